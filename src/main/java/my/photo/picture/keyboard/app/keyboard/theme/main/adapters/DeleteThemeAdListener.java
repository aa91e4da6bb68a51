/*
 * Completion callback for the delete flow: whether the ad finishes, is dismissed or fails, it
 * calls MyDownloadedThemeAdapter.deleteTheme with the parent click listener's adapter, row
 * position and theme id.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import com.example.admob.adLoader.IntertitialAdLoader;

public class DeleteThemeAdListener implements IntertitialAdLoader.adfinishwithControl {
    public final DeleteThemeClickListener parent;

    public DeleteThemeAdListener(DeleteThemeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void adfinished() {
        MyDownloadedThemeAdapter.deleteTheme(parent.adapter, parent.position, parent.themeId);
    }

    @Override
    public void rewareddismiss(boolean rewardearned) {
        // Deletion goes ahead regardless of rewardearned.
        MyDownloadedThemeAdapter.deleteTheme(parent.adapter, parent.position, parent.themeId);
    }

    @Override
    public void rewaredfailed() {
        MyDownloadedThemeAdapter.deleteTheme(parent.adapter, parent.position, parent.themeId);
    }
}
