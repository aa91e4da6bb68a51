/*
 * Deferred action for a premium background click, handed to the premium dialog by the adapter's
 * onItemClicked as a Kotlin no-argument function. It holds the adapter, the model and the row
 * position. When invoked, it asks the interstitial loader to show an ad, passing the ad type from
 * remote config, the adapter's activity, source name and image launcher. It also passes an
 * AdFinishCallback built on itself, so the same model and position reach setClick after the ad.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.base.firebase.remoteConfig.RcManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GenericModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;

public class AdGatedSetClick implements Function0<Unit> {
    public final BackgroundThemeAdapter adapter;
    public final GenericModel model;
    public final int position;

    public AdGatedSetClick(BackgroundThemeAdapter adapter, GenericModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        IntertitialAdLoader.loadAdWithControl(
                BackgroundThemeAdapter.getActivity(adapter),
                Constants.isDialogueshow,
                Constants.isLastAd,
                RcManager.Companion.getInstance().getAdTypeManagerRcDataModel().getPremium_content_ad_type(),
                new AdFinishCallback(this),
                BackgroundThemeAdapter.getSourceName(adapter),
                FireBaseLogKey.Admob_Interstitial,
                MainApp.getInstance().firebaseAnalytics,
                adapter.imageLauncher);
        return null;
    }
}
