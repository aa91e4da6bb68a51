/*
 * Callback handed to CallDiy by the edit listener. When gotoDiy fires, it opens the editor for the
 * theme at the row's captured position, read from the adapter's list at that moment.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

public class CustomThemeAdapter$ItemClickListener$EditListener$DiyCallback implements CallDiy.GoToDiyWithControl {
    public final CustomThemeAdapter$ItemClickListener$EditListener editListener;

    public CustomThemeAdapter$ItemClickListener$EditListener$DiyCallback(CustomThemeAdapter$ItemClickListener$EditListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public void gotoDiy() {
        CustomThemeAdapter.openDiyEditor(this.editListener.itemClickListener.adapter, this.editListener.itemClickListener.position, (StaticThemeModel) this.editListener.itemClickListener.adapter.themes.get(this.editListener.itemClickListener.position));
    }
}
