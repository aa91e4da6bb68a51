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
 * Handles Apply in a theme dialog. Position is fixed when the listener is built.
 */
public class ApplyThemeListener implements ThemeDialog.OnApplyListener {
    public final MyDownloadedThemeAdapter adapter;
    public final String themeName;
    public final int position;

    public ApplyThemeListener(MyDownloadedThemeAdapter adapter, String themeName, int position) {
        this.adapter = adapter;
        this.themeName = themeName;
        this.position = position;
    }

    @Override
    public void onClick(ThemeDialog dialog) {
        Bundle bundle = new Bundle();
        // The name is normalised to underscores and lowercase. For example, "Dark Mode, Pro"
        // becomes "dark_mode__pro", because the comma and the space each become an underscore.
        bundle.putString(adapter.activity.getString(R.string._name), themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase());
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyDownloadedThemeAdapter.getEventTag(adapter), adapter.context.getString(R.string.profile_apply_theme), bundle, false);

        // The dialog is not dismissed here. It is stored on the adapter with pendingAction 2 so
        // the apply step after the ad can still reach it.
        adapter.selectedPosition = position;
        adapter.pendingDialog = dialog;
        // pending action: apply
        adapter.pendingAction = 2;
        // Applying waits for the ad flow. ApplyThemeAdListener calls applyTheme on every outcome.
        IntertitialAdLoader.loadAdWithControl(adapter.activity,
                Constants.isDialogueshow,
                Constants.isLastAd,"interstitial",
                new ApplyThemeAdListener(this, dialog),
                MyDownloadedThemeAdapter.getAdUnitId(adapter),
                FireBaseLogKey.Admob_Interstitial,
                MainApp.getInstance().firebaseAnalytics,
                adapter.eventPrefix);
    }
}
