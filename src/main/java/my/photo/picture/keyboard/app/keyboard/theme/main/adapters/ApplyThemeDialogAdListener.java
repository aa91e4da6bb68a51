/*
 * Ad-completion callback for the apply-from-dialog flow: each ad outcome, whether finished,
 * dismissed or failed, leads to MyDownloadedThemeAdapter.applyThemeDialog for the parent
 * listener's adapter and row and the dialog passed in.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.admob.adLoader.IntertitialAdLoader;

public class ApplyThemeDialogAdListener implements IntertitialAdLoader.adfinishwithControl {
    public final ApplyThemeDialogListener parent;
    public final ThemeDialog dialog;

    public ApplyThemeDialogAdListener(ApplyThemeDialogListener parent, ThemeDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void adfinished() {
        MyDownloadedThemeAdapter.applyThemeDialog(parent.adapter, dialog, parent.position);
    }

    @Override
    public void rewareddismiss(boolean rewardearned) {
        // rewardearned is not consulted, so a skipped reward still applies the theme.
        MyDownloadedThemeAdapter.applyThemeDialog(parent.adapter, dialog, parent.position);
    }

    @Override
    public void rewaredfailed() {
        MyDownloadedThemeAdapter.applyThemeDialog(parent.adapter, dialog, parent.position);
    }
}
