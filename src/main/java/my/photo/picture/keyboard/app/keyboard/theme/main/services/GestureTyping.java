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
     * The word that starts on the swipe's first key, ends on its last and whose letters the swipe
     * passed over in order (a double letter on one key); of those, the one that matches the most
     * keys, then the more frequent. Null when no word fits.
     *
     * @param keys the letters of the keys passed over, in order, each once in a row
     */
    static String word(Context context, String keys) {
        String best = null;
        int bestKeys = 0, bestFrequency = 0;
        for (DictionaryAddOnAndBuilder builder : MainApp.getExternalDictionaryFactory(context).getBuildersForKeyboard(context)) {
            Dictionary dictionary = builder.createDictionary(context);
            for (String word : dictionary.getWords()) {
                int matched = matchedKeys(word, keys);
                int frequency = dictionary.getFrequency(word);
                if (matched > bestKeys || matched == bestKeys && matched > 0 && frequency > bestFrequency) {
                    best = word;
                    bestKeys = matched;
                    bestFrequency = frequency;
                }
            }
        }
        return best;
    }

    /** How many of the keys the word uses when it fits the swipe, else 0. */
    private static int matchedKeys(String word, String keys) {
        if (word.charAt(0) != keys.charAt(0) || word.charAt(word.length() - 1) != keys.charAt(keys.length() - 1)) return 0;
        int at = 0, matched = 0;
        for (int i = 0; i < word.length(); i++) {
            if (i > 0 && word.charAt(i) == word.charAt(i - 1)) continue;
            at = keys.indexOf(word.charAt(i), at);
            if (at < 0) return 0;
            matched++;
        }
        return matched;
    }
}
