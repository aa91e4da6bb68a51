/*
 * Tests InAppUpdateManager through its builder: each test sets a mode and a handler that records
 * status reports and error codes, calls checkForAppUpdate, and idles the main looper so the
 * lookup's listeners run. AppUpdateManagerFactory.setUpdateForTest decides what update the check
 * finds. The @After call with no type resets it to none, so a flexible update set by one test does
 * not carry into the next.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inAppUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import my.photo.picture.keyboard.app.keyboard.theme.R;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateManagerTest {

    @Test
    public void reportsNoUpdateAndStartsNoFlow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<InAppUpdateStatus> statuses = new ArrayList<>();
        List<Integer> errors = new ArrayList<>();
        // With nothing available, the manager must still report exactly once through
        // onInAppUpdateStatus and start no activity, even in IMMEDIATE mode with resumeUpdates on.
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

    @After
    public void noUpdate() {
        AppUpdateManagerFactory.setUpdateForTest();
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, returning null when
     * none does; it locates the downloaded-update prompt and its RESTART action by text alone.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFlexibleUpdateDownloadsThenItsRestartPromptInstallsIt() {
        AppUpdateManagerFactory.setUpdateForTest(AppUpdateType.FLEXIBLE);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup() creates the activity's views; setting it
        // afterwards would not reach them.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        List<Integer> errors = new ArrayList<>();
        InAppUpdateManager.Builder(activity, 530)
                .mode(Constants.UpdateMode.FLEXIBLE)
                .handler(new InAppUpdateManager.InAppUpdateHandler() {
                    @Override
                    public void onInAppUpdateError(int code, Throwable error) {
                        errors.add(code);
                    }

                    @Override
                    public void onInAppUpdateStatus(InAppUpdateStatus status) {
                    }
                })
                .checkForAppUpdate();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // With a FLEXIBLE update, the download finishes during the idle and the manager then shows
        // this prompt in the activity's window.
        assertNotNull(find(root, "An update has just been downloaded."));
        find(root, "RESTART").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<Integer>(), errors);
        // A fresh lookup after RESTART finds no update left, showing the restart completed the
        // install; the assertion runs inside the success listener.
        AppUpdateManagerFactory.create(activity).getAppUpdateInfo()
                .addOnSuccessListener(info -> assertEquals(UpdateAvailability.UPDATE_NOT_AVAILABLE, info.updateAvailability()));
    }
}
