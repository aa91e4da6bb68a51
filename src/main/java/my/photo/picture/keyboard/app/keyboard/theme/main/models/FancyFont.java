/*
 * Builds each style's alphabet from two starting code points, one for the capitals and one for the
 * small letters, and appends the style's name and alphabet to the two public lists in step. Both
 * lists are static and shared, so addFont must run before either is read.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import java.util.ArrayList;

/**
 * The built-in fancy fonts: FancyFontList holds their names and stringarr, at the same index, the
 * alphabet "A".."Z" then "a".."z" written in that font (Unicode letter styles).
 */
public class FancyFont {
    public static ArrayList<String> FancyFontList = new ArrayList<>();
    public static ArrayList<String> stringarr = new ArrayList<>();

    /** Fills both lists once; a second call leaves them as they are. */
    public static void addFont() {
        // stringarr being non-empty is the guard, so the two lists must always be filled together,
        // as add does.
        if (!stringarr.isEmpty()) {
            return;
        }
        add("Bold", 0x1D400, 0x1D41A);
        add("Italic", 0x1D434, 0x1D44E);
        add("Bold Italic", 0x1D468, 0x1D482);
        add("Sans Bold", 0x1D5D4, 0x1D5EE);
        add("Monospace", 0x1D670, 0x1D68A);
        add("Circled", 0x24B6, 0x24D0);
        add("Fullwidth", 0xFF21, 0xFF41);
    }

    private static void add(String name, int upperA, int lowerA) {
        StringBuilder alphabet = new StringBuilder();
        for (int i = 0; i < 26; i++) {
            // appendCodePoint rather than append(char): code points above U+FFFF take two chars,
            // so a Bold alphabet is 104 chars long while a Circled one is 52, and char indexing
            // does not find the n-th letter.
            alphabet.appendCodePoint(upperA + i);
        }
        for (int i = 0; i < 26; i++) {
            // Italic small h has its own code point outside the run.
            alphabet.appendCodePoint(upperA == 0x1D434 && i == 7 ? 0x210E : lowerA + i);
        }
        FancyFontList.add(name);
        stringarr.add(alphabet.toString());
    }
}
