/*
 * Deletes a theme once an ad flow ends, whether it finished, was dismissed or failed. Each
 * callback calls MyThemeAdapter.deleteTheme with the click listener's adapter, position and theme
 * id, so deletion does not depend on the ad showing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import com.example.admob.adLoader.IntertitialAdLoader;

public class DeleteThemeAdCallback implements IntertitialAdLoader.adfinishwithControl {
    public final DeleteThemeClickListener clickListener;

    public DeleteThemeAdCallback(DeleteThemeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void adfinished() {
        MyThemeAdapter.deleteTheme(clickListener.themeAdapter, clickListener.position, clickListener.themeId);
    }

    @Override
    public void rewareddismiss(boolean b) {
        MyThemeAdapter.deleteTheme(clickListener.themeAdapter, clickListener.position, clickListener.themeId);

    }

    @Override
    public void rewaredfailed() {
        MyThemeAdapter.deleteTheme(clickListener.themeAdapter, clickListener.position, clickListener.themeId);

    }
}
