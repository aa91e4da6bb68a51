/*
 * Routes each end of an ad flow (finished, dismissed or failed) to
 * MyThemeAdapter.applyThemeFromDialog. It passes the ApplyThemeDialogListener's adapter and
 * position together with the dialog captured at construction, so the theme is applied even when
 * the ad does not show.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.admob.adLoader.IntertitialAdLoader;

public class ApplyThemeDialogAdCallback implements IntertitialAdLoader.adfinishwithControl {
    public final ApplyThemeDialogListener listener;
    public final ThemeDialog dialog;

    public ApplyThemeDialogAdCallback(ApplyThemeDialogListener listener, ThemeDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void adfinished() {
        MyThemeAdapter.applyThemeFromDialog(listener.themeAdapter, dialog, listener.position);
    }

    @Override
    public void rewareddismiss(boolean b) {
        MyThemeAdapter.applyThemeFromDialog(listener.themeAdapter, dialog, listener.position);

    }

    @Override
    public void rewaredfailed() {
        MyThemeAdapter.applyThemeFromDialog(listener.themeAdapter, dialog, listener.position);

    }
}
