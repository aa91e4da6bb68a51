/*
 * Runs when CallDiy lets the DIY flow proceed, calling MyThemeAdapter.editThirdTheme with the
 * adapter and position captured by its EditThemeThirdListener.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class EditThemeThirdDiyCallback implements CallDiy.GoToDiyWithControl {
    public final EditThemeThirdListener listener;

    public EditThemeThirdDiyCallback(EditThemeThirdListener listener) {
        this.listener = listener;
    }

    @Override
    public void gotoDiy() {
        MyThemeAdapter.editThirdTheme(listener.adapter, listener.position);
    }
}
