/*
 * Handles the Apply button of the theme dialog by dismissing it first. If the
 * is_custom_font_enabled preference is true (false when unset), it sends the item position to the
 * adapter's font template check. Otherwise it applies the DIY theme at that position straight
 * away, passing true.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.preference.PreferenceManager;

public class DiyListThemeAdapter$ThemeItemClickListener2$ApplyThemeListener implements ThemeDialog.OnApplyListener {
    public final DiyListThemeAdapter$ThemeItemClickListener2 parent;

    public DiyListThemeAdapter$ThemeItemClickListener2$ApplyThemeListener(DiyListThemeAdapter$ThemeItemClickListener2 themeItemClickListener2) {
        this.parent = themeItemClickListener2;
    }

    @Override
    public void onClick(ThemeDialog themeDialog) {
        themeDialog.dismiss();
        if (PreferenceManager.getBooleanData(DiyListThemeAdapter.appContext, "is_custom_font_enabled", false)) {
            this.parent.adapter.checkFontTemplate(this.parent.position);
        } else {
            this.parent.adapter.setDiYTheme(this.parent.position, true);
        }
    }
}
