package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.example.base.preference.PreferenceKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;

/** The keyboard opens with its letters, at the height the height screen saved. */
@RunWith(RobolectricTestRunner.class)
public class SimpleIMETest {

    @Test
    public void theKeyboardShowsItsLettersAtTheSavedHeight() {
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE)
                .edit().putInt(Constants.KEYBOARD_HEIGHT, 640).commit();
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        assertSame(ime, SimpleIME.ims);

        ime.onCreateInputView();

        assertNotNull(SimpleIME.mBindingLayout.keyboard.getKeyboard());
        // 26 letters, delete, comma, space, full stop, enter
        assertEquals(31, SimpleIME.mBindingLayout.keyboard.getKeyboard().getKeys().size());
        assertEquals(640, SimpleIME.mBindingLayout.keyboard.getLayoutParams().height);
    }
}
