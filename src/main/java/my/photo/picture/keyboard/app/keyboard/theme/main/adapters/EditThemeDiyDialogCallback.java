/*
 * Runs when CallDiy proceeds to DIY and opens MyDownloadedThemeAdapter.editThemeDiy for the
 * adapter and row held by its EditThemeDiyDialogListener.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class EditThemeDiyDialogCallback implements CallDiy.GoToDiyWithControl {
    public final EditThemeDiyDialogListener parent;

    public EditThemeDiyDialogCallback(EditThemeDiyDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void gotoDiy() {
        MyDownloadedThemeAdapter.editThemeDiy(parent.adapter, parent.position);
    }
}
