/*
 * Returns one fixed, shared list that holds a single dictionary builder.
 */
package my.photo.picture.keyboard.app.keyboard.theme.dictionaries;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * The dictionaries shipped with the app (handed out by MainApp.getExternalDictionaryFactory):
 * English, from the asset words.txt.
 */
public class ExternalDictionaryFactory {

    private static final List<DictionaryAddOnAndBuilder> BUILDERS =
            Collections.singletonList(new DictionaryAddOnAndBuilder("en", "words.txt"));

    public List<DictionaryAddOnAndBuilder> getBuildersForKeyboard(Context context) {
        // The context is ignored and the list is immutable and shared, so every call returns the
        // same builder and its cached Dictionary.
        return BUILDERS;
    }
}
