/*
 * Runs when CallDiy lets the edit flow through, and opens the DIY editor for the item position
 * held by the EditThemeListener's parent click listener.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class DiyListThemeAdapter$ThemeItemClickListener2$EditThemeListener$GoToDiyCallback implements CallDiy.GoToDiyWithControl {
    public final DiyListThemeAdapter$ThemeItemClickListener2$EditThemeListener editListener;

    public DiyListThemeAdapter$ThemeItemClickListener2$EditThemeListener$GoToDiyCallback(DiyListThemeAdapter$ThemeItemClickListener2$EditThemeListener editThemeListener) {
        this.editListener = editThemeListener;
    }

    @Override
    public void gotoDiy() {
        DiyListThemeAdapter.openDiyEditor(this.editListener.parent.adapter, this.editListener.parent.position);
    }
}
