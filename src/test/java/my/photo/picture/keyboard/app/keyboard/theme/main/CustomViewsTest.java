package my.photo.picture.keyboard.app.keyboard.theme.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import my.photo.picture.keyboard.app.keyboard.theme.main.layoutview.CleanJunkFileView;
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

    @Test
    public void cleanJunkFileViewTellsTheListenerOnceTheSweepHasRun() {
        CleanJunkFileView view = new CleanJunkFileView(context);
        long start = SystemClock.uptimeMillis();
        long[] stops = new long[2];
        view.startAnimationClean(Arrays.asList("a.apk", "b.log"), 3000, () -> {
            stops[0]++;
            stops[1] = SystemClock.uptimeMillis() - start;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, stops[0]);
        assertTrue("stopped after " + stops[1] + " ms", stops[1] >= 3000);
    }
}
