/*
 * This EditText never opens a soft keyboard when it gets focus. Both constructors reach the
 * two-argument one, so the setting holds whether the view is created in code or inflated from XML.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.translator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the keyboard's translator panel. It lives inside the input method's own
 * window, so it never asks the system for a soft keyboard: the keyboard around it types into it.
 */
public class InternalEditText extends AppCompatEditText {

    public InternalEditText(Context context) {
        this(context, null);
    }

    public InternalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, focusing the field would request the system's soft input.
        setShowSoftInputOnFocus(false);
    }
}
