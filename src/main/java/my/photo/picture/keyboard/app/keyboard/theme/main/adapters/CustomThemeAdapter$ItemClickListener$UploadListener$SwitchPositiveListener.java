/*
 * Positive button handler for the dialog asking the user to switch to this keyboard. It closes the
 * dialog and opens the keyboard switching screen.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.SwitchDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

public class CustomThemeAdapter$ItemClickListener$UploadListener$SwitchPositiveListener implements SwitchDialog.OnPositiveListener {
    public final CustomThemeAdapter$ItemClickListener$UploadListener uploadListener;

    public CustomThemeAdapter$ItemClickListener$UploadListener$SwitchPositiveListener(CustomThemeAdapter$ItemClickListener$UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    public void onClick(SwitchDialog dialog) {
        dialog.dismiss();
        StaticMethod.gotoSwitchKeyboard(this.uploadListener.itemClickListener.adapter.activity);
    }
}
