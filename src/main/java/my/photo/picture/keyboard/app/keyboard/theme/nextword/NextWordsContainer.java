/*
 * Pairs a word with the words that follow it; the given list itself is held rather than a copy, so
 * later changes to that list show through getNextWords.
 */
package my.photo.picture.keyboard.app.keyboard.theme.nextword;

import java.util.List;

/**
 * A word and the words that may follow it.
 */
public class NextWordsContainer {

    private final String word;
    private final List<Word> nextWords;

    public NextWordsContainer(String word, List<Word> nextWords) {
        this.word = word;
        this.nextWords = nextWords;
    }

    public String getWord() {
        return word;
    }

    public List<Word> getNextWords() {
        return nextWords;
    }
}
