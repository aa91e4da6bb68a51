/*
 * Handles the Apply button of a theme dialog by logging an apply event, recording the pending
 * apply-from-dialog action on the owning adapter and then requesting an interstitial ad whose
 * callback performs the apply. Each constructor sets one adapter field and nulls the other, and
 * onClick branches on that: the MyThemeAdapter path goes through onClickMyTheme and
 * ApplyThemeDialogAdCallback, the MyDownloadedThemeAdapter path through
 * ApplyThemeDialogAdListener. The action code 3, the row position and the dialog are written to
 * the adapter before the ad request starts.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;

import cn.refactor.lib.colordialog.ThemeDialog;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;

public class ApplyThemeDialogListener implements ThemeDialog.OnApplyListener {
    /** Set when the row belongs to MyDownloadedThemeAdapter, else null. */
    public final MyDownloadedThemeAdapter adapter;
    /** Set when the row belongs to MyThemeAdapter, else null. */
    public final MyThemeAdapter themeAdapter;
    public final String themeName;
    public final int position;

    public ApplyThemeDialogListener(MyDownloadedThemeAdapter adapter, String themeName, int position) {
        this.adapter = adapter;
        this.themeAdapter = null;
        this.themeName = themeName;
        this.position = position;
    }

    public ApplyThemeDialogListener(MyThemeAdapter adapter, String themeName, int position) {
        this.adapter = null;
        this.themeAdapter = adapter;
        this.themeName = themeName;
        this.position = position;
    }

    @Override
    public void onClick(final ThemeDialog dialog) {
        // Checking themeAdapter first means the downloaded-adapter code below runs only when it is
        // null, that is, when the MyDownloadedThemeAdapter constructor built this listener.
        if (themeAdapter != null) {
            onClickMyTheme(dialog);
            return;
        }

        Bundle bundle = new Bundle();
        // The logged name is lowercased, with spaces, commas and hyphens turned into underscores,
        // e.g. "Dark Blue-Neon, v2" becomes "dark_blue_neon__v2"; themeName must not be null.
        bundle.putString(adapter.activity.getString(R.string._name), themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase());
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyDownloadedThemeAdapter.getEventTag(adapter), adapter.context.getString(R.string.profile_apply_theme), bundle, false);

        // These writes overwrite whatever an earlier click left on the adapter, so the last
        // clicked row wins.
        adapter.selectedPosition = position;
        adapter.pendingDialog = dialog;
        // pending action: apply from dialog
        adapter.pendingAction = 3;
        IntertitialAdLoader.loadAdWithControl(adapter.activity,
                Constants.isDialogueshow,
                Constants.isLastAd,"interstitial",
                new ApplyThemeDialogAdListener(this, dialog),
                MyDownloadedThemeAdapter.getAdUnitId(adapter),
                FireBaseLogKey.Admob_Interstitial,
                MainApp.getInstance().firebaseAnalytics,
                adapter.eventPrefix);
    }

    private void onClickMyTheme(final ThemeDialog dialog) {

        Bundle extras = new Bundle();
        String formattedName = themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase();
        extras.putString(themeAdapter.activity.getString(R.string._name), formattedName);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyThemeAdapter.getContext(themeAdapter), themeAdapter.context.getString(R.string.profile_apply_theme), extras, false);

        // Same code 3 as pendingAction in the downloaded branch, stored in this adapter's
        // actionType field.
        themeAdapter.actionType = 3;
        themeAdapter.selectedPosition = position;
        themeAdapter.pendingDialog = dialog;

        IntertitialAdLoader.loadAdWithControl(themeAdapter.activity, Constants.isDialogueshow, Constants.isLastAd, "interstitial", new ApplyThemeDialogAdCallback(this, dialog), themeAdapter.adUnitId, FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, themeAdapter.screenTag);
    }
}
