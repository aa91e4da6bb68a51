/*
 * Bridges the ad loader back to the apply action: when the ad finishes, is dismissed or fails, it
 * calls MyDownloadedThemeAdapter.applyTheme with the parent listener's adapter and position and
 * the dialog it was given.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.admob.adLoader.IntertitialAdLoader;

public class ApplyThemeAdListener implements IntertitialAdLoader.adfinishwithControl {
    public final ApplyThemeListener parent;
    public final ThemeDialog dialog;

    public ApplyThemeAdListener(ApplyThemeListener parent, ThemeDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void adfinished() {
        MyDownloadedThemeAdapter.applyTheme(parent.adapter, dialog, parent.position);
    }

    @Override
    public void rewareddismiss(boolean rewardearned) {
        // The reward flag is ignored, so the theme is applied whether or not a reward was earned.
        MyDownloadedThemeAdapter.applyTheme(parent.adapter, dialog, parent.position);
    }

    @Override
    public void rewaredfailed() {
        MyDownloadedThemeAdapter.applyTheme(parent.adapter, dialog, parent.position);
    }
}
