/*
 * Keeps the next-word counts of one locale in memory and in a per-locale text file. load replaces
 * the memory with the file's contents, store merges new entries into memory and rewrites the whole
 * file, and getNextWords reads only from memory. Call load before the first store, or the rewrite
 * drops whatever the file held. All three methods synchronize on the dictionary.
 */
package my.photo.picture.keyboard.app.keyboard.theme.nextword;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The next-word store of one locale, kept in the app's files as lines of
 * "word next:frequency next:frequency ...".
 */
public class NextWordDictionary {

    private final File file;
    private final Map<String, NextWordsContainer> nextWords = new HashMap<>();

    public NextWordDictionary(Context context, String locale) {
        // The file name includes the locale, so each locale has its own store.
        file = new File(context.getFilesDir(), "next_words_" + locale + ".txt");
    }

    /**
     * Reads what was stored before; a store never written leaves the dictionary empty.
     */
    public synchronized void load() throws IOException {
        nextWords.clear();
        if (!file.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The first token is the key. Each later token must be word:count with an integer
                // count, and it is split at its last colon, so a word that itself contains a colon
                // is kept whole.
                String[] data = line.split(" ");
                List<Word> words = new ArrayList<>();
                for (int i = 1; i < data.length; i++) {
                    int colon = data[i].lastIndexOf(':');
                    words.add(new Word(data[i].substring(0, colon), Integer.parseInt(data[i].substring(colon + 1))));
                }
                // A key that appears on two lines keeps only the later line.
                nextWords.put(data[0], new NextWordsContainer(data[0], words));
            }
        }
    }

    /**
     * Adds the given words (replacing those already there under the same key) and writes the whole
     * store.
     */
    public synchronized void store(Map<String, NextWordsContainer> words) throws IOException {
        for (NextWordsContainer container : words.values()) {
            // Keys are lowercased so that getNextWords, which lowercases its argument, finds them.
            nextWords.put(container.getWord().toLowerCase(Locale.ROOT), container);
        }
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            // Lines come out in HashMap order, not sorted.
            for (Map.Entry<String, NextWordsContainer> entry : nextWords.entrySet()) {
                writer.write(entry.getKey());
                for (Word word : entry.getValue().getNextWords()) {
                    writer.write(" " + word.getWord() + ":" + word.getFrequency());
                }
                writer.newLine();
            }
        }
    }

    /**
     * The words that follow the given one, most frequent first.
     */
    public synchronized List<Word> getNextWords(String word) {
        NextWordsContainer container = nextWords.get(word.toLowerCase(Locale.ROOT));
        if (container == null) {
            return Collections.emptyList();
        }
        List<Word> words = new ArrayList<>(container.getNextWords());
        // Sorts a copy so the stored order is untouched. For example, the:2 cat:5 comes back as
        // cat, the, and equal counts keep their stored order.
        Collections.sort(words, (a, b) -> Integer.compare(b.getFrequency(), a.getFrequency()));
        return words;
    }
}
