/*
 * A key-preview label that reapplies the theme colour, and optionally a fade, on every text
 * change. SimpleIME.applyTheme sets the static colour, so a theme change reaches the next preview
 * without touching the view itself.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The letter the keyboard shows over a pressed key (MyKeyboardView's keyPreviewLayout): in the
 * applied theme's preview colour when the theme changes it, fading in when popupAnim is set.
 */
public class KeyPreviewText extends TextView {

    /** The applied theme's preview colour; 0 keeps the layout's. */
    static int colour;

    public KeyPreviewText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The colour is set after the text on each call, so the layout's colour stays until a
        // theme sets a non-zero one. The fade goes from clear to opaque over 120 ms.
        if (colour != 0) setTextColor(colour);
        if (Utils.popupAnim) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(120).start();
        }
    }
}
