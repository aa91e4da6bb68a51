/*
 * Edit-state button handler for a theme dialog: after closing the dialog and logging the edit
 * event, it stores action code 6 and the row on MyDownloadedThemeAdapter and routes through
 * CallDiy to EditThemeStateDiyCallback, which calls editThemeState for this row.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class EditThemeStateDialogListener implements ThemeDialog.OnEditListener {
    public final MyDownloadedThemeAdapter adapter;
    public final int position;

    public EditThemeStateDialogListener(MyDownloadedThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        dialog.dismiss();

        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyDownloadedThemeAdapter.getEventTag(adapter), adapter.context.getString(R.string.profile_edit_theme), new Bundle(), false);
        CallDiy callDiy = new CallDiy();
        // goToDiy is called only after the position and code 6 are stored, so they are in place
        // when the DIY step starts.
        adapter.selectedPosition = position;
        // pending action: edit state
        adapter.pendingAction = 6;
        callDiy.goToDiy(adapter.activity,
                adapter.eventPrefix,
                new EditThemeStateDiyCallback(this));
    }
}
