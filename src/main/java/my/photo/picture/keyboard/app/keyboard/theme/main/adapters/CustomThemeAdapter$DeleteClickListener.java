/*
 * Handles a tap on a theme's delete control. It logs an analytics event with a normalised theme
 * name and records the pending delete on the adapter. It then starts an interstitial ad whose
 * callback performs the actual deletion. The position, model and type are fixed when the listener
 * is built, so they describe the row as it was bound.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.os.Bundle;
import android.view.View;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.base.R;
import com.example.base.events.AppEventHandler;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;

public class CustomThemeAdapter$DeleteClickListener implements View.OnClickListener {
    public final CustomThemeAdapter adapter;
    public final StaticThemeModel model;
    public final int position;
    public final String type;

    public CustomThemeAdapter$DeleteClickListener(CustomThemeAdapter adapter, StaticThemeModel model, int position, String type) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        Bundle log = new Bundle();
        // Spaces, commas and hyphens each become underscores and the result is lowercased; for
        // example "Blue Sky-2, Neon" becomes "blue_sky_2__neon".
        log.putString(this.adapter.activity.getString(R.string._name), this.model.name.toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase());
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(CustomThemeAdapter.getScreenName(this.adapter), CustomThemeAdapter.getContext(this.adapter).getString(R.string.profile_delete_theme), log, false);
        // remember the pending delete so it can run once the ad is done
        this.adapter.pendingAction = 2;
        // These mirror the fields the callback reads from this listener, so the adapter holds the
        // same position, model and type as the deferred delete.
        this.adapter.pendingPosition = position;
        this.adapter.pendingModel = model;
        this.adapter.pendingType = type;
        // Deletion does not happen here. It runs from the callback wrapping this listener once the
        // loader reports the ad finished or dismissed.
        IntertitialAdLoader.loadAdWithControl(this.adapter.activity, Constants.isDialogueshow, Constants.isLastAd, "interstitial", new CustomThemeAdapter$DeleteClickListener$AdCallback(this), CustomThemeAdapter.getInterstitialControl(this.adapter), FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, this.adapter.adLauncher);
    }
}
