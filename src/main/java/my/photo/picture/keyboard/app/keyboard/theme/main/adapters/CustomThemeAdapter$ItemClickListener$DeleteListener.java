/*
 * Runs when the user picks delete in a custom theme's dialog. It closes that dialog and opens the
 * adapter's delete confirmation for the same row.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

public class CustomThemeAdapter$ItemClickListener$DeleteListener implements ThemeDialog.OnDeleteListener {
    public final CustomThemeAdapter$ItemClickListener itemClickListener;

    public CustomThemeAdapter$ItemClickListener$DeleteListener(CustomThemeAdapter$ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        dialog.dismiss();
        // The type is the literal "Diy", and the model is read again from the adapter's list at
        // the captured position.
        CustomThemeAdapter.showDeleteDialog(this.itemClickListener.adapter, this.itemClickListener.position, "Diy", (StaticThemeModel) this.itemClickListener.adapter.themes.get(this.itemClickListener.position), this.itemClickListener.holder);
    }
}
