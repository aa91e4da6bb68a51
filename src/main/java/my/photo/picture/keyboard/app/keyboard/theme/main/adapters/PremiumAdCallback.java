/*
 * Handles the interstitial ad shown after a premium font is unlocked, using the adapter, position
 * and holder held by a PremiumUnlockCallback. A finished or dismissed ad starts
 * DownloadFontAfterAd and clears the adapter's capping flag. A failed ad only shows a failure
 * toast, so the premium font is not downloaded on that path.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.helper.Utility;

public class PremiumAdCallback implements IntertitialAdLoader.adfinishwithControl {

    public final PremiumUnlockCallback premiumUnlockCallback;

    public PremiumAdCallback(PremiumUnlockCallback premiumUnlockCallback) {
        this.premiumUnlockCallback = premiumUnlockCallback;
    }

    @Override
    public void adfinished() {
        // Ad finished - now download
        premiumUnlockCallback.adapter.new DownloadFontAfterAd(premiumUnlockCallback.position, premiumUnlockCallback.holder).execute();
        // Clearing the flag here matches what the free-font ad paths in the adapter do.
        premiumUnlockCallback.adapter.cappingAdEnabled = false;

    }

    @Override
    public void rewareddismiss(boolean isDismissed) {
        premiumUnlockCallback.adapter.new DownloadFontAfterAd(premiumUnlockCallback.position, premiumUnlockCallback.holder).execute();
        premiumUnlockCallback.adapter.cappingAdEnabled = false;

    }

    @Override
    public void rewaredfailed() {
        // Unlike the free-font path, a failed ad starts no download and leaves the capping flag
        // unchanged.
        Utility.showAdFailedToast(premiumUnlockCallback.adapter.activity);
    }
}
