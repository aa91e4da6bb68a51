package my.photo.picture.keyboard.app.keyboard.theme.main;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity the manifest registers starts (created, started, resumed) in the app. */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

    @Test
    public void everyRegisteredActivityStarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MainApp);
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertTrue(activities.length > 0);
        for (ActivityInfo info : activities) {
            try {
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
            } catch (Throwable e) {
                throw new AssertionError(info.name + " can't start", e);
            }
        }
    }
}
