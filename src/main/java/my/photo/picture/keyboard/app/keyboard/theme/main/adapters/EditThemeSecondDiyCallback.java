/*
 * Runs when CallDiy lets the DIY flow proceed, calling MyThemeAdapter.editSecondTheme with the
 * adapter and position captured by its EditThemeSecondListener.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class EditThemeSecondDiyCallback implements CallDiy.GoToDiyWithControl {
    public final EditThemeSecondListener listener;

    public EditThemeSecondDiyCallback(EditThemeSecondListener listener) {
        this.listener = listener;
    }

    @Override
    public void gotoDiy() {
        MyThemeAdapter.editSecondTheme(listener.adapter, listener.position);
    }
}
