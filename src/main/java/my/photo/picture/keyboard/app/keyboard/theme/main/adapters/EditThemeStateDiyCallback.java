/*
 * CallDiy invokes gotoDiy when it proceeds to DIY; this opens
 * MyDownloadedThemeAdapter.editThemeState for the adapter and row of the
 * EditThemeStateDialogListener that created it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class EditThemeStateDiyCallback implements CallDiy.GoToDiyWithControl {
    public final EditThemeStateDialogListener parent;

    public EditThemeStateDiyCallback(EditThemeStateDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void gotoDiy() {
        MyDownloadedThemeAdapter.editThemeState(parent.adapter, parent.position);
    }
}
