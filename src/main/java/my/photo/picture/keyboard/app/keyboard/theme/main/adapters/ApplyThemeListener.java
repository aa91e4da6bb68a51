/*
 * Handles the plain Apply action on a theme dialog: it logs the apply event with a normalised
 * theme name, stores the apply action code 2, the row position and the dialog on the owning
 * adapter, and then asks IntertitialAdLoader for an interstitial whose completion callback applies
 * the theme. Each constructor fills one adapter field and sets the other to null; onClick routes
 * to onClickMyTheme and ApplyThemeAdCallback when themeAdapter is non-null, otherwise it uses the
 * downloaded adapter and ApplyThemeAdListener.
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

public class ApplyThemeListener implements ThemeDialog.OnApplyListener {
    /** Set when the row belongs to MyDownloadedThemeAdapter, else null. */
    public final MyDownloadedThemeAdapter adapter;
    /** Set when the row belongs to MyThemeAdapter, else null. */
    public final MyThemeAdapter themeAdapter;
    public final String themeName;
    public final int position;

    public ApplyThemeListener(MyDownloadedThemeAdapter adapter, String themeName, int position) {
        this.adapter = adapter;
        this.themeAdapter = null;
        this.themeName = themeName;
        this.position = position;
    }

    public ApplyThemeListener(MyThemeAdapter adapter, String themeName, int position) {
        this.adapter = null;
        this.themeAdapter = adapter;
        this.themeName = themeName;
        this.position = position;
    }

    @Override
    public void onClick(final ThemeDialog dialog) {
        // A null themeAdapter means the MyDownloadedThemeAdapter constructor built this listener,
        // so adapter is the field dereferenced below.
        if (themeAdapter != null) {
            onClickMyTheme(dialog);
            return;
        }

        Bundle bundle = new Bundle();
        // Spaces, commas and hyphens become underscores and the text is then lowercased, so "Neon
        // Pink" is logged as "neon_pink".
        bundle.putString(adapter.activity.getString(R.string._name), themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase());
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyDownloadedThemeAdapter.getEventTag(adapter), adapter.context.getString(R.string.profile_apply_theme), bundle, false);

        adapter.selectedPosition = position;
        adapter.pendingDialog = dialog;
        // pending action: apply
        adapter.pendingAction = 2;
        // The ad listener keeps a reference to this listener and reads its adapter and position
        // when the ad ends, rather than the adapter's selectedPosition.
        IntertitialAdLoader.loadAdWithControl(adapter.activity,
                Constants.isDialogueshow,
                Constants.isLastAd,"interstitial",
                new ApplyThemeAdListener(this, dialog),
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

        // actionType here takes the same code 2 that pendingAction gets in the other branch.
        themeAdapter.actionType = 2;
        themeAdapter.pendingDialog = dialog;
        themeAdapter.selectedPosition = position;
        IntertitialAdLoader.loadAdWithControl(themeAdapter.activity, Constants.isDialogueshow, Constants.isLastAd, "interstitial", new ApplyThemeAdCallback(this, dialog), themeAdapter.adUnitId, FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, themeAdapter.screenTag);
    }
}
