/*
 * Holds five ARGB colour ints for an overlay theme, with getters and a check that the primary text
 * colour stands out. The fields are public, so they can change after construction, and isValid and
 * toString read their current values.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility;

import java.util.Locale;

public class OverlayData {

    public int primaryColor, primaryDarkColor, accentColor, primaryTextColor, secondaryTextColor;

    public OverlayData() {
        // With every colour at zero, the primary text colour equals the primary colour, so a
        // default instance is not valid.
        this(0, 0, 0, 0, 0);
    }

    @Override
    public String toString() {
        // toHexString prints unsigned hex without padding, so 0xFF112233 appears as ff112233. The
        // accent colour is left out of the text.
        return String.format(Locale.US, "Overlay primary-color %s, dark-primary-color %s, primary text color %s, secondary text color %s (is valid %b)",
                Integer.toHexString(getPrimaryColor()),
                Integer.toHexString(getPrimaryDarkColor()),
                Integer.toHexString(getPrimaryTextColor()),
                Integer.toHexString(getSecondaryTextColor()),
                isValid());
    }

    public OverlayData(int primaryColor, int primaryDarkColor, int accentColor, int primaryTextColor, int secondaryTextColor) {
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
        this.accentColor = accentColor;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
    }

    public int getAccentColor() {
        return this.accentColor;
    }

    public int getPrimaryColor() {
        return this.primaryColor;
    }

    public int getPrimaryDarkColor() {
        return this.primaryDarkColor;
    }

    public int getPrimaryTextColor() {
        return this.primaryTextColor;
    }

    public int getSecondaryTextColor() {
        return this.secondaryTextColor;
    }

    public boolean isValid() {
        // Only the primary and dark primary colours are checked against the primary text colour.
        // For example, primary 0xFF000000 with text 0xFF000000 gives false, whatever the other
        // colours are.
        if (this.primaryColor != this.primaryTextColor && this.primaryDarkColor != this.primaryTextColor) {
            return true;
        }
        return false;
    }
}
