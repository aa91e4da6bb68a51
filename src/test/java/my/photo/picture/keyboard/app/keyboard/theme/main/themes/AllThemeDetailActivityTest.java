package my.photo.picture.keyboard.app.keyboard.theme.main.themes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;

/** A theme pushed by name is looked up on the backend and shown. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AllThemeDetailActivityTest {

    @After
    public void stopBackend() {
        BackendStub.stop();
    }

    @Test
    public void aThemePushedByNameIsLoadedFromTheBackend() throws Exception {
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.base_url, BackendStub.start());
        Intent push = new Intent(RuntimeEnvironment.getApplication(), AllThemeDetailActivity.class).putExtra("name", "Blue Wave");
        AllThemeDetailActivity activity = Robolectric.buildActivity(AllThemeDetailActivity.class, push).setup().get();

        long until = System.currentTimeMillis() + 10_000;
        while (activity.getSelectedTheme() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("t01", activity.getThemeId());
        assertEquals("Blue Wave", ((TextView) activity.findViewById(R.id.tvThemeName)).getText().toString());
    }
}
