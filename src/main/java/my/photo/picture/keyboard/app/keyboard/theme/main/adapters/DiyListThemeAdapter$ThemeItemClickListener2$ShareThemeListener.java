/*
 * Handles the Share button of the theme dialog: it dismisses the dialog and calls the adapter's
 * shareApp with the app context, the model's name, the app's own package name, the item position
 * and the fixed tag "sdcard".
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

public class DiyListThemeAdapter$ThemeItemClickListener2$ShareThemeListener implements ThemeDialog.OnShareListener {
    public final DiyListThemeAdapter$ThemeItemClickListener2 parent;

    public DiyListThemeAdapter$ThemeItemClickListener2$ShareThemeListener(DiyListThemeAdapter$ThemeItemClickListener2 themeItemClickListener2) {
        this.parent = themeItemClickListener2;
    }

    @Override
    public void onClick(ThemeDialog themeDialog) {
        themeDialog.dismiss();
        this.parent.adapter.shareApp(DiyListThemeAdapter.appContext, this.parent.model.name, DiyListThemeAdapter.appContext.getPackageName(), this.parent.position, "sdcard");
    }
}
