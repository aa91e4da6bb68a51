/*
 * Bridges the ad loader's completion callbacks to applying a theme: however the ad ends,
 * MyThemeAdapter.applyTheme runs with the listener's adapter and position and the dialog held
 * here.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.admob.adLoader.IntertitialAdLoader;

public class ApplyThemeAdCallback implements IntertitialAdLoader.adfinishwithControl {
    public final ApplyThemeListener listener;
    public final ThemeDialog dialog;

    public ApplyThemeAdCallback(ApplyThemeListener listener, ThemeDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void adfinished() {
        MyThemeAdapter.applyTheme(listener.themeAdapter, dialog, listener.position);
    }

    @Override
    public void rewareddismiss(boolean b) {
        MyThemeAdapter.applyTheme(listener.themeAdapter, dialog, listener.position);

    }

    @Override
    public void rewaredfailed() {
        MyThemeAdapter.applyTheme(listener.themeAdapter, dialog, listener.position);

    }
}
