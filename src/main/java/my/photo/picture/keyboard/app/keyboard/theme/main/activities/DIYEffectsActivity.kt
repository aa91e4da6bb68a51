/*
 * Shows a five-column grid of keyboard effects fetched from the server and returns the effect the
 * user picked to the screen that opened it. onCreate binds the views, sets up the grid and banner,
 * then asks DiyEffectApi for the current page at the device's density bucket. The API callbacks
 * drive the screen state. preload resets effectList with a leading "default" entry. add appends
 * the server items. onsccess builds the adapter and can auto-select an item named in the launching
 * intent. The two failure callbacks switch to the no-internet or no-data layout. Back sets the
 * selection as a JSON result and may show a frequency-capped interstitial, while connectivity
 * changes preload ads again.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.refactor.lib.colordialog.SwitchDialog
import com.balysv.materialripple.MaterialRippleLayout
import com.example.admob.adLoader.BannerAds
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader
import com.example.admob.adLoader.IntertitialAdLoader
import com.example.base.events.AppEventHandler
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.Preference
import com.example.base.preference.PreferenceManager
import com.google.gson.Gson
import java.io.File
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces.EffectInterface
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.EffectlistAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.DiyEffectApi
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker.InternetAvailabilityChecker
import my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker.InternetConnectivityListener
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.models.EffectThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.beVisibleIf
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getEffectFilePath
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isActivityOnStack
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.preloadRewardTypeAds
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.printKeyboardEnableEvent

class DIYEffectsActivity : BaseActivity(), InternetConnectivityListener {

    /**
     * Nullable, but the API callbacks force-unwrap it, so bindViews must run before loadEffects.
     */
    var progressBar: ProgressBar? = null
    lateinit var recyclerView: RecyclerView
    var adapter: EffectlistAdapter? = null
    var layoutManager: GridLayoutManager? = null

    lateinit var effectBackLayout: MaterialRippleLayout
    var serverRefreshLayout: MaterialRippleLayout? = null
    lateinit var noInternetLayout: View
    lateinit var refreshLayout: MaterialRippleLayout
    lateinit var noDataLayout: View

    lateinit var removeAdLayout: MaterialRippleLayout

    lateinit var internetChecker: InternetAvailabilityChecker

    val classTag: String = DIYEffectsActivity::class.java.simpleName
    private val activityTag: String = DIYEffectsActivity::class.java.simpleName

    /**
     * preload and resetEffectList replace this reference rather than clearing it. An adapter built
     * earlier keeps the list object it was given.
     */
    var effectList: ArrayList<EffectThemeModel> = ArrayList()
    /**
     * Only read in this class, so every load and refresh requests the same page.
     */
    var currentPage: String = "1"

    /**
     * Passed to the adapter, which launches its ad screens through it. Any result, whatever its
     * code, ends in adapter.callAfterAdComplete. Registered as a property initializer, so
     * registration happens during construction, before the activity starts.
     */
    val adLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleAdResult(this, result)
    }

    /**
     * Handed to the capping interstitial loader on back. Its result is routed to
     * handleExitAdResult.
     */
    val exitAdLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleExitAdResult(this, result)
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_effect)
        StaticMethod.screenOrientation(this)

        AppEventHandler.instance.logFirebaseEventsMessagesNewModel(
            activityTag,
            getString(com.example.base.R.string.screen_visit_prefix).plus(getString(com.example.base.R.string.screen_effect_list))
        )
        // The order matters. setupRecyclerView uses recyclerView, and the load callbacks use
        // progressBar and the error layouts, so bindViews must come first.
        bindViews()
        setupRecyclerView()
        loadBannerAd()
        loadEffects(currentPage, getScreenDensityName(this))
        setupClickListeners()
        setupNetworkChecker()
        removeAdLayout.beVisibleIf(this)
    }


    private fun bindViews() {
        noInternetLayout = findViewById(R.id.clNoInternetlayout)
        refreshLayout = noInternetLayout.findViewById(R.id.mrlRefresh)
        noDataLayout = findViewById(R.id.clNoDatalayout)
        serverRefreshLayout = noDataLayout.findViewById(R.id.mrlServerRefresh)

        effectBackLayout = findViewById(R.id.effect_back_layout)
        recyclerView = findViewById(R.id.rvEffect)
        progressBar = findViewById(R.id.progress)
        removeAdLayout = findViewById(R.id.rel_remove_ad)
    }

    private fun setupClickListeners() {
        // An enabled callback consumes back presses, so the default back behaviour does not run.
        // Leaving goes through this block.
        onBackPressedDispatcher.addCallback {
            // Sets a result only when an effect is selected; otherwise no result is set here. It
            // is set before any ad, so it is in place when the activity finishes.
            adapter?.selectedEffectItem?.let {
                val returnIntent = Intent()
                returnIntent.putExtra("effectSelectedItem", Gson().toJson(it))
                setResult(Activity.RESULT_OK, returnIntent)
            }

            // Until a load succeeds the adapter is null, so back skips the ad and goes straight to
            // the isActivityOnStack call.
            if (adapter != null && adapter!!.isCappingAdEnable()) {
                InterstitialFrequencyCappingSystemAdLoader.showAdWithHandler(
                    this@DIYEffectsActivity,
                    Constants.isDialogueshow,
                    Constants.isLastAd,
                    RcManager.instance.enableControlRcDataModel?.is_capping_ad_enabled == true,
                    {
                        this@DIYEffectsActivity.isActivityOnStack(HomeActivity::class.java)
                    },
                    activityTag,
                    FireBaseLogKey.Admob_Interstitial_FC,
                    MainApp.getInstance().firebaseAnalytics,
                    exitAdLauncher
                )
            } else {
                this@DIYEffectsActivity.isActivityOnStack(HomeActivity::class.java)
            }
        }

        removeAdLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Saves the "is_for_introscreen" flag as false and logs the paywall source before
                // opening the subscription screen.
                PreferenceManager.saveData(this@DIYEffectsActivity, "is_for_introscreen", false)
                AppEventHandler.instance.logFirebaseEventsMessagesNewModel(activityTag, getString(com.example.base.R.string.paywall_o_from_) + getString(com.example.base.R.string.effect_top))
                val intent = Intent(this@DIYEffectsActivity, SubscriptionPurchaseActivity::class.java)
                startActivity(intent)
            }
        })

        effectBackLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onBackPressedDispatcher.onBackPressed()
            }
        })

        refreshLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Retries the same page after the no-internet layout's refresh button is tapped.
                resetEffectList()
                loadEffects(currentPage, this@DIYEffectsActivity.getScreenDensityName(this@DIYEffectsActivity))
            }
        })

        // This view is found inside noDataLayout by bindViews, so this must run after bindViews.
        serverRefreshLayout!!.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                resetEffectList()
                loadEffects(currentPage, this@DIYEffectsActivity.getScreenDensityName(this@DIYEffectsActivity))
            }
        })
    }

    // Density bucket name passed along with the effect request
    private fun getScreenDensityName(activity: Activity): String {
        // Maps densityDpi to a bucket. For example, 160 or 320 gives "xhdpi", 480 or 560 gives
        // "xxhdpi", and 640 or more gives "xxxhdpi". Any exception keeps the "xhdpi" default.
        var density = "xhdpi"
        try {
            val densityDpi = activity.resources.displayMetrics.densityDpi
            if (densityDpi <= 320) {
                return "xhdpi"
            }
            density = if (densityDpi >= 640) "xxxhdpi" else "xxhdpi"
        } catch (e: Exception) {
        }
        return density
    }

    private fun setupNetworkChecker() {
        internetChecker = InternetAvailabilityChecker.getInstance()
        internetChecker.addInternetConnectivityListener(this)
    }

    /**
     * Replaces the list object, so an adapter already on the grid keeps showing its old list until
     * the next successful load.
     */
    fun resetEffectList() {
        effectList = ArrayList()
    }

    fun loadBannerAd() {
        val adContainer = findViewById<View>(R.id.ad_rel_top).findViewById<FrameLayout>(R.id.adView)
        BannerAds.loadAdmob_BannerADs(
            this, adContainer, activityTag,
            MainApp.getInstance().firebaseAnalytics, "",
            RcManager.instance.enableControlRcDataModel?.is_all_activity_bottom_ad_enabled == true
        )
    }

    fun setupRecyclerView() {
        effectList.clear()
        // Five columns, scrolling vertically.
        layoutManager = GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        // Declares that content changes do not resize the RecyclerView itself, so adapter updates
        // need no full re-layout of the parent.
        recyclerView.setHasFixedSize(true)
    }

    fun loadEffects(page: String, density: String) {
        val effectApi = DiyEffectApi()
        effectApi.getDataFromServer(this, page, density, object : EffectInterface<EffectThemeModel> {
            // Shows the spinner and the grid, and hides both error layouts before the request
            // runs.
            override fun preload() {
                progressBar!!.visibility = View.VISIBLE
                hideNetwordErrorLayout()
                val folder = File(getEffectFilePath())
                effectList = ArrayList()
                if (!folder.exists()) {
                    // java.io.File.mkdir creates only the last directory, so the parent of
                    // getEffectFilePath() must already exist.
                    folder.mkdir()
                }
                // Placeholder at position 0 with the name "default". Once preload has run,
                // effectList.size is at least 1, so the error layouts keep the grid visible.
                effectList.add(EffectThemeModel("", "default", "", "", false))
            }

            override fun add(list: ArrayList<EffectThemeModel>?) {
                // A null list adds nothing.
                list?.forEach {
                    effectList.add(it)
                }
            }

            override fun onsccess() {
                hideNetwordErrorLayout()
                Log.w("msg", "Effect_Add_data== ")
                // A new adapter is created on each success, wrapping whatever effectList points to
                // at that moment.
                adapter = EffectlistAdapter(this@DIYEffectsActivity, this@DIYEffectsActivity, effectList, adLauncher)
                recyclerView.adapter = adapter
                progressBar!!.visibility = View.GONE

                // Auto-selects an item named by the caller. For example, the extra "neon" matching
                // index 3 calls clickMethod(3, holder). An empty extra or no match does nothing,
                // and "default" would match index 0.
                if (intent != null) {
                    val idDyna = intent.getStringExtra("homeEffectItemPositionName") ?: ""
                    if (idDyna.isNotEmpty()) {
                        val position = effectList.indexOfFirst { it.name == idDyna }
                        if (position != -1) {
                            // Deferred with post so the grid can lay out first. If position 3 is
                            // off-screen the holder lookup returns null, and null is passed
                            // through the nullable cast.
                            recyclerView.post {
                                val vh = recyclerView.findViewHolderForAdapterPosition(position)
                                adapter!!.clickMethod(position, vh as EffectlistAdapter.ViewHolder?)
                            }
                        }
                    }
                }
            }

            // Server-side failure shows the no-data layout with its own refresh button.
            override fun onfailed() {
                progressBar!!.visibility = View.GONE
                showServerErrorLayout()
            }

            // Network failure shows the no-internet layout instead.
            override fun onNetfailed() {
                progressBar!!.visibility = View.GONE
                showNetwordErrorLayout()
            }
        })
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context with the saved locale before the activity's resources are created. It
        // assumes the framework never passes null.
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

    /**
     * Shows the grid and hides both error layouts.
     */
    fun hideNetwordErrorLayout() {
        noInternetLayout.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        noDataLayout.visibility = View.GONE
    }

    /**
     * Shows the grid and hides both error layouts.
     */
    fun hideServerErrorLayout() {
        noInternetLayout.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        noDataLayout.visibility = View.GONE
    }

    fun showNetwordErrorLayout() {
        noInternetLayout.visibility = View.VISIBLE
        // Keeps already loaded items visible beneath the error view and hides the grid only when
        // the list is empty.
        if (effectList.size > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
        noDataLayout.visibility = View.GONE
    }

    fun showServerErrorLayout() {
        noInternetLayout.visibility = View.GONE
        if (effectList.size > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
        noDataLayout.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // The banner is destroyed by the same tag it was loaded with. The listener is removed so
        // the shared checker from getInstance stops calling back into this destroyed activity.
        BannerAds.destroyAd(activityTag)
        internetChecker.removeInternetConnectivityChangeListener(this)
        super.onDestroy()
    }

    /**
     * Reconnecting does not reload effects; the user still taps a refresh button. It refreshes
     * remote config and preloads the plain interstitial, reward ads and the capping interstitial,
     * so one is ready when back is pressed.
     */
    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        Log.w("msg", "onInternetConnectivityChanged: isConnected==$isConnected")

        if (isConnected) {
            MainApp().fireBaseConfigGet()

            IntertitialAdLoader.loadAd(
                this,
                "interstitial",
                activityTag,
                FireBaseLogKey.Admob_Interstitial,
                false,
                MainApp.getInstance().firebaseAnalytics
            )

            preloadRewardTypeAds(this, activityTag)

            InterstitialFrequencyCappingSystemAdLoader.loadAd(
                this,
                activityTag,
                FireBaseLogKey.Admob_Interstitial_FC,
                MainApp.getInstance().firebaseAnalytics,
                RcManager.instance.enableControlRcDataModel?.is_capping_ad_enabled == true
            )
        }
    }

    override fun onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
        BannerAds.pauseAd()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BannerAds.resumeAd()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Every time focus returns, the enable event is logged.
        if (hasFocus) {
            this.printKeyboardEnableEvent(activityTag, getString(com.example.base.R.string.screen_effect_list))

            // Runs only when this keyboard is enabled in settings but not the selected input
            // method.
            if (StaticMethod.KeyboardIsEnabled(this) && !StaticMethod.KeyboardIsSet(this)) {
                Log.w("msg", "isFirstSetupEffect=== " + PreferenceManager.getBooleanData(this, "isFirstSetupEffect", true))

                // Reset other dialog flags
                PreferenceManager.saveData(this, "isFirstSetupTheme", false)
                PreferenceManager.saveData(this, "isFirstSetupFont", false)
                PreferenceManager.saveData(this, "isFirstSetupDiy", false)
                PreferenceManager.saveData(this, "isFirstSetupDiyList", false)

                // Defaults to true, so the first qualifying focus shows the dialog. The flag is
                // cleared before showing, so later focus changes skip it until something else sets
                // it back to true.
                if (PreferenceManager.getBooleanData(this, "isFirstSetupEffect", true)) {
                    PreferenceManager.saveData(this, "isFirstSetupEffect", false)

                    // Only logged; the switch itself is left to gotoSwitchKeyboard.
                    val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    Log.w("msg", "imeManager=== $imeManager")

                    SwitchDialog(this)
                        .setDialogType(3)
                        .setAnimationEnable(true)
                        .setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title)
                        .setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc)
                        .setOtherContentText("")
                        .setPositiveListener(cn.refactor.lib.colordialog.R.string.switch_keyboard) { dialog ->
                            handleSwitchDialogConfirmation(dialog)
                        }.show()
                }
            }
        }
    }

    /**
     * Closes the dialog, stores "isForSwitch" as true, then hands off to
     * StaticMethod.gotoSwitchKeyboard.
     */
    private fun handleSwitchDialogConfirmation(dialog: SwitchDialog) {
        dialog.dismiss()
        Preference().setPreferenceBool(this, "isForSwitch", true)
        StaticMethod.gotoSwitchKeyboard(this)
    }

    companion object {
        /**
         * Kept in the companion and given the activity explicitly. The result code and data are
         * not read.
         */
        private fun handleAdResult(activity: DIYEffectsActivity, result: ActivityResult) {
            activity.adapter?.callAfterAdComplete()
        }

        /**
         * Runs after the exit interstitial screen returns, whatever its result code.
         */
        private fun handleExitAdResult(activity: DIYEffectsActivity, result: ActivityResult) {
            activity.isActivityOnStack(HomeActivity::class.java)
        }

    }
}
