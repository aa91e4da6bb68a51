/*
 * Drives AllThemeDetailActivity under Robolectric with a paused main looper, against a BackendStub
 * whose address from start() is saved as the base URL before each activity is built. One test
 * opens the screen with only a theme name and waits until the activity reports a selected theme.
 * The other passes whole theme JSON, clicks the unlock button, and then reads the started intent
 * and the saved current theme. The main looper is paused, so replies that background threads post
 * back are handled only while the test idles it. That is why the waits are polling loops rather
 * than single idle calls.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.TestKeyboardActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;

/** A theme pushed by name is looked up on the backend and shown; a free store theme is applied, a premium one is not. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AllThemeDetailActivityTest {

    @After
    public void stopBackend() {
        // Runs after every test, failing ones included, so a server started by one test is not
        // left running into the next.
        BackendStub.stop();
    }

    @Test
    public void aThemePushedByNameIsLoadedFromTheBackend() throws Exception {
        // Saved before the activity is built, because the lookup by name goes to whatever address
        // this preference holds when the screen starts.
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.base_url, BackendStub.start());
        Intent push = new Intent(RuntimeEnvironment.getApplication(), AllThemeDetailActivity.class).putExtra("name", "Blue Wave");
        AllThemeDetailActivity activity = Robolectric.buildActivity(AllThemeDetailActivity.class, push).setup().get();

        // This waits up to 10 seconds. Each pass runs the queued main-looper work and then sleeps
        // 20 ms so network threads can progress. On timeout the assertions below fail instead of
        // the test hanging.
        long until = System.currentTimeMillis() + 10_000;
        while (activity.getSelectedTheme() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The intent carried only the name, so the id "t01" can only have come from the backend's
        // record.
        assertEquals("t01", activity.getThemeId());
        assertEquals("Blue Wave", ((TextView) activity.findViewById(R.id.tvThemeName)).getText().toString());
    }

    @Test
    public void aFreeThemeIsAppliedAndTriedOutWhileAPremiumOneGoesToThePaywall() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.saveData(app, PreferenceKeys.base_url, BackendStub.start());
        // Downloads of the theme zip are rooted here. The app's own files directory is writable,
        // so the background checked by isFile below has somewhere to land.
        PreferenceManager.saveData(app, "app_root_dcim_path", app.getFilesDir().getAbsolutePath());
        // Read back so the zip link in the JSON points at the same server, for example the base
        // URL followed by "files/theme/t01.zip".
        String base = PreferenceManager.getStringData(app, PreferenceKeys.base_url);
        // There is no isPremium field, so this theme is treated as free.
        String free = "{\"_id\":\"t01\",\"name\":\"Blue Wave\",\"pkg_name\":\"theme.blue_wave\",\"themeZip\":\"" + base + "files/theme/t01.zip\"}";
        AllThemeDetailActivity activity = Robolectric.buildActivity(AllThemeDetailActivity.class,
                new Intent(app, AllThemeDetailActivity.class).putExtra("item", free)).setup().get();

        // a ripple layout hands its click listener to its child
        ((ViewGroup) activity.findViewById(R.id.ripple_unlock_theme)).getChildAt(0).performClick();
        Intent next = null;
        long until = System.currentTimeMillis() + 10_000;
        // The loop ends at the first recorded activity start. idleFor advances the paused clock by
        // 100 ms per pass, so delayed posts fire too. If nothing starts within 10 s, next stays
        // null and the assertions below throw.
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }

        assertEquals(TestKeyboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("themes_store", next.getStringExtra("FROM"));
        // Reaching the test keyboard implies the zip was fetched and unpacked, so the saved
        // background path must name a real file.
        ThemeSaveModel current = ThemePrefrenceManager.getCurrantTheme(app);
        assertEquals("Blue Wave", current.getThemeName());
        assertTrue(new File(current.getBgPath()).isFile());

        // This uses the same server and zip layout as the free theme, but with isPremium true.
        String premium = "{\"_id\":\"t03\",\"name\":\"Red Rose\",\"isPremium\":true,\"themeZip\":\"" + base + "files/theme/t03.zip\"}";
        AllThemeDetailActivity locked = Robolectric.buildActivity(AllThemeDetailActivity.class,
                new Intent(app, AllThemeDetailActivity.class).putExtra("item", premium)).setup().get();
        ((ViewGroup) locked.findViewById(R.id.ripple_unlock_theme)).getChildAt(0).performClick();
        // A single second of simulated time with no polling is expected to be enough for the
        // paywall to open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SubscriptionPurchaseActivity.class.getName(), shadowOf(locked).getNextStartedActivity().getComponent().getClassName());
        // The current theme is still the free one, which shows that clicking the premium theme
        // applied nothing.
        assertEquals("Blue Wave", ThemePrefrenceManager.getCurrantTheme(app).getThemeName());
    }
}
