package my.photo.picture.keyboard.app.keyboard.theme.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import my.photo.picture.keyboard.app.keyboard.theme.main.view.ColorSeekBar;

/** The app's own views that callers build a job on: the colour picker and the clean-up sweep. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void colorSeekBarReportsTheBlendAtTheThumbAndKeepsItOnTheBar() {
        ColorSeekBar bar = new ColorSeekBar(context);
        int[] heard = new int[3];
        bar.setOnColorChangeListener((barPosition, colorPosition, color) -> {
            heard[0] = barPosition;
            heard[1] = colorPosition;
            heard[2] = color;
        });
        bar.setMaxPosition(100);
        // the default seeds run black, red, yellow, green, cyan, blue, magenta, white: half way is
        // between green and cyan
        bar.setColorBarPosition(50);
        assertArrayEquals(new int[] {50, 4, Color.rgb(0, 255, 128)}, heard);
        bar.setColorBarPosition(150);
        assertArrayEquals(new int[] {100, 7, Color.WHITE}, heard);
        bar.setColorBarPosition(-5);
        assertArrayEquals(new int[] {0, 0, Color.BLACK}, heard);
    }
}
