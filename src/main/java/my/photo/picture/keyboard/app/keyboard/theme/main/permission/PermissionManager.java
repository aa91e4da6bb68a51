/*
 * Decides, for a set of runtime permissions, whether to run the task, ask Android, or send the
 * user to the settings. It remembers in its own prefs which permissions were already requested.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/**
 * Runs a task that needs runtime permissions. When all are granted, doNext() runs at once. Else,
 * the first time (or while Android may still ask), the permissions are requested with request
 * code 100 and noPermission(false) is called; the activity's onRequestPermissionsResult takes it
 * from there. Once Android no longer shows the request (denied for good), a dialog offers the app
 * settings and noPermission(true) is called; callBackWithDismiss hears onDismiss() when that
 * dialog closes without going to the settings.
 */
public class PermissionManager {

    /**
     * Request code of the system permission prompt; the activity's onRequestPermissionsResult
     * matches results by it.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Private prefs file holding one flag per permission name, set once that permission has been
     * requested.
     */
    private static final String PREFS = "permission_manager";

    public interface callBack {
        void doNext();

        void noPermission(boolean isPermanentlyDisabled);
    }

    public interface callBackWithDismiss {
        void doNext();

        void onDismiss();

        void noPermission(boolean isPermanentlyDisabled);
    }

    public static void doPermissionTask(Activity activity, callBack callback, String... permissions) {
        // Without a dismiss callback, run gets null, so closing the settings dialog reports
        // nothing.
        run(activity, permissions, callback::doNext, callback::noPermission, null);
    }

    public static void doPermissionTask(Activity activity, callBackWithDismiss callback, String... permissions) {
        run(activity, permissions, callback::doNext, callback::noPermission, callback::onDismiss);
    }

    private interface Denied {
        void noPermission(boolean isPermanentlyDisabled);
    }

    /**
     * Checks every permission and then takes exactly one path: granted, denied for good, or
     * request. An empty permissions array counts as all granted and runs granted at once.
     */
    private static void run(Activity activity, String[] permissions, Runnable granted, Denied denied, Runnable dismissed) {
        boolean allGranted = true;
        boolean permanentlyDenied = false;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                // shouldShowRequestPermissionRationale is also false before the first request, so
                // the saved flag is what tells "never asked" apart from "denied for good".
                if (prefs.getBoolean(permission, false)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    permanentlyDenied = true;
                }
            }
        }
        if (allGranted) {
            granted.run();
        } else if (permanentlyDenied) {
            // One permission denied for good is enough to show the dialog, and then no request is
            // made, not even for permissions never asked.
            showSettingsDialog(activity, dismissed);
            // Called right after show(), before the user has answered the dialog.
            denied.noPermission(true);
        } else {
            // Marks every listed permission as asked, granted ones included, before the prompt
            // appears.
            SharedPreferences.Editor editor = prefs.edit();
            for (String permission : permissions) editor.putBoolean(permission, true);
            editor.apply();
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            // requestPermissions returns at once, so noPermission(false) comes before the user
            // answers; the real result arrives through the activity.
            denied.noPermission(false);
        }
    }

    private static void showSettingsDialog(Activity activity, Runnable dismissed) {
        // A one-element array, so the click lambda can change a flag that the dismiss lambda
        // reads.
        boolean[] toSettings = {false};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_needed_title)
                .setMessage(R.string.permission_needed_message)
                .setPositiveButton(R.string.permission_open_settings, (dialog, which) -> {
                    // Set before the dialog dismisses itself after the click, so the dismiss
                    // listener sees it and skips onDismiss.
                    toSettings[0] = true;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string._cancel, null)
                .setOnDismissListener(dialog -> {
                    // Cancel, back or a touch outside all end here with the flag unset, so
                    // dismissed runs; with the plain callBack, dismissed is null.
                    if (!toSettings[0] && dismissed != null) dismissed.run();
                })
                .show();
    }
}
