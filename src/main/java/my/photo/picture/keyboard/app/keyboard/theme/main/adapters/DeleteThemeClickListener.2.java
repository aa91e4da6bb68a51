package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;
import android.view.View;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;

/**
 * Delete action for a theme row. It logs the event, records the pending action on the adapter, and
 * runs the delete only after the interstitial ad flow calls back.
 */
public class DeleteThemeClickListener implements View.OnClickListener {
    public final MyThemeAdapter adapter;
    public final String themeKey, themeName;
    public final int position;

    public DeleteThemeClickListener(MyThemeAdapter adapter, String themeName, int position, String themeId) {
        this.adapter = adapter;
        this.themeName = themeName;
        this.position = position;
        this.themeKey = themeId;
    }

    @Override
    public void onClick(View view) {
        Bundle extras = new Bundle();
        // themeName must be non-null. Spaces, commas and hyphens become underscores and the result
        // is lowercased, so "Blue Sky-2" is logged as "blue_sky_2".
        String formattedName = themeName.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase();
        extras.putString(adapter.activity.getString(R.string._name), formattedName);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(MyThemeAdapter.getContext(adapter), adapter.context.getString(R.string.profile_delete_theme), extras, false);

        // These fields are set before the ad call, so the adapter already holds the action, row
        // and theme id while the ad runs.
        adapter.actionType = 1;
        adapter.selectedPosition = position;
        adapter.selectedThemeId = themeKey;
        IntertitialAdLoader.loadAdWithControl(adapter.activity, Constants.isDialogueshow, Constants.isLastAd, "interstitial", new DeleteThemeAdCallback(this), adapter.adUnitId, FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, adapter.screenTag);
    }
}
