/*
 * Stores the result of a native ad load on a CommunityCommonTabModel and hides the row's loading
 * text once the load ends, whether it succeeded or failed. A failed load sets mNativeAd to null
 * and a successful one stores the ad; in both cases the base MyAdListener handler runs first.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import com.example.admob.adLoader.MyAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.nativead.NativeAd

import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemAdsBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityCommonTabModel
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone

class CommunityNativeAdListener(
    private val model: CommunityCommonTabModel,
    private val binding: RvItemAdsBinding,

) : MyAdListener() {
    override fun onAdFailedToLoad(loadAdError: AdError?) {
        super.onAdFailedToLoad(loadAdError)
        model.mNativeAd = null
        binding.rlTextLoading.gone()

    }

    override fun onAdLoaded(ad: NativeAd?, loadAdCount: Int) {
        super.onAdLoaded(ad, loadAdCount)

        model.mNativeAd = ad
        binding.rlTextLoading.gone()

    }

}
