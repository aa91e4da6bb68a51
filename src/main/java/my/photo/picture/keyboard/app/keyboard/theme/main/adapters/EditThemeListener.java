/*
 * Handles a theme dialog's edit action. It closes the dialog, logs an edit-theme event, records
 * the target position and action type 4 on the adapter, then asks CallDiy to open the DIY flow
 * with an EditThemeDiyCallback tied to this listener.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class EditThemeListener implements ThemeDialog.OnEditListener {
    public final MyThemeAdapter adapter;
    public final int position;

    public EditThemeListener(MyThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(ThemeDialog themeDialog) {
        themeDialog.dismiss();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyThemeAdapter.getContext(adapter), adapter.context.getString(R.string.profile_edit_theme), new Bundle(), false);

        CallDiy callDiy = new CallDiy();
        // These are written before goToDiy so the adapter state is in place by the time the
        // callback runs.
        adapter.selectedPosition = position;
        adapter.actionType = 4;
        callDiy.goToDiy(adapter.activity, adapter.screenTag, new EditThemeDiyCallback(this));

    }
}
