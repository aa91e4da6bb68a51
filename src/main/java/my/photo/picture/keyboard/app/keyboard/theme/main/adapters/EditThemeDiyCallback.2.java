package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

/**
 * Forwards the editor callback to MyThemeAdapter.editTheme with the row captured when edit was
 * tapped.
 */
public class EditThemeDiyCallback implements CallDiy.GoToDiyWithControl {
    public final EditThemeListener listener;

    public EditThemeDiyCallback(EditThemeListener listener) {
        this.listener = listener;
    }

    @Override
    public void gotoDiy() {
        MyThemeAdapter.editTheme(listener.adapter, listener.position);
    }
}
