/*
 * Handles the Delete button of the theme dialog: it dismisses the dialog and calls
 * DiyListThemeAdapter.deleteTheme with the item position, the tag "Diy", that item's packName and
 * its view holder.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

public class DiyListThemeAdapter$ThemeItemClickListener2$DeleteThemeListener implements ThemeDialog.OnDeleteListener {
    public final DiyListThemeAdapter$ThemeItemClickListener2 parent;

    public DiyListThemeAdapter$ThemeItemClickListener2$DeleteThemeListener(DiyListThemeAdapter$ThemeItemClickListener2 themeItemClickListener2) {
        this.parent = themeItemClickListener2;
    }

    @Override
    public void onClick(ThemeDialog themeDialog) {
        themeDialog.dismiss();
        // packName is read from the adapter's list at the stored position, so that position must
        // still be a valid index when the button is pressed.
        DiyListThemeAdapter.deleteTheme(this.parent.adapter, this.parent.position, "Diy", ((StaticThemeModel) DiyListThemeAdapter.getThemeList(this.parent.adapter).get(this.parent.position)).packName, this.parent.holder);
    }
}
