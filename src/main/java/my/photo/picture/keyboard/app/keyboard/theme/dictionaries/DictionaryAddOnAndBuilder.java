/*
 * Keeps a dictionary's name and asset, builds its Dictionary lazily, and returns that same
 * instance on every later call.
 */
package my.photo.picture.keyboard.app.keyboard.theme.dictionaries;

import android.content.Context;

/**
 * A dictionary the keyboard can use: its name and the asset holding its words. It builds the
 * Dictionary once, so every Suggest and the DictionaryLoader share the loaded words.
 */
public class DictionaryAddOnAndBuilder {

    private final String name;
    private final String assetName;
    private Dictionary dictionary;

    public DictionaryAddOnAndBuilder(String name, String assetName) {
        this.name = name;
        this.assetName = assetName;
    }

    public synchronized Dictionary createDictionary(Context context) {
        if (dictionary == null) {
            // The application context is kept instead of the caller's, so a long-lived shared
            // dictionary does not hold an activity or service.
            dictionary = new Dictionary(context.getApplicationContext(), name, assetName);
        }
        return dictionary;
    }
}
