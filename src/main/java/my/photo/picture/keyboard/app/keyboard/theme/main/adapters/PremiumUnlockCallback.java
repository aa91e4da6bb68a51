/*
 * Carries the adapter, position and holder into the premium font dialog as a no-argument function.
 * When invoked, it loads an ad whose type comes from the remote config's premium content setting.
 * The ad outcome is passed to a PremiumAdCallback built around this same object, so that callback
 * reads the position and holder saved here. The result carries no value: null is returned in place
 * of the Unit instance.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.base.firebase.remoteConfig.RcManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;

public class PremiumUnlockCallback implements Function0{
    public final MYFontAdapter adapter;
    public final int position;
    public final MYFontAdapter.FontViewHolder holder;
    public PremiumUnlockCallback(MYFontAdapter adapter, int position, MYFontAdapter.FontViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public Unit invoke() {
        // The same loader as the free-font path, but the ad type string comes from remote config,
        // where the free-font path passes a fixed "interstitial".
        IntertitialAdLoader.loadAdWithControl(
                adapter.activity, Constants.isDialogueshow,
                Constants.isLastAd,
                RcManager.Companion.getInstance().getAdTypeManagerRcDataModel().getPremium_content_ad_type(),
                 new PremiumAdCallback(this),adapter.adTag,
                FireBaseLogKey.Admob_Interstitial,
                MainApp.getInstance().firebaseAnalytics,
                adapter.resultLauncher
        );
        return null;
    }
}
