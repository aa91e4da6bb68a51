/*
 * Fills one ad row of the themes list, with a remote-config value choosing between a native ad and
 * a medium-rectangle banner in the same placeholder. In the native path, the ad already held on
 * the AdItem goes to the loader, and the listener writes the load result back onto that item.
 * Later binds of the row therefore see the last loaded ad, or null after a failure. Both native
 * callbacks hide the loading text.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import com.example.admob.adLoader.BannerAds
import com.example.admob.adLoader.MyAdListener
import com.example.admob.adLoader.NativeRecyclerViewAds
import com.example.admob.adsId.FirebaseAds
import com.example.base.firebase.remoteConfig.RcManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAd
import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemAdsBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone

class ThemeNativeAdsLoader(
    private val adapter: ThemesAdapter,
    private val position: Int,
    private val item: ThemeSealedItem,
    private val binding: RvItemAdsBinding,
) {
    /**
     * When the remote config model is null, the safe call yields null, which never equals
     * "native", so the banner branch runs.
     */
    fun load() {
        // Remote config decides between a native ad and a medium rectangle banner
        if (RcManager.getInstance().getRecyclerNativeRcDataModel()?.native_recyclerview_ad_type == "native") {

            // The caller must pass an AdItem here: the unchecked cast throws ClassCastException
            // for any other ThemeSealedItem subtype.
            NativeRecyclerViewAds.onLoadNativeAds(
                adapter.activity,
                position,
                (item as ThemeSealedItem.AdItem).mNativeAd,
                FirebaseAds.recyclerNativeAdLoader_ID(
                    adapter.activity
                ),
                FirebaseAds.bigNativeAdLoader_ID_reload(adapter.activity),
                binding.flListAdsPlaceholder,
                ThemesAdapter::class.java.getSimpleName(),
                object : MyAdListener() {
                    override fun onAdFailedToLoad(adError: AdError?) {
                        super.onAdFailedToLoad(adError)
                        (item as ThemeSealedItem.AdItem).mNativeAd = null
                        binding.rlTextLoading.gone()

                    }

                    override fun onAdLoaded(mNativeAd: NativeAd?, adIndex: Int) {
                        super.onAdLoaded(mNativeAd, adIndex)
                        (item as ThemeSealedItem.AdItem).mNativeAd = mNativeAd
                        binding.rlTextLoading.gone()

                    }
                },
            )

        } else {

            // The loading view is passed to the banner loader rather than hidden here.
            BannerAds.loadBanner(
                adapter.activity,
                true,
                binding.flListAdsPlaceholder,
                binding.rlTextLoading,
                adapter.activity.javaClass.simpleName,
                AdSize.MEDIUM_RECTANGLE
            )
        }
    }
}
