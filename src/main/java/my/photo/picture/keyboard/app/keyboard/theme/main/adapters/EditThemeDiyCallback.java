package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

/**
 * CallDiy calls this when it proceeds to DIY. It opens editTheme for the captured position.
 */
public class EditThemeDiyCallback implements CallDiy.GoToDiyWithControl {
    public final EditThemeDialogListener parent;
    public EditThemeDiyCallback(EditThemeDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void gotoDiy() {
        MyDownloadedThemeAdapter.editTheme(parent.adapter, parent.position);
    }
}
