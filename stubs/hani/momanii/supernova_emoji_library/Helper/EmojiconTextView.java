/*
 * Stand-in for SuperNova-Emoji's EmojiconTextView (hani.momanii), which no registry serves: a
 * text view that shows emoji; the platform draws them, so it is a plain text view here.
 */
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Emojicon attributes such as the emoji size are not read, and setText adds no emoji image spans
 * as the library's view does.
 */
public class EmojiconTextView extends AppCompatTextView {

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
