package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/** The input method's key area: the platform keyboard view, placed in the keyboard layout. */
@SuppressWarnings("deprecation")
public class MyKeyboardView extends KeyboardView {

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
