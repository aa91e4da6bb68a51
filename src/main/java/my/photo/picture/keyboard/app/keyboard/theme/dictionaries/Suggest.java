/*
 * Merges the words of the loaded dictionaries with user-added words and ranks candidates for the
 * typed text. setupSuggestionsForKeyboard must run first to register dictionaries and start their
 * loads; each dictionary adds no words until its load finishes. wordCommitted and
 * resetNextWordSentence set the lead word used when nothing is typed, and setCorrectionMode sets
 * the limits for close matches. User words persist in shared preferences and are guarded by
 * locking on their set.
 */
package my.photo.picture.keyboard.app.keyboard.theme.dictionaries;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.nextword.NextWordDictionary;
import my.photo.picture.keyboard.app.keyboard.theme.nextword.Word;

/**
 * Word suggestions for the keyboard: words of the loaded dictionaries and of the user dictionary
 * (kept in preferences) that start like the typed word or, with correction on, lie close to it
 * (fewest edits first, then the more frequent word); after a committed word, the words that
 * follow it in the next-word store.
 */
public class Suggest {

    private static final String TAG = "Suggest";
    private static final String USER_DICTIONARY_PREFS = "user_dictionary";
    private static final String USER_WORDS = "user_words";

    private final Context context;
    /**
     * Copy-on-write, so the loops here can iterate while setupSuggestionsForKeyboard clears and
     * refills the list.
     */
    private final List<Dictionary> dictionaries = new CopyOnWriteArrayList<>();
    private final SharedPreferences userPrefs;
    /**
     * In-memory copy of the stored set; every read or write locks on it.
     */
    private final Set<String> userWords;
    private NextWordDictionary nextWordDictionary;
    private String previousWord;

    /**
     * Correction is off and all limits are 0 until setCorrectionMode is called.
     */
    private boolean correctionOn;
    private int maxLengthDiff;
    private int maxDistance;
    private int minWordLength;

    public Suggest(Context context) {
        this.context = context.getApplicationContext();
        userPrefs = this.context.getSharedPreferences(USER_DICTIONARY_PREFS, Context.MODE_PRIVATE);
        // The set from getStringSet is copied because Android does not allow modifying the
        // returned instance.
        userWords = new HashSet<>(userPrefs.getStringSet(USER_WORDS, new HashSet<>()));
    }

    /**
     * With correction on, words of at least minWordLength letters also get dictionary words that
     * differ by at most maxLengthDiff in length and maxDistance in edits.
     */
    public void setCorrectionMode(boolean correctionOn, int maxLengthDiff, int maxDistance, int minWordLength) {
        this.correctionOn = correctionOn;
        this.maxLengthDiff = maxLengthDiff;
        this.maxDistance = maxDistance;
        this.minWordLength = minWordLength;
    }

    /**
     * Starts a new sentence: no committed word leads the next-word suggestions.
     */
    public void resetNextWordSentence() {
        previousWord = null;
    }

    public void wordCommitted(String word) {
        previousWord = word.toLowerCase(Locale.ROOT);
    }

    public void setupSuggestionsForKeyboard(List<DictionaryAddOnAndBuilder> builders, DictionaryBackgroundLoader.Listener listener) {
        // Drops the previous dictionaries; builders return cached Dictionary objects, so an
        // already loaded one is not read again.
        dictionaries.clear();
        for (DictionaryAddOnAndBuilder builder : builders) {
            Dictionary dictionary = builder.createDictionary(context);
            dictionaries.add(dictionary);
            DictionaryBackgroundLoader.loadDictionaryInBackground(listener, dictionary);
        }
    }

    public boolean isValidWord(CharSequence word) {
        String lower = word.toString().toLowerCase(Locale.ROOT);
        synchronized (userWords) {
            if (userWords.contains(lower)) {
                return true;
            }
        }
        for (Dictionary dictionary : dictionaries) {
            if (dictionary.isValidWord(lower)) {
                return true;
            }
        }
        return false;
    }

