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

/**
 * Upload needs, in order, the keyboard enabled, the keyboard set, and a non-empty stored id. The
 * first missing step gets its own prompt, and nothing is uploaded on that tap.
 */
public class CustomThemeAdapter$ItemClickListener$UploadListener implements ThemeDialog.OnUploadListener {
    public final CustomThemeAdapter$ItemClickListener this$1;

    public CustomThemeAdapter$ItemClickListener$UploadListener(CustomThemeAdapter$ItemClickListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        if (!StaticMethod.KeyboardIsEnabled(CustomThemeAdapter.getContext(this.this$1.this$0)) || !StaticMethod.KeyboardIsSet(CustomThemeAdapter.getContext(this.this$1.this$0))) {
            // Enabled but not set means only switching is left, so isFirstSetup is saved as false.
            if (StaticMethod.KeyboardIsEnabled(CustomThemeAdapter.getContext(this.this$1.this$0))) {
                PreferenceManager.saveData(this.this$1.this$0.activity, "isFirstSetup", false);
                new SwitchDialog(this.this$1.this$0.activity).setDialogType(3).setAnimationEnable(true).setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title).setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc).setOtherContentText("").setPositiveListener(cn.refactor.lib.colordialog.R.string.switch_keyboard, new CustomThemeAdapter$ItemClickListener$UploadListener$SwitchPositiveListener(this)).show();
            } else {
                // Not enabled means full setup, so isFirstSetup is true and the poller goes to the
                // enable button.
                CustomThemeAdapter.ImeSettingsPoller poller = this.this$1.this$0.new ImeSettingsPoller(this.this$1.this$0.activity, (InputMethodManager) this.this$1.this$0.activity.getSystemService(Context.INPUT_METHOD_SERVICE));
                PreferenceManager.saveData(this.this$1.this$0.activity, "isFirstSetup", true);
                new EnableDialog(this.this$1.this$0.activity).setDialogType(3).setAnimationEnable(true).setTitleText(cn.refactor.lib.colordialog.R.string.enable_dialog_title).setContentText(cn.refactor.lib.colordialog.R.string.enable_dialog_desc).setOtherContentText("").setPositiveListener(my.photo.picture.keyboard.app.keyboard.theme.R.string.go_to_enable, new CustomThemeAdapter$ItemClickListener$UploadListener$EnablePositiveListener(this, poller)).show();
            }
        } else if (new Preference().getPreference(CustomThemeAdapter.getContext(this.this$1.this$0), "id").equals("")) {
            // An empty "id" preference counts as signed out, so the login dialog opens instead of
            // uploading.
            PreferenceManager.saveData(this.this$1.this$0.activity, PreferenceKeys.SIGNIN_FROM_ACTIVITY, true);
            new LoginDialog().login(this.this$1.this$0.activity, this.this$1.this$0.activity.getString(R.string._profile), false);
        } else {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(CustomThemeAdapter.getScreenName(this.this$1.this$0), CustomThemeAdapter.getContext(this.this$1.this$0).getString(R.string.profile_upload_theme), new Bundle(), false);
            this.this$1.this$0.UploadTheme(this.this$1.position);
        }
        // The theme dialog is dismissed on every branch, after any prompt has been shown.
        dialog.dismiss();
    }
}
