/*
 * Decides what the Upload button of the theme dialog does, based on the keyboard state and the
 * stored user id. If the keyboard is both enabled and set, a signed-out user gets the login dialog
 * and a signed-in user uploads the theme at the item position. If it is enabled but not set, a
 * dialog leads to the switch-keyboard screen. Otherwise a dialog leads to the enable settings and
 * is paired with a new ImeSettingsPoller. In every branch the theme dialog is dismissed at the
 * end.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import cn.refactor.lib.colordialog.EnableDialog;
import cn.refactor.lib.colordialog.SwitchDialog;
import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import my.photo.picture.keyboard.app.keyboard.theme.main.dialog.LoginDialog;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

public class DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener implements ThemeDialog.OnUploadListener {
    public final DiyListThemeAdapter$ThemeItemClickListener2 parent;

    public DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener(DiyListThemeAdapter$ThemeItemClickListener2 themeItemClickListener2) {
        this.parent = themeItemClickListener2;
    }

    @Override
    public void onClick(ThemeDialog themeDialog) {
        // Both checks must pass for the upload path. The else-if then catches the
        // enabled-but-not-set case, and the final else catches the not-enabled case.
        if (StaticMethod.KeyboardIsEnabled(DiyListThemeAdapter.appContext) && StaticMethod.KeyboardIsSet(DiyListThemeAdapter.appContext)) {
            // An empty stored "id" is treated as signed out. SIGNIN_FROM_ACTIVITY is saved as true
            // before the login dialog opens, and no upload happens on this path.
            if (new Preference().getPreference(DiyListThemeAdapter.appContext, "id").equals("")) {
                PreferenceManager.saveData(DiyListThemeAdapter.getActivity(this.parent.adapter), PreferenceKeys.SIGNIN_FROM_ACTIVITY, true);
                new LoginDialog().login(DiyListThemeAdapter.appContext, DiyListThemeAdapter.appContext.getString(R.string._profile), false);
            } else {
                this.parent.adapter.UploadTheme(this.parent.position);
            }
        } else if (StaticMethod.KeyboardIsEnabled(DiyListThemeAdapter.appContext)) {
            new SwitchDialog(DiyListThemeAdapter.appContext).setDialogType(3).setAnimationEnable(true).setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title).setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc).setOtherContentText("").setPositiveListener(cn.refactor.lib.colordialog.R.string.switch_keyboard, new DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener$GoToSwitchKeyboardListener(this)).show();
        } else {
            InputMethodManager inputMethodManager = (InputMethodManager) DiyListThemeAdapter.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The poller is only created here; the enable dialog's listener starts it, and only if
            // the user presses the positive button.
            DiyListThemeAdapter.ImeSettingsPoller imeSettingsPoller = new DiyListThemeAdapter.ImeSettingsPoller(DiyListThemeAdapter.appContext, inputMethodManager);
            new EnableDialog(DiyListThemeAdapter.appContext).setDialogType(3).setAnimationEnable(true).setTitleText(cn.refactor.lib.colordialog.R.string.enable_dialog_title).setContentText(cn.refactor.lib.colordialog.R.string.enable_dialog_desc).setOtherContentText("").setPositiveListener(my.photo.picture.keyboard.app.keyboard.theme.R.string.go_to_enable, new DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener$EnableKeyboardListener(this, imeSettingsPoller)).show();
        }
        // Dismissal comes after the branch, so any follow-up dialog is already shown when the
        // theme dialog closes.
        themeDialog.dismiss();
    }
}
