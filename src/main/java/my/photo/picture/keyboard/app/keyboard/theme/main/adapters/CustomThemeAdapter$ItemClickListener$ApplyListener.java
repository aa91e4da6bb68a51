/*
 * Runs when the user picks apply in a custom theme's dialog. It logs an apply event named after
 * the theme and hands the theme, the row holder and the open dialog to the adapter's apply
 * routine. The theme is read from the adapter's list at the position captured by the item click
 * listener.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

public class CustomThemeAdapter$ItemClickListener$ApplyListener implements ThemeDialog.OnApplyListener {
    public final CustomThemeAdapter$ItemClickListener itemClickListener;

    public CustomThemeAdapter$ItemClickListener$ApplyListener(CustomThemeAdapter$ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        Bundle log = new Bundle();
        // The theme name is normalised the same way as in the delete event: spaces, commas and
        // hyphens become underscores, then the text is lowercased.
        log.putString(this.itemClickListener.adapter.activity.getString(R.string._name), ((StaticThemeModel) this.itemClickListener.adapter.themes.get(this.itemClickListener.position)).getName().toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase());
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(CustomThemeAdapter.getScreenName(this.itemClickListener.adapter), CustomThemeAdapter.getContext(this.itemClickListener.adapter).getString(R.string.profile_apply_theme), log, false);
        // The dialog is passed along rather than dismissed here, so closing it is left to the
        // apply routine.
        CustomThemeAdapter.applyTheme(this.itemClickListener.adapter, this.itemClickListener.holder, dialog, (StaticThemeModel) this.itemClickListener.adapter.themes.get(this.itemClickListener.position));
    }
}