    public void addWordToUserDictionary(String word) {
        synchronized (userWords) {
            // The preferences are written only when the word is new, and a fresh HashSet is stored
            // rather than the live set.
            if (userWords.add(word.toLowerCase(Locale.ROOT))) {
                userPrefs.edit().putStringSet(USER_WORDS, new HashSet<>(userWords)).apply();
            }
        }
    }

    /**
     * Suggestions for the word being typed; for an empty word, the words that follow the last
     * committed one.
     */
    public List<String> getSuggestions(CharSequence typed) {
        String lower = typed.toString().toLowerCase(Locale.ROOT);
        Set<String> result = new LinkedHashSet<>();
        if (lower.isEmpty()) {
            if (previousWord != null) {
                for (Word word : getNextWordDictionary().getNextWords(previousWord)) {
                    result.add(word.getWord());
                }
            }
            return new ArrayList<>(result);
        }
        // Rebuilt on every call from the user words and every loaded dictionary; a word found in
        // several sources appears more than once here, and the result set keeps one copy.
        List<String> known = new ArrayList<>();
        synchronized (userWords) {
            known.addAll(userWords);
        }
        for (Dictionary dictionary : dictionaries) {
            known.addAll(dictionary.getWords());
        }
        // Shortest completions first, then corrections closest first, so the first word is the best.
        List<String> completions = new ArrayList<>();
        for (String word : known) {
            if (word.startsWith(lower)) {
                completions.add(word);
            }
        }
        // Typing "th" among the, then, that and this gives "the" first by length, then that, then,
        // this in alphabetical order.
        completions.sort(Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder()));
        result.addAll(completions);
        // Corrections are appended after completions; a word already listed as a completion keeps
        // its earlier place.
        if (correctionOn && lower.length() >= minWordLength) {
            List<String> corrections = new ArrayList<>();
            for (String word : known) {
                // The cheap length check runs before the edit distance. With maxLengthDiff 1 and
                // maxDistance 1, "teh" matches "the" (one swap) and "ten" (one change).
                if (Math.abs(word.length() - lower.length()) <= maxLengthDiff && editDistance(word, lower) <= maxDistance) {
                    corrections.add(word);
                }
            }
            // Ties in edit distance go to the higher frequency summed over the dictionaries; user
            // words outside the dictionaries count 0, and alphabetical order decides what remains.
            corrections.sort(Comparator.comparingInt((String word) -> editDistance(word, lower))
                    .thenComparing(Comparator.comparingInt(this::frequency).reversed()).thenComparing(Comparator.naturalOrder()));
            result.addAll(corrections);
        }
        return new ArrayList<>(result);
    }

    private NextWordDictionary getNextWordDictionary() {
        // Built and loaded on the first next-word request, on the calling thread; a failed load is
        // only logged and the store is kept anyway, so it is not retried.
        if (nextWordDictionary == null) {
            nextWordDictionary = new NextWordDictionary(context, "en");
            try {
                nextWordDictionary.load();
            } catch (IOException e) {
                Log.e(TAG, "next words not loaded", e);
            }
        }
        return nextWordDictionary;
    }

    /** How often the dictionaries name the word. */
    private int frequency(String word) {
        int frequency = 0;
        for (Dictionary dictionary : dictionaries) {
            frequency += dictionary.getFrequency(word);
        }
        return frequency;
    }

    /** Edits between a and b: a letter added, dropped or changed, or two neighbouring letters swapped. */
    private static int editDistance(String a, String b) {
        // Three rolling rows replace the full table: row is being filled, above is the previous
        // row, and earlier is the one before that, which swaps need.
        int[] earlier = new int[b.length() + 1];
        int[] above = new int[b.length() + 1];
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            row[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            // Reuses the oldest array for the new row; every cell of it is overwritten below.
            int[] oldest = earlier;
            earlier = above;
            above = row;
            row = oldest;
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                row[j] = Math.min(Math.min(above[j] + 1, row[j - 1] + 1), above[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                // A swap of two neighbouring letters counts as one edit: for "ab" against "ba",
                // the last cell drops here from 2 to 1.
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
                    row[j] = Math.min(row[j], earlier[j - 2] + 1);
                }
            }
        }
        return row[b.length()];
    }
}
