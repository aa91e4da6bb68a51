/*
 * Positive button handler for the dialog asking the user to enable the keyboard. It closes the
 * dialog, opens the system setting for enabling the keyboard and starts the poller that the upload
 * listener created together with the dialog.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.util.Log;

import cn.refactor.lib.colordialog.EnableDialog;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

public class CustomThemeAdapter$ItemClickListener$UploadListener$EnablePositiveListener implements EnableDialog.OnPositiveListener {
    public final CustomThemeAdapter$ItemClickListener$UploadListener uploadListener;
    public final CustomThemeAdapter.ImeSettingsPoller val$poller;

    public CustomThemeAdapter$ItemClickListener$UploadListener$EnablePositiveListener(CustomThemeAdapter$ItemClickListener$UploadListener uploadListener, CustomThemeAdapter.ImeSettingsPoller imeSettingsPoller) {
        this.uploadListener = uploadListener;
        this.val$poller = imeSettingsPoller;
    }

    @Override
    public void onClick(EnableDialog dialog) {
        dialog.dismiss();
        Log.w("msg", "invokeLanguageAndInputSettings== ");
        StaticMethod.enableKeyboardFromSetting(this.uploadListener.itemClickListener.adapter.activity);
        // Polling begins only after the settings screen is launched. The poller instance is the
        // one built before this dialog was shown.
        this.val$poller.startPollingImeSettings();
    }
}
