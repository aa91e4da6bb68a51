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
 * Second apply path. It differs from ApplyThemeListener only in actionType and in ending at
 * applyThemeFromDialog.
 */
public class ApplyThemeDialogListener implements ThemeDialog.OnApplyListener {
    public final MyThemeAdapter adapter;
    public final int position;
    public final String themeName;

    public ApplyThemeDialogListener(MyThemeAdapter adapter, String themeName, int position) {
        this.adapter = adapter;
        this.themeName = themeName;
        this.position = position;
    }

    @Override
    public void onClick(final ThemeDialog dialog) {
        Bundle extras = new Bundle();
        // themeName must be non-null; for example, "Neon-Glow" is logged as "neon_glow".
        String formattedName = themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase();
        extras.putString(adapter.activity.getString(R.string._name), formattedName);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyThemeAdapter.getContext(adapter), adapter.context.getString(R.string.profile_apply_theme), extras, false);

        // Pending state goes on the adapter before the ad call. The dialog is kept, not dismissed,
        // until the callback runs.
        adapter.actionType = 3;
        adapter.selectedPosition = position;
        adapter.pendingDialog = dialog;

        IntertitialAdLoader.loadAdWithControl(adapter.activity, Constants.isDialogueshow, Constants.isLastAd, "interstitial", new ApplyThemeDialogAdCallback(this, dialog), adapter.adUnitId, FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, adapter.screenTag);
    }
}
