/*
 * Acts as a host activity, with no layout of its own, for asking the READ_CONTACTS runtime
 * permission. On creation it hands itself and that permission to
 * PermissionManager.doPermissionTask and finishes when the callback reports doNext or onDismiss.
 * The locale is applied in attachBaseContext before any resources load. onRequestPermissionsResult
 * handles request code 100 by rechecking the grant and finishing, with a toast when the permission
 * is still denied.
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

import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;

public class ReadContact_Permission extends Activity {

    /**
     * Single-entry array; onRequestPermissionsResult reads index 0 of this field through this.,
     * because its own permissions parameter shadows the name.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_CONTACTS
    };

    public final void closeActivity() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the incoming context with the one LocaleHelper returns; it must happen here,
        // before onCreate, for the activity's resources to use that locale.
        super.attachBaseContext(LocaleHelper.Companion.onAttach(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // doNext and onDismiss both finish the activity; noPermission has an empty body, so that
        // outcome does not finish it from here.
        PermissionManager.doPermissionTask(ReadContact_Permission.this, new PermissionManager.callBackWithDismiss() {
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
        }, new String[]{Manifest.permission.READ_CONTACTS});
    }

    /**
     * Public so other code can assign it; onDestroy dismisses it when non-null so a shown dialog
     * does not outlive the activity.
     */
    public AlertDialog alertDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (alertDialog != null) alertDialog.dismiss();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; any other code does nothing beyond the super call. The
        // grant is rechecked with checkSelfPermission rather than read from grantResults, so an
        // empty result array from an interrupted request still falls into the denied branch.
        switch (requestCode) {
            case 100:
                if (ContextCompat.checkSelfPermission(this, this.permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    closeActivity();
                } else {
                    // Whether or not a rationale should be shown, the outcome is the same: the
                    // activity finishes and a long toast reports the failure.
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
