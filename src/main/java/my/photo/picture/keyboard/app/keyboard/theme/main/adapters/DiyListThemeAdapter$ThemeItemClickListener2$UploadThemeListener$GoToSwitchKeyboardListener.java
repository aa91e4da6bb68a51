/*
 * Handles the positive button of the dialog shown when the keyboard is enabled but not set: it
 * dismisses the dialog and calls StaticMethod.gotoSwitchKeyboard with the app context.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.SwitchDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

public class DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener$GoToSwitchKeyboardListener implements SwitchDialog.OnPositiveListener {
    public final DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener parent;

    public DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener$GoToSwitchKeyboardListener(DiyListThemeAdapter$ThemeItemClickListener2$UploadThemeListener uploadThemeListener) {
        this.parent = uploadThemeListener;
    }

    @Override
    public void onClick(SwitchDialog switchDialog) {
        switchDialog.dismiss();
        StaticMethod.gotoSwitchKeyboard(DiyListThemeAdapter.appContext);
    }
}
