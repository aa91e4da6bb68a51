package my.photo.picture.keyboard.app.keyboard.theme.main.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    /** Records which callback ran. */
    private static class Recorder implements PermissionManager.callBack {
        String result;

        @Override
        public void doNext() {
            result = "next";
        }

        @Override
        public void noPermission(boolean isPermanentlyDisabled) {
            result = "denied:" + isPermanentlyDisabled;
        }
    }

    @Test
    public void grantedRunsDoNextAndDeniedCallsNoPermissionAfterAskingWithCode100() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Recorder granted = new Recorder();
        PermissionManager.doPermissionTask(activity, granted, Manifest.permission.CAMERA);
        assertEquals("next", granted.result);
        assertNull(shadow.getLastRequestedPermission());

        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Recorder denied = new Recorder();
        PermissionManager.doPermissionTask(activity, denied, Manifest.permission.CAMERA);
        assertEquals("denied:false", denied.result);
        assertNotNull(shadow.getLastRequestedPermission());
        // The permission screens handle the answer under request code 100.
        assertEquals(100, shadow.getLastRequestedPermission().requestCode);
    }
}
