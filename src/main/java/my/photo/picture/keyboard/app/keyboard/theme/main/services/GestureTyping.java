/*
 * Turns a swipe's key sequence into a dictionary word. word scans every word of each dictionary
 * the keyboard's builders create and keeps the highest-frequency word that fits. fits checks the
 * match by recursing over positions in the word and in the keys.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.content.Context;

import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.Dictionary;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.DictionaryAddOnAndBuilder;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;

/**
 * Gesture typing: the word a swipe over the letter keys means, from the dictionaries the
 * suggestions use.
 */
final class GestureTyping {

    private GestureTyping() {
    }

    /**
     * The most frequent word that starts on the swipe's first key, ends on its last, passes its keys
     * in order (a double letter on one key) and holds each key where the swipe turned back. Null
     * when no word fits.
     *
     * @param keys the letters of the keys passed over, in order, each once in a row; a key where the
     *             swipe turned back is a capital
     */
    static String word(Context context, String keys) {
        String best = null;
        int bestFrequency = 0;
        for (DictionaryAddOnAndBuilder builder : MainApp.getExternalDictionaryFactory(context).getBuildersForKeyboard(context)) {
            Dictionary dictionary = builder.createDictionary(context);
            for (String word : dictionary.getWords()) {
                int frequency = dictionary.getFrequency(word);
                // Runs of one letter are collapsed first because the swipe records each key only
                // once in a row, so hello is matched as helo. The frequency must be strictly
                // higher, so ties keep the first word found and a frequency of 0 never wins.
                if (frequency > bestFrequency && fits(word.replaceAll("(.)\\1+", "$1"), 0, keys, 0)) {
                    best = word;
                    bestFrequency = frequency;
                }
            }
        }
        return best;
    }

    /** Whether the word's letters from w on fit the keys from k on, with letter w on key k. */
    private static boolean fits(String word, int w, String keys, int k) {
        if (word.charAt(w) != Character.toLowerCase(keys.charAt(k))) return false;
        // The word's last letter must land on the swipe's last key, so a word ending early or late
        // fails.
        if (w == word.length() - 1) return k == keys.length() - 1;
        for (int next = k + 1; next < keys.length(); next++) {
            if (fits(word, w + 1, keys, next)) return true;
            // A capital marks a turn the word has to use: the next letter may skip lowercase keys
            // but not go past this one.
            if (Character.isUpperCase(keys.charAt(next))) return false;
        }
        return false;
    }
}
