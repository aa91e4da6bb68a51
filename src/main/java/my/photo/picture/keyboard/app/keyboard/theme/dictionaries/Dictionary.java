package my.photo.picture.keyboard.app.keyboard.theme.dictionaries;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A word list read once from one of the app's assets. The asset holds space-separated words, one
 * group a line (the bigram file words.txt); the sentence marker -s- is not a word. A word's
 * frequency is how often the asset holds it.
 */
public class Dictionary {

    private final Context context;
    private final String name;
    private final String assetName;
    private final Map<String, Integer> words = new HashMap<>();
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
                        words.merge(token.toLowerCase(Locale.ROOT), 1, Integer::sum);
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
        return loaded && words.containsKey(word.toString().toLowerCase(Locale.ROOT));
    }

    /**
     * The words, once loaded (empty before).
     */
    public Set<String> getWords() {
        return loaded ? Collections.unmodifiableSet(words.keySet()) : Collections.<String>emptySet();
    }

    /**
     * How often the asset holds the word (lower case), 0 for a word it does not hold.
     */
    public int getFrequency(String word) {
        return words.getOrDefault(word, 0);
    }
}
