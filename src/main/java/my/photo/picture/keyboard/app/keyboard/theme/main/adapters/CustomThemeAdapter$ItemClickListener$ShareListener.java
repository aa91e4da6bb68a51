/*
 * Runs when the user picks share in a custom theme's dialog. It closes the dialog, logs a share
 * event and calls the adapter's share routine with the row's theme, package name and preview image
 * view.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

public class CustomThemeAdapter$ItemClickListener$ShareListener implements ThemeDialog.OnShareListener {
    public final CustomThemeAdapter$ItemClickListener itemClickListener;

    public CustomThemeAdapter$ItemClickListener$ShareListener(CustomThemeAdapter$ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        dialog.dismiss();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(CustomThemeAdapter.getScreenName(this.itemClickListener.adapter), CustomThemeAdapter.getContext(this.itemClickListener.adapter).getString(R.string.profile_share_theme), new Bundle(), false);
        // The title comes from the model captured at bind time, but the model argument is read
        // from the list at the captured position. The literal "sdcard" and the holder's imageView
        // are passed through unchanged.
        this.itemClickListener.adapter.shareApp(this.itemClickListener.adapter.activity, this.itemClickListener.model.name, (StaticThemeModel) this.itemClickListener.adapter.themes.get(this.itemClickListener.position), this.itemClickListener.adapter.activity.getPackageName(), this.itemClickListener.position, "sdcard", this.itemClickListener.holder.imageView);
    }
}
