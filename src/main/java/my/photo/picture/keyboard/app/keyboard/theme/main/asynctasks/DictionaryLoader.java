/*
 * Asks the factory for every dictionary builder of the keyboard and loads each dictionary off the
 * main thread, returning nothing to the caller.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.asynctasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.DictionaryAddOnAndBuilder;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.ExternalDictionaryFactory;

/**
 * Loads the app's dictionaries in the background, so the keyboard finds them loaded.
 */
public class DictionaryLoader extends AsyncTask<Void, Void, Void> {

    private final Context context;

    public DictionaryLoader(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A new factory is made on each run, and the context given at construction serves both the
        // lookup and the creation.
        for (DictionaryAddOnAndBuilder builder : new ExternalDictionaryFactory().getBuildersForKeyboard(context)) {
            // Only IOException is caught, so one unreadable dictionary is logged and the loop goes
            // on with the rest.
            try {
                builder.createDictionary(context).loadDictionary();
            } catch (IOException e) {
                Log.e("DictionaryLoader", "dictionary not loaded", e);
            }
        }
        return null;
    }
}
