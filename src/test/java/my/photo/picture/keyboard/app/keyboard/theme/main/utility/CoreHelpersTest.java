package my.photo.picture.keyboard.app.keyboard.theme.main.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import my.photo.picture.keyboard.app.keyboard.theme.main.helper.Toolbox;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener;

@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {

    @Test
    public void fancyFontListSurvivesTheRoundTripThroughItsPreferenceString() throws Exception {
        ArrayList<String> fonts = new ArrayList<>(Arrays.asList("𝒜𝒷𝒸", "Ⓐⓑⓒ"));
        assertEquals(fonts, ObjectSerializer.deserialize(ObjectSerializer.serialize(fonts)));
        assertNull(ObjectSerializer.deserialize(""));
    }

    @Test
    public void aSecondTapWithinASecondIsIgnored() {
        int[] clicks = {0};
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clicks[0]++;
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        listener.onClick(view);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void junkSizeIsShownInTheLargestFittingUnit() {
        TextView size = new TextView(RuntimeEnvironment.getApplication());
        TextView unit = new TextView(RuntimeEnvironment.getApplication());
        Toolbox.setTextFromSize(1536, size, unit);
        assertEquals("1.5", size.getText().toString());
        assertEquals("KB", unit.getText().toString());
        Toolbox.setTextFromSize(512, size, unit);
        assertEquals("512", size.getText().toString());
        assertEquals("B", unit.getText().toString());
    }
}
