/*
 * Acts as a host activity for the RECORD_AUDIO runtime permission request, showing its own layout
 * while the request is in progress. SimpleIME.isAudioDialog is set true in onCreate and cleared in
 * onDestroy, so the flag spans the activity's whole life. The request goes through
 * PermissionManager.doPermissionTask, whose doNext and onDismiss callbacks finish the activity.
 * Locale is applied in attachBaseContext, and onRequestPermissionsResult handles request code 100
 * by rechecking the grant and finishing, with a toast on denial.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;

public class RecordAudio_Permission extends Activity {
    /**
     * Single-entry array read at index 0 in onRequestPermissionsResult through this., since that
     * method's parameter of the same name shadows it.
     */
    public String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 536;

    public final void closeActivity() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Applies the LocaleHelper context before onCreate, which is the point where it can still
        // affect the resources and the layout inflated below.
        super.attachBaseContext(LocaleHelper.Companion.onAttach(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_record_audio);
        // Static flag shared with SimpleIME; it is raised before the permission request starts so
        // it is already true while the prompt is showing.
        SimpleIME.isAudioDialog = true;

        // doNext and onDismiss both finish the activity, which in turn clears the flag in
        // onDestroy; noPermission has an empty body and finishes nothing.
        PermissionManager.doPermissionTask(RecordAudio_Permission.this, new PermissionManager.callBackWithDismiss() {
            @Override
            public void doNext() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void noPermission(boolean from_settings) {

            }
        }, new String[]{Manifest.permission.RECORD_AUDIO});
    }

    /**
     * Public so other code can assign it; dismissed in onDestroy when non-null so a shown dialog
     * does not outlive the activity.
     */
    public AlertDialog alertDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here rather than in each callback, so every path that finishes the activity
        // resets the flag through this one place.
        SimpleIME.isAudioDialog = false;
        if (alertDialog != null) alertDialog.dismiss();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is acted on; other codes return after the super call.
        // checkSelfPermission is consulted instead of grantResults, so an empty result array from
        // an interrupted request is treated as a denial.
        switch (requestCode) {
            case 100:
                if (ContextCompat.checkSelfPermission(this, this.permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    closeActivity();
                } else {
                    // Both branches behave identically: finish, then a long toast built on the
                    // base context reporting the failure.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, this.permissions[0])) {
                        closeActivity();
                        Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                    } else {
                        closeActivity();
                        Toast.makeText(getBaseContext(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
