/*
 * Handles the Edit button of the theme dialog by dismissing it and recording action code 1 and the
 * item position on the adapter. It then hands the activity and ad control to CallDiy.goToDiy.
 * CallDiy calls back through GoToDiyCallback, which opens the editor for this same position.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class DiyListThemeAdapter$ThemeItemClickListener2$EditThemeListener implements ThemeDialog.OnEditListener {
    public final DiyListThemeAdapter$ThemeItemClickListener2 parent;

    public DiyListThemeAdapter$ThemeItemClickListener2$EditThemeListener(DiyListThemeAdapter$ThemeItemClickListener2 themeItemClickListener2) {
        this.parent = themeItemClickListener2;
    }

    @Override
    public void onClick(ThemeDialog themeDialog) {
        themeDialog.dismiss();
        DiyListThemeAdapter.setClickAction(this.parent.adapter, 1);
        DiyListThemeAdapter.setSelectedPosition(this.parent.adapter, this.parent.position);
        new CallDiy().goToDiy(DiyListThemeAdapter.getActivity(this.parent.adapter), DiyListThemeAdapter.getAdControl(this.parent.adapter), new DiyListThemeAdapter$ThemeItemClickListener2$EditThemeListener$GoToDiyCallback(this));
    }
}
