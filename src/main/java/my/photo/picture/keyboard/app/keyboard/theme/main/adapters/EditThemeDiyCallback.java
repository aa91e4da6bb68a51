package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

/**
 * CallDiy calls this when it proceeds to DIY. It opens editTheme for the captured position: on
 * MyDownloadedThemeAdapter when built from an EditThemeDialogListener, on MyThemeAdapter when built
 * from an EditThemeListener.
 */
public class EditThemeDiyCallback implements CallDiy.GoToDiyWithControl {
    public final EditThemeDialogListener parent;
    public final EditThemeListener listener;

    public EditThemeDiyCallback(EditThemeDialogListener parent) {
        this.parent = parent;
        this.listener = null;
    }

    public EditThemeDiyCallback(EditThemeListener listener) {
        this.parent = null;
        this.listener = listener;
    }

    @Override
    public void gotoDiy() {
        if (listener != null) {
            MyThemeAdapter.editTheme(listener.adapter, listener.position);
            return;
        }
        MyDownloadedThemeAdapter.editTheme(parent.adapter, parent.position);
    }
}
