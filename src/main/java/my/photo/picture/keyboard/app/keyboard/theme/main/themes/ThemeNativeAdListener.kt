/*
 * Links one native ad load to a single theme list item and its ad row binding. On either outcome
 * the base listener runs first, then the row's loading view is hidden; a loaded ad is stored on
 * the item, while a failure resets it to null.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import com.example.admob.adLoader.MyAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.nativead.NativeAd
import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemAdsBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone

class ThemeNativeAdListener(
    private val item: ThemeListItem,
    private val binding: RvItemAdsBinding
) : MyAdListener() {

    override fun onAdFailedToLoad(adError: AdError?) {
        super.onAdFailedToLoad(adError)
        item.mNativeAds = null
        binding.rlTextLoading.gone()
    }

    override fun onAdLoaded(mNativeAd: NativeAd?, index: Int) {
        super.onAdLoaded(mNativeAd, index)
        item.mNativeAds = mNativeAd
        binding.rlTextLoading.gone()
    }
}
