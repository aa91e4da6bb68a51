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
 * Handles Apply for the dialog variant. The flow matches ApplyThemeListener but ends in
 * applyThemeDialog and records pendingAction 3.
 */
public class ApplyThemeDialogListener implements ThemeDialog.OnApplyListener {
    public final MyDownloadedThemeAdapter adapter;
    public final String themeName;
    public final int position;

    public ApplyThemeDialogListener(MyDownloadedThemeAdapter adapter, String themeName, int position) {
        this.adapter = adapter;
        this.themeName = themeName;
        this.position = position;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        Bundle bundle = new Bundle();
        // The name is normalised the same way. For example, "Retro-Wave Theme" is logged as
        // "retro_wave_theme". A null themeName throws before anything is logged.
        bundle.putString(adapter.activity.getString(R.string._name), themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase());
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyDownloadedThemeAdapter.getEventTag(adapter), adapter.context.getString(R.string.profile_apply_theme), bundle, false);

        // Position, dialog and pendingAction 3 are set on the adapter before the ad starts. The
        // dialog stays open for the apply step.
        adapter.selectedPosition = position;
        adapter.pendingDialog = dialog;
        // pending action: apply from dialog
        adapter.pendingAction = 3;
        // Nothing is applied here. ApplyThemeDialogAdListener calls applyThemeDialog on every ad
        // outcome.
        IntertitialAdLoader.loadAdWithControl(adapter.activity,
                Constants.isDialogueshow,
                Constants.isLastAd,"interstitial",
                new ApplyThemeDialogAdListener(this, dialog),
                MyDownloadedThemeAdapter.getAdUnitId(adapter),
                FireBaseLogKey.Admob_Interstitial,
                MainApp.getInstance().firebaseAnalytics,
                adapter.eventPrefix);
    }
}
