package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;

/**
 * Apply action from the theme dialog. It logs the event, keeps the dialog and row on the adapter,
 * and applies after the interstitial ad flow calls back.
 */
public class ApplyThemeListener implements ThemeDialog.OnApplyListener {
    public final int position;
    public final MyThemeAdapter adapter;
    public final String themeName;

    public ApplyThemeListener(MyThemeAdapter adapter, String themeName, int position) {
        this.adapter = adapter;
        this.themeName = themeName;
        this.position = position;
    }

    @Override
    public void onClick(final ThemeDialog dialog) {
        Bundle extras = new Bundle();
        // Same name format as delete: "My Theme, Dark" becomes "my_theme__dark", because the comma
        // and the space each turn into an underscore.
        String formattedName = themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase();
        extras.putString(adapter.activity.getString(R.string._name), formattedName);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyThemeAdapter.getContext(adapter), adapter.context.getString(R.string.profile_apply_theme), extras, false);

        adapter.actionType = 2;
        // The dialog is held open and passed along, unlike the edit listeners, which dismiss it
        // straight away.
        adapter.pendingDialog = dialog;
        adapter.selectedPosition = position;
        IntertitialAdLoader.loadAdWithControl(adapter.activity, Constants.isDialogueshow, Constants.isLastAd, "interstitial", new ApplyThemeAdCallback(this, dialog), adapter.adUnitId, FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, adapter.screenTag);
    }
}
