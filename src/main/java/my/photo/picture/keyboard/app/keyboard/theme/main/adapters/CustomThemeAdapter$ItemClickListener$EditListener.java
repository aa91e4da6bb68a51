/*
 * Runs when the user picks edit in a custom theme's dialog. It closes the dialog, logs an edit
 * event and marks the adapter's pending action as 3 with the row position. It then asks CallDiy to
 * proceed, and the editor opens through the DiyCallback.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class CustomThemeAdapter$ItemClickListener$EditListener implements ThemeDialog.OnEditListener {
    public final CustomThemeAdapter$ItemClickListener itemClickListener;

    public CustomThemeAdapter$ItemClickListener$EditListener(CustomThemeAdapter$ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        dialog.dismiss();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(CustomThemeAdapter.getScreenName(this.itemClickListener.adapter), CustomThemeAdapter.getContext(this.itemClickListener.adapter).getString(R.string.profile_edit_theme), new Bundle(), false);
        CallDiy diy = new CallDiy();
        // Only the action and position are stored here. Unlike the delete path, no model or type
        // is recorded.
        this.itemClickListener.adapter.pendingAction = 3;
        this.itemClickListener.adapter.pendingPosition = this.itemClickListener.position;
        // The editor is not opened directly. The DiyCallback opens it when CallDiy invokes
        // gotoDiy.
        diy.goToDiy(this.itemClickListener.adapter.activity, this.itemClickListener.adapter.adLauncher, new CustomThemeAdapter$ItemClickListener$EditListener$DiyCallback(this));
    }
}
