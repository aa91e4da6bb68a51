/*
 * Immutable pair of a following word and its count; NextWordDictionary sorts these by count and
 * writes them as word:count.
 */
package my.photo.picture.keyboard.app.keyboard.theme.nextword;

/**
 * A word that may follow another one, with how often it does.
 */
public class Word {

    private final String word;
    private final int frequency;

    public Word(String word, int frequency) {
        this.word = word;
        this.frequency = frequency;
    }

    public String getWord() {
        return word;
    }

    public int getFrequency() {
        return frequency;
    }
}
