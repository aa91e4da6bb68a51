/*
 * Edit-in-DIY button handler for a theme dialog: it dismisses the dialog, logs an edit event,
 * stores action code 5 and the row on MyDownloadedThemeAdapter, then starts CallDiy.goToDiy with
 * EditThemeDiyDialogCallback, which calls editThemeDiy for this position.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class EditThemeDiyDialogListener implements ThemeDialog.OnEditListener {
    public final MyDownloadedThemeAdapter adapter;
    public final int position;

    public EditThemeDiyDialogListener(MyDownloadedThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        dialog.dismiss();

        // It logs the same profile_edit_theme event as the other edit handlers, so the event does
        // not tell which edit button was used.
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyDownloadedThemeAdapter.getEventTag(adapter), adapter.context.getString(R.string.profile_edit_theme), new Bundle(), false);
        // pending action: edit in DIY
        adapter.pendingAction = 5;
        adapter.selectedPosition = position;
        CallDiy callDiy = new CallDiy();
        callDiy.goToDiy(adapter.activity,
                adapter.eventPrefix,
                new EditThemeDiyDialogCallback(this));
    }
}
