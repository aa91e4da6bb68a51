/*
 * Handles a theme dialog's edit action for the third edit path. It dismisses the dialog, logs an
 * edit-theme event, stores the position and action type 6 on the adapter, and calls
 * CallDiy.goToDiy. Its EditThemeThirdDiyCallback later runs editThirdTheme.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;

public class EditThemeThirdListener implements ThemeDialog.OnEditListener {
    public final MyThemeAdapter adapter;
    public final int position;

    public EditThemeThirdListener(MyThemeAdapter adapter, int integer) {
        this.adapter = adapter;
        this.position = integer;
    }

    @Override
    public void onClick(ThemeDialog themeDialog) {
        themeDialog.dismiss();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyThemeAdapter.getContext(adapter), adapter.context.getString(R.string.profile_edit_theme), new Bundle(), false);

        CallDiy callDiy = new CallDiy();
        // The adapter state is written before goToDiy, so it is already set when the callback
        // fires.
        adapter.selectedPosition = position;
        adapter.actionType = 6;
        callDiy.goToDiy(adapter.activity, adapter.screenTag, new EditThemeThirdDiyCallback(this));

    }
}
