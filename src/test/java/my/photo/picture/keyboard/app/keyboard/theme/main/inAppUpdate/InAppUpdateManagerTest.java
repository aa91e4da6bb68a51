package my.photo.picture.keyboard.app.keyboard.theme.main.inAppUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateManagerTest {

    @Test
    public void reportsNoUpdateAndStartsNoFlow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<InAppUpdateStatus> statuses = new ArrayList<>();
        List<Integer> errors = new ArrayList<>();
        InAppUpdateManager.Builder(activity, 530)
                .resumeUpdates(true)
                .mode(Constants.UpdateMode.IMMEDIATE)
                .handler(new InAppUpdateManager.InAppUpdateHandler() {
                    @Override
                    public void onInAppUpdateError(int code, Throwable error) {
                        errors.add(code);
                    }

                    @Override
                    public void onInAppUpdateStatus(InAppUpdateStatus status) {
                        statuses.add(status);
                    }
                })
                .checkForAppUpdate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, statuses.size());
        assertFalse(statuses.get(0).isUpdateAvailable());
        assertFalse(statuses.get(0).isDownloaded());
        assertEquals(new ArrayList<Integer>(), errors);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
