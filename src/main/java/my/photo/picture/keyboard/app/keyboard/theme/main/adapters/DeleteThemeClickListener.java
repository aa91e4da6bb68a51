/*
 * Click handler for a theme's delete control: it logs a delete event, records the row position,
 * the theme id and the delete action code 1 on the owning adapter, and then requests an
 * interstitial whose callback deletes the theme. As in the apply listeners, one constructor fills
 * adapter and the other fills themeAdapter, and onClick picks its path from which one is non-null.
 * The downloaded path hands this listener to DeleteThemeAdListener, which reads position and
 * themeId back from it when the ad ends; the MyThemeAdapter path uses DeleteThemeAdCallback
 * instead. Unlike the apply flow, no ThemeDialog is involved.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;
import android.view.View;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;

public class DeleteThemeClickListener implements View.OnClickListener {
    /** Set when the row belongs to MyDownloadedThemeAdapter, else null. */
    public final MyDownloadedThemeAdapter adapter;
    /** Set when the row belongs to MyThemeAdapter, else null. */
    public final MyThemeAdapter themeAdapter;
    public final String themeName;
    public final int position;
    /**
     * Identifier of the theme to remove, stored on the adapter as selectedThemeId and passed
     * together with position to deleteTheme by the ad callback.
     */
    public final String themeId;

    public DeleteThemeClickListener(MyDownloadedThemeAdapter adapter, String themeName, int position, String themeId) {
        this.adapter = adapter;
        this.themeAdapter = null;
        this.themeName = themeName;
        this.position = position;
        this.themeId = themeId;
    }

    public DeleteThemeClickListener(MyThemeAdapter adapter, String themeName, int position, String themeId) {
        this.adapter = null;
        this.themeAdapter = adapter;
        this.themeName = themeName;
        this.position = position;
        this.themeId = themeId;
    }

    @Override
    public void onClick(View v) {
        if (themeAdapter != null) {
            onClickMyTheme();
            return;
        }

        Bundle bundle1 = new Bundle();
        // The name is logged in the same normalised form as in the apply flow, e.g. "My Theme-1"
        // becomes "my_theme_1".
        bundle1.putString(adapter.activity.getString(R.string._name), themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase());
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyDownloadedThemeAdapter.getEventTag(adapter), adapter.context.getString(R.string.profile_delete_theme), bundle1, false);

        adapter.selectedPosition = position;
        adapter.selectedThemeId = themeId;
        // pending action: delete
        adapter.pendingAction = 1;
        IntertitialAdLoader.loadAdWithControl(adapter.activity,
                Constants.isDialogueshow,
                Constants.isLastAd,"interstitial",
                new DeleteThemeAdListener(this),
                MyDownloadedThemeAdapter.getAdUnitId(adapter),
                FireBaseLogKey.Admob_Interstitial,
                MainApp.getInstance().firebaseAnalytics,
                adapter.eventPrefix);
    }

    private void onClickMyTheme() {

        Bundle extras = new Bundle();
        String formattedName = themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase();
        extras.putString(themeAdapter.activity.getString(R.string._name), formattedName);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyThemeAdapter.getContext(themeAdapter), themeAdapter.context.getString(R.string.profile_delete_theme), extras, false);

        // Delete is code 1 here too, matching pendingAction on the downloaded adapter.
        themeAdapter.actionType = 1;
        themeAdapter.selectedPosition = position;
        themeAdapter.selectedThemeId = themeId;
        IntertitialAdLoader.loadAdWithControl(themeAdapter.activity, Constants.isDialogueshow, Constants.isLastAd, "interstitial", new DeleteThemeAdCallback(this), themeAdapter.adUnitId, FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, themeAdapter.screenTag);
    }
}
