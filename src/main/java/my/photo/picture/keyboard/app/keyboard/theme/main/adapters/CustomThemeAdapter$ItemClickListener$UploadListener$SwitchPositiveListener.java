package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.SwitchDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

/**
 * Positive button of the switch prompt, shown when the keyboard is enabled but not set. It closes
 * the prompt before switching.
 */
public class CustomThemeAdapter$ItemClickListener$UploadListener$SwitchPositiveListener implements SwitchDialog.OnPositiveListener {
    public final CustomThemeAdapter$ItemClickListener$UploadListener this$2;

    public CustomThemeAdapter$ItemClickListener$UploadListener$SwitchPositiveListener(CustomThemeAdapter$ItemClickListener$UploadListener this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void onClick(SwitchDialog dialog) {
        dialog.dismiss();
        StaticMethod.gotoSwitchKeyboard(this.this$2.this$1.this$0.activity);
    }
}
