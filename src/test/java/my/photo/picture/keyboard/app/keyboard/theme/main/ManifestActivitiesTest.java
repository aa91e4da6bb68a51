/*
 * Starts every activity the app's manifest registers through Robolectric's full setup, and fails
 * with the activity's name at the first one that throws. Before the loop it gives the device an
 * Android ID and points the backend, Tenor and Unsplash base URLs at the server BackendStub.start
 * opens. It also collects an opening Intent for each activity that needs extras; every other
 * activity gets a bare explicit Intent. These settings come first because the activities read them
 * as they start.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardTextArtDetailActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.PKHeightSettingActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeDetailsActivity;

/**
 * Every activity the manifest registers starts (created, started, resumed) in the app, opened with
 * the extras its openers hand it; the first one that can't start fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

    @After
    public void stopBackend() {
        BackendStub.stop();
    }

    @Test
    public void everyRegisteredActivityStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApp);
        // a device has an id; Robolectric's has none until set
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // the app's own settings point its backend, Tenor and Unsplash calls at the local stand-in
        String backend = BackendStub.start();
        PreferenceManager.saveData(app, PreferenceKeys.base_url, backend);
        PreferenceManager.saveData(app, PreferenceKeys.tenor_base_url, backend);
        PreferenceManager.saveData(app, PreferenceKeys.unsplash_base_url, backend);

        Map<String, Intent> openers = new HashMap<>();
        PKHeightSettingActivity.start(app, new PKHeightSettingActivity.Params(PKHeightSettingActivity.Params.Mode.DIALOG), null);
        // getNextStartedActivity pops the Intent that start just fired, so the real opener's
        // extras are reused; it must run before anything else starts an activity.
        openers.put(PKHeightSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity());
        // the text-art categories home fetches on first start (none added yet)
        PreferenceManager.saveData(app, PreferenceKeys.CATEGORY_LIST, "[]");
        openers.put(KeyboardTextArtDetailActivity.class.getName(), new Intent(app, KeyboardTextArtDetailActivity.class)
                .putExtra("item", "{\"_id\":\"1\",\"category\":\"Happy\",\"textPreview\":\"(^_^)\"}"));
        openers.put(ThemeDetailsActivity.class.getName(), new Intent(app, ThemeDetailsActivity.class)
                .putExtra("item", "{\"name\":\"Nature\",\"preview\":\"\",\"priority\":\"1\"}"));

        // The length check makes an empty activity list fail instead of passing with nothing
        // started.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertTrue(activities.length > 0);
        for (ActivityInfo info : activities) {
            // forName and asSubclass sit outside the try, so a missing or non-Activity class fails
            // with its own exception, not the can't-start message.
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = openers.getOrDefault(info.name, new Intent(app, type));
            try {
                // setup runs create, start, postCreate, resume and visible, so a crash in any of
                // these steps is caught.
                Robolectric.buildActivity(type, intent).setup();
            } catch (Throwable e) {
                // Catching Throwable also covers Errors such as NoClassDefFoundError; the loop
                // stops at this first failure.
                throw new AssertionError(info.name + " can't start", e);
            }
        }
    }
}
