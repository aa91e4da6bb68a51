/*
 * Runs when the user picks upload in a custom theme's dialog, and gates the upload behind three
 * checks in order: keyboard enabled, keyboard set as current, and a non-empty stored "id". A
 * failed keyboard check shows an enable or a switch dialog instead of uploading. A passed keyboard
 * check with an empty "id" opens the login dialog. Only when all checks pass is an upload event
 * logged and the adapter's UploadTheme called for the row. The theme dialog is closed in every
 * case.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import cn.refactor.lib.colordialog.EnableDialog;
import cn.refactor.lib.colordialog.SwitchDialog;
import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import my.photo.picture.keyboard.app.keyboard.theme.main.dialog.LoginDialog;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

public class CustomThemeAdapter$ItemClickListener$UploadListener implements ThemeDialog.OnUploadListener {
    public final CustomThemeAdapter$ItemClickListener itemClickListener;

    public CustomThemeAdapter$ItemClickListener$UploadListener(CustomThemeAdapter$ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        // Entered when either keyboard check fails. Only an enabled and set keyboard goes on to
        // the sign-in check.
        if (!StaticMethod.KeyboardIsEnabled(CustomThemeAdapter.getContext(this.itemClickListener.adapter)) || !StaticMethod.KeyboardIsSet(CustomThemeAdapter.getContext(this.itemClickListener.adapter))) {
            // Enabled but not set: the user only needs to switch keyboards, so isFirstSetup is
            // stored false.
            if (StaticMethod.KeyboardIsEnabled(CustomThemeAdapter.getContext(this.itemClickListener.adapter))) {
                PreferenceManager.saveData(this.itemClickListener.adapter.activity, "isFirstSetup", false);
                new SwitchDialog(this.itemClickListener.adapter.activity).setDialogType(3).setAnimationEnable(true).setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title).setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc).setOtherContentText("").setPositiveListener(cn.refactor.lib.colordialog.R.string.switch_keyboard, new CustomThemeAdapter$ItemClickListener$UploadListener$SwitchPositiveListener(this)).show();
            } else {
                // Not enabled: the poller is created before the dialog so the positive button
                // listener can start it after opening settings. isFirstSetup is stored true on
                // this path.
                CustomThemeAdapter.ImeSettingsPoller poller = this.itemClickListener.adapter.new ImeSettingsPoller(this.itemClickListener.adapter.activity, (InputMethodManager) this.itemClickListener.adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE));
                PreferenceManager.saveData(this.itemClickListener.adapter.activity, "isFirstSetup", true);
                new EnableDialog(this.itemClickListener.adapter.activity).setDialogType(3).setAnimationEnable(true).setTitleText(cn.refactor.lib.colordialog.R.string.enable_dialog_title).setContentText(cn.refactor.lib.colordialog.R.string.enable_dialog_desc).setOtherContentText("").setPositiveListener(my.photo.picture.keyboard.app.keyboard.theme.R.string.go_to_enable, new CustomThemeAdapter$ItemClickListener$UploadListener$EnablePositiveListener(this, poller)).show();
            }
        } else if (new Preference().getPreference(CustomThemeAdapter.getContext(this.itemClickListener.adapter), "id").equals("")) {
            // Reached when the keyboard is enabled and set but the "id" preference equals the
            // empty string. SIGNIN_FROM_ACTIVITY is saved true before the login dialog opens.
            PreferenceManager.saveData(this.itemClickListener.adapter.activity, PreferenceKeys.SIGNIN_FROM_ACTIVITY, true);
            new LoginDialog().login(this.itemClickListener.adapter.activity, this.itemClickListener.adapter.activity.getString(R.string._profile), false);
        } else {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(CustomThemeAdapter.getScreenName(this.itemClickListener.adapter), CustomThemeAdapter.getContext(this.itemClickListener.adapter).getString(R.string.profile_upload_theme), new Bundle(), false);
            // Upload runs only on this path, with the position captured by the item click
            // listener.
            this.itemClickListener.adapter.UploadTheme(this.itemClickListener.position);
        }
        // Dismissal happens after any follow-up dialog is shown, so the theme dialog is closed on
        // all four paths.
        dialog.dismiss();
    }
}
