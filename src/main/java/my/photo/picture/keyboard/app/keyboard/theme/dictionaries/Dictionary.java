package my.photo.picture.keyboard.app.keyboard.theme.dictionaries;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A word list read once from one of the app's assets. The asset holds space-separated words, one
 * group a line (the bigram file words.txt); the sentence marker -s- is not a word.
 */
public class Dictionary {

    private final Context context;
    private final String name;
    private final String assetName;
    private final Set<String> words = new HashSet<>();
    private volatile boolean loaded;

    public Dictionary(Context context, String name, String assetName) {
        this.context = context;
        this.name = name;
        this.assetName = assetName;
    }

    public String getDictionaryName() {
        return name;
    }

    /**
     * Reads the asset; a dictionary already loaded is not read again.
     */
    public synchronized void loadDictionary() throws IOException {
        if (loaded) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (String token : line.trim().split(" ")) {
                    if (!token.isEmpty() && !token.equals("-s-")) {
                        words.add(token.toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isValidWord(CharSequence word) {
        return loaded && words.contains(word.toString().toLowerCase(Locale.ROOT));
    }

    /**
     * The words, once loaded (empty before).
     */
    public Set<String> getWords() {
        return loaded ? Collections.unmodifiableSet(words) : Collections.<String>emptySet();
    }
}
