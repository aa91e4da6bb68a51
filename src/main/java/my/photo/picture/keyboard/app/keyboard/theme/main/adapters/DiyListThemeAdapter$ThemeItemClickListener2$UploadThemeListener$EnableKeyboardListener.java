/*
 * Handles the positive button of the enable-keyboard dialog. It dismisses the dialog, opens the
 * keyboard enable settings through StaticMethod, and then starts the ImeSettingsPoller that
 * UploadThemeListener built together with this dialog.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.util.Log;

import cn.refactor.lib.colordialog.EnableDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

public class DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener$EnableKeyboardListener implements EnableDialog.OnPositiveListener {
    public final DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener parent;

    public final DiyListThemeAdapter.ImeSettingsPoller poller;

    public DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener$EnableKeyboardListener(DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener uploadThemeListener, DiyListThemeAdapter.ImeSettingsPoller imeSettingsPoller) {
        this.parent = uploadThemeListener;
        this.poller = imeSettingsPoller;
    }

    @Override
    public void onClick(EnableDialog enableDialog) {
        enableDialog.dismiss();
        Log.w("msg", "invokeLanguageAndInputSettings== ");
        StaticMethod.enableKeyboardFromSetting(DiyListThemeAdapter.appContext);
        // Polling starts only after the settings screen has been requested, so it does not begin
        // until the user has actually pressed the button.
        this.poller.startPollingImeSettings();
    }
}
