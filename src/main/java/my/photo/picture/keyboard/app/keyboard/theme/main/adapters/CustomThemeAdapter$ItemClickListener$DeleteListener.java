package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

public class CustomThemeAdapter$ItemClickListener$DeleteListener implements ThemeDialog.OnDeleteListener {
    public final CustomThemeAdapter$ItemClickListener this$1;

    public CustomThemeAdapter$ItemClickListener$DeleteListener(CustomThemeAdapter$ItemClickListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        dialog.dismiss();
        // The theme dialog closes before the delete confirmation opens. The type is always "Diy",
        // and the model is read from themes at the captured position.
        CustomThemeAdapter.showDeleteDialog(this.this$1.this$0, this.this$1.position, "Diy", (StaticThemeModel) this.this$1.this$0.themes.get(this.this$1.position), this.this$1.holder);
    }
}
