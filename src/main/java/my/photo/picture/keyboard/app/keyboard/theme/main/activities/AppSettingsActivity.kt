/*
 * Settings screen for the keyboard app that sends taps on its rows to other screens, sharing,
 * rating, the theme editor and the premium paywall. onCreate inflates the view binding, logs the
 * visit, preloads a capped interstitial and fills a native ad slot. It then toggles the premium
 * rows and wires the listeners. Most row handlers share one timestamp, lastClickTime, through
 * isClickTooFast, so a burst of taps on different rows still opens only one screen. Two result
 * launchers are registered at construction: one feeds the theme editor flow, and the other is
 * handed to the interstitial loader on back so this screen finishes when that flow returns a
 * result.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.example.admob.adLoader.AdSize
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader
import com.example.admob.adLoader.NativeAds
import com.example.base.R
import com.example.base.events.AppEventHandler
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import com.selrabex.commondata.utils.gone
import com.selrabex.commondata.utils.visible
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityAppSettingsBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.activity.AppLanguageActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gameZoneClick
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.rateUs
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.shareTheme

class AppSettingsActivity : BaseActivity() {
    /**
     * Nullable and assigned in onCreate; setContentView uses !! while later code reaches views
     * through safe calls.
     */
    private var binding: ActivityAppSettingsBinding? = null
    private val activityTag = AppSettingsActivity::class.java.simpleName
    /**
     * Starts at 0, and elapsedRealtime counts from boot, so the first tap is normally accepted.
     */
    private var lastClickTime = 0L
    var playStoreSubscriptionUrl: String = "https://play.google.com/store/account/subscriptions?sku="
    private val packageParam: String = "&package="

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppSettingsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        StaticMethod.screenOrientation(this)
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(activityTag, getString(R.string.screen_visit_prefix) + getString(R.string.screen_settings))
        // The capping flag is true only when the remote config model is present and enables
        // capping; a null model yields false.
        InterstitialFrequencyCappingSystemAdLoader.loadAd(
            this, activityTag, FireBaseLogKey.Admob_Interstitial_FC, MainApp.getInstance().firebaseAnalytics, RcManager.getInstance().enableControlRcDataModel?.is_capping_ad_enabled() == true
        )
        loadNativeAd()
        updatePremiumBanners()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding?.apply {
            actionBar.btnBack.setOnClickListener { onBackClick(it) }
            layoutbackground.setOnClickListener { onBackgroundClick(it) }
            layoutaboutus.setOnClickListener { onAboutClick(it) }
            layoutshareapp.setOnClickListener { onShareClick(it) }
            layoutrateus.setOnClickListener { onRateClick(it) }
            layoutlanguages.setOnClickListener { onLanguagesClick(it) }
            layoutpreference.setOnClickListener { onPreferenceClick(it) }
            layoutfont.setOnClickListener { onFontSizeClick(it) }
            layoutLocalization.setOnClickListener { onLanguageClick(it) }
            layoutnoAd.setOnClickListener { onNoAdClick(it) }
            layoutgame.setOnClickListener { onGameZoneClick(it) }
            llPurchaseBanner.setOnClickListener { onPurchaseBannerClick(it) }
        }
    }

    private fun updatePremiumBanners() {
        binding?.apply {
            actionBar.tvCopyDlgTitle.text = getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.settings)
            // Ad-free users see the premium banner, and the purchase banner and no-ad row are
            // hidden; everyone else sees the reverse, so only one of the two banners is visible.
            if (!StaticMethod.checkIsAppAdFree(this@AppSettingsActivity)) {
                llUserPremiumBanner.gone()
                llPurchaseBanner.visible()
                layoutnoAd.visible()
            } else {
                llUserPremiumBanner.visible()
                llPurchaseBanner.gone()
                layoutnoAd.gone()
            }
        }
    }

    private fun loadNativeAd() {
        val showLargePreview =
            RcManager.getInstance().enableControlRcDataModel?.is_setting_native_enable() == true
        // A null config model or a disabled flag leaves the native slot untouched; otherwise a
        // medium ad is requested into the adRelTopNative views.
        if (showLargePreview) {
            NativeAds.showAdWithControl(this@AppSettingsActivity, false, binding?.adRelTopNative?.adView, binding?.adRelTopNative?.rlTextLoading, AdSize.Medium, activityTag)
        }
    }

    private fun onPreferenceClick(view: View) {
        if (isClickTooFast()) return
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(activityTag, getString(R.string.set_pref), Bundle(), false)
        val intent = Intent(this, SettingPreferenceActivity::class.java)
        // A negative request code means no result is delivered back, so this acts like a plain
        // launch; the call resolves to the Activity method, not to the startActivityForResult
        // launcher property below.
        startActivityForResult(intent, -1, null)
    }

    private fun onLanguageClick(view: View) {
        if (isClickTooFast()) return
        val intent = Intent(this, AppLanguageActivity::class.java)
        startActivityForResult(intent, -1, null)
    }

    private fun onFontSizeClick(view: View) {
        if (isClickTooFast()) return
        val intent = Intent(this, KeyboardFontSizeActivity::class.java)
        startActivityForResult(intent, -1, null)
    }

    private fun onNoAdClick(view: View) {
        if (isClickTooFast()) return
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(activityTag, getString(R.string.paywall_o_from_) + getString(R.string.setting_get_premium))
        // Exceptions from the subscription navigation are printed and swallowed, so the tap leaves
        // this screen as it is.
        try {
            StaticMethod.goToSubscription(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onGameZoneClick(view: View) {
        if (isClickTooFast()) return
        try {
            this.gameZoneClick(activityTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onAboutClick(view: View) {
        if (isClickTooFast()) return
        val intent = Intent(this, AboutAppActivity::class.java)
        startActivityForResult(intent, -1, null)
    }

    private fun onBackClick(view: View) {
        // Not debounced; goes through the overridden onBackPressed, so the back arrow and system
        // back take the same interstitial path before closing.
        onBackPressed()
    }

    private fun onBackgroundClick(view: View) {
        if (isClickTooFast()) return
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(activityTag, getString(R.string.set_create_own_theme), Bundle(), false)
        // CallDiy receives both the launcher and a callback, and each of these paths ends in
        // redirectToDiy, which opens the theme editor.
        CallDiy().goToDiy(
            this, diyResultLauncher,
            object : CallDiy.GoToDiyWithControl {
                override fun gotoDiy() {
                    redirectToDiy()
                }
            })
    }

    private fun onShareClick(view: View) {
        if (isClickTooFast()) return
        try {
            // The flag is saved before shareTheme runs; a failure in either step is printed and
            // ignored.
            PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true)
            shareTheme(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRateClick(view: View) {
        if (isClickTooFast()) return
        rateUs(this)
    }

    private fun onLanguagesClick(view: View) {
        if (isClickTooFast()) return
        val intent = Intent(this, KeyboardLanguagesActivity::class.java)
        startActivityForResult(intent, -1, null)
    }

    // Debounces taps that come within 700 ms of the previous accepted one
    private fun isClickTooFast(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // Worked example: taps at 10,000, 10,500 and 10,750 ms are accepted, rejected (500 < 700)
        // and accepted (750 ≥ 700), because a rejected tap does not move lastClickTime.
        if ((currentTime - lastClickTime) < 700) {
            return true
        }
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    override fun attachBaseContext(base: Context?) {
        // base!! throws if the system passes null; the context is wrapped by LocaleHelper.onAttach
        // before it reaches the superclass.
        super.attachBaseContext(LocaleHelper.onAttach(base!!))
    }

    private fun onPurchaseBannerClick(view: View) {
        // Logs two events, the paywall origin and the banner tap, and unlike most rows this
        // handler skips the isClickTooFast gate.
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(activityTag, getString(R.string.paywall_o_from_) + getString(R.string.setting_top_banner))
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(activityTag, getString(R.string.set_premium_banner), Bundle(), false)
        // FLAG_ACTIVITY_NEW_TASK is added only to this launch.
        startActivity(Intent(this, SubscriptionPurchaseActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Registered as a property initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires; the result is ignored, and any outcome, OK or
     * cancel, opens the theme editor.
     */
    private val diyResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        redirectToDiy()
    }

    /**
     * Distinct from the Activity method of the same name that is called with -1 elsewhere;
     * whatever the launched screen returns, this screen finishes.
     */
    private val startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        finishActivity()
    }

    private fun finishActivity() {
        finish()
    }

    fun redirectToDiy() {
        try {
            val intent = Intent(this@AppSettingsActivity, CreateCustomThemeActivity::class.java)
            intent.putExtra("fromDiyList", false)
            intent.putExtra("thmeEdit", false)
            // Launched with request code -1, so no result comes back here; a failed launch is
            // printed and swallowed.
            startActivityForResult(intent, -1, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Closing is handed to the interstitial loader along with the finish lambda and the
        // startActivityForResult launcher, and both of these end in finishActivity;
        // super.onBackPressed is never called, so the screen closes only through those paths.
        InterstitialFrequencyCappingSystemAdLoader.showAdWithHandler(
            this, Constants.isDialogueshow, Constants.isLastAd,
            RcManager.getInstance().enableControlRcDataModel?.is_capping_ad_enabled() == true,
            {
                finishActivity()
            }, activityTag, FireBaseLogKey.Admob_Interstitial_FC, MainApp.getInstance().firebaseAnalytics, startActivityForResult
        )
    }
}
