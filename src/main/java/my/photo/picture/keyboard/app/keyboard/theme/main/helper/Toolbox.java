/*
 * Divides a byte count by 1024 until it fits a unit, then writes the value and the unit
 * separately.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.helper;

import android.widget.TextView;

import java.util.Locale;

/** Shows a byte count as a number and its unit in two text views, e.g. "12.5" and "MB". */
public class Toolbox {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static void setTextFromSize(long bytes, TextView sizeView, TextView unitView) {
        // A negative count is shown as 0 B.
        double size = Math.max(bytes, 0);
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes show as a whole number and larger units with one decimal: 12800 bytes divide once
        // to 12.5, shown as "12.5" and "KB".
        sizeView.setText(unit == 0 ? String.valueOf((long) size) : String.format(Locale.US, "%.1f", size));
        unitView.setText(UNITS[unit]);
    }
}
