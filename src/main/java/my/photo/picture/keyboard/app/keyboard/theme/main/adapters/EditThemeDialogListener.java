/*
 * Edit button handler for a theme dialog on MyDownloadedThemeAdapter: it closes the dialog, stores
 * edit code 4 and the row on the adapter, logs an edit event and asks CallDiy to go to DIY, where
 * EditThemeDiyCallback opens editTheme for this position.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class EditThemeDialogListener implements ThemeDialog.OnEditListener {
    public final MyDownloadedThemeAdapter adapter;
    public final int position;

    public EditThemeDialogListener(MyDownloadedThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        // Dismissed up front because the DIY callback gets only the adapter and position, not the
        // dialog.
        dialog.dismiss();

        // pending action: edit
        adapter.pendingAction = 4;
        adapter.selectedPosition = position;
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyDownloadedThemeAdapter.getEventTag(adapter), adapter.context.getString(R.string.profile_edit_theme), new Bundle(), false);
        CallDiy callDiy = new CallDiy();
        callDiy.goToDiy(adapter.activity, adapter.eventPrefix, new EditThemeDiyCallback(this));
    }
}
