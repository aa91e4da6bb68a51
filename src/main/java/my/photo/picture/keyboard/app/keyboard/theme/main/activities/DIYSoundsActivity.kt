/*
 * Shows a five-column grid of keyboard key sounds fetched from a remote list, and applies the
 * sound the user picks. onCreate builds the views, banner, SoundPool and progress dialog, then
 * loadSoundList fills soundList and the adapter. A tap arrives in Click, which first requires this
 * keyboard to be enabled and selected, then checks the storage permission. A sound already on disk
 * is applied at once; otherwise downloadSound puts an ad first, and applySound downloads the mp3
 * before onSoundReady previews it, saves the choice and opens TestKeyboardActivity. The back
 * callback hands the chosen item back as JSON, and it skips its interstitial once an ad path has
 * cleared showBackAd.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.refactor.lib.colordialog.EnableDialog
import cn.refactor.lib.colordialog.SwitchDialog

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.balysv.materialripple.MaterialRippleLayout
import com.example.admob.adLoader.BannerAds
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader
import com.example.admob.adLoader.IntertitialAdLoader
import com.example.admob.helper.Utility
import com.example.base.events.AppEventHandler
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.Preference
import com.example.base.preference.PreferenceManager
import com.example.base.utils.auto_enable_switch.LeakGuardHandlerWrapper
import com.example.base.utils.auto_enable_switch.UncachedInputMethodManagerUtils
import com.google.gson.Gson

import java.io.File
import java.util.Locale

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.SoundOnlineAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker.InternetAvailabilityChecker
import my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker.InternetConnectivityListener
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.onItemClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundModel
import my.photo.picture.keyboard.app.keyboard.theme.main.permission.PermissionManager
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.SharedPrefs
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.beVisibleIf
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getSoundPath
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isActivityOnStack
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isStorageSpaceAvailable
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDiy_Sound
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.printKeyboardEnableEvent
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.preloadRewardTypeAds
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.showPremiumDownloadDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing onItemClickListener routes adapter taps to Click, and InternetConnectivityListener
 * preloads ads when the connection comes back.
 */
class DIYSoundsActivity : BaseActivity(), onItemClickListener,
    InternetConnectivityListener {
    /**
     * Built in onCreate and released in the back callback; onResume builds a new one only when
     * this field is null.
     */
    private var soundPool: SoundPool? = null
    private var audioManager: AudioManager? = null
    private lateinit var soundListView: RecyclerView
    private var soundAdapter: SoundOnlineAdapter? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var noInternetLayout: View
    private lateinit var backLayout: MaterialRippleLayout
    private lateinit var refreshLayout: MaterialRippleLayout
    private lateinit var removeAdLayout: MaterialRippleLayout
    /**
     * Starts true; every ad callback that applies a sound, and adLauncher's result, set it false
     * so the back press skips its interstitial.
     */
    private var showBackAd = true
    /**
     * Value returned by SoundPool.load; it is passed to stop before the next load and to play once
     * loading finishes.
     */
    private var loadedSoundId = 0
    /**
     * Set by applySound before a download starts, because the download listener reads the index
     * only when the download ends.
     */
    private var pendingPosition = 0
    private lateinit var internetChecker: InternetAvailabilityChecker
    /**
     * Set by applySound when a sound is picked while online; the back callback then returns
     * selectedSoundItem as JSON under "soundSelectedItem" with RESULT_OK.
     */
    var hasSelectedSound = false
    var selectedSoundItem: OnlineSoundListItem? = null
    /**
     * adTag is used only to destroy the banner; activityTag labels analytics events and ad loads.
     */
    private var adTag: String = DIYSoundsActivity::class.java.simpleName
    private var activityTag: String = DIYSoundsActivity::class.java.simpleName
    /**
     * Shared by reference with the adapter, so notifyDataSetChanged shows edits made here; each
     * successful fetch appends with addAll without clearing, and onSoundReady swaps an entry's
     * mp3file URL for its local path.
     */
    private val soundList = ArrayList<OnlineSoundListItem>()
    /**
     * Index stored by downloadSound and read by adLauncher's callback, which fires only after the
     * launched ad screen returns.
     */
    var position = 0
    /**
     * Non-cancelable dialog built in onCreate; applySound shows it while a file downloads.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Whatever the launched ad screen returns, the result ends in isActivityOnStack for
     * HomeActivity.
     */
    private val homeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            this.isActivityOnStack(HomeActivity::class.java)
        }
    /**
     * Passed to the ad loader by downloadSound; when its screen returns, the sound at position is
     * applied with the same steps the ad callbacks use.
     */
    val adLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            applySound(position)
            SharedPrefs.save("selectedSountID", position)
            PreferenceManager.saveData(this, "soundEnable", true)
            soundAdapter?.notifyDataSetChanged()
            showBackAd = false
        }

    /**
     * initViews must run before any listener or loadSoundList touches the lateinit views;
     * initInternetChecker runs last, so onDestroy relies on onCreate having finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_sound_list)
        StaticMethod.screenOrientation(this)
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            activityTag,
            getString(com.example.base.R.string.screen_visit_prefix) + getString(com.example.base.R.string.screen_sound_list)
        )
        hasSelectedSound = false
        initViews()
        checkAndShowAdWithRemote()
        // SoundPool plays on the legacy music stream, so pointing volumeControlStream at
        // STREAM_MUSIC makes the hardware volume keys change preview loudness.
        volumeControlStream = AudioManager.STREAM_MUSIC
        val audioAttributes =
            AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
        // At most 10 streams play at once; onResume builds the pool with these same settings.
        soundPool =
            SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        //Progress Dialog
        var builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        // Null parent because the dialog gives the inflated view its own window.
        val view = inflater.inflate(R.layout.alert_dialog_layout, null)
        builder.setView(view)
        progressDialog = builder.create()
        // Not cancelable, so the user cannot dismiss it mid-download; only hideProgressDialog or
        // the next showProgressDialog closes it.
        progressDialog?.setCancelable(false)

        // A new instance starts with an empty soundList, so this fetch runs on each creation.
        if (soundList.size == 0) {
            loadSoundList()
        }
        // refreshLayout sits inside noInternetLayout, so this retry is reachable only while the
        // offline view is showing.
        refreshLayout.setOnClickListener {
            loadSoundList()
        }
        // Going through the dispatcher instead of calling finish makes the back callback below
        // run, with its result and ad steps.
        backLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                Log.w("msg", "onSingleClick: ")
                onBackPressedDispatcher.onBackPressed()
            }
        })
        removeAdLayout.beVisibleIf(this)
        // Clears "is_for_introscreen" before opening the subscription screen and logs the paywall
        // source.
        removeAdLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                    PreferenceManager.saveData(
                        this@DIYSoundsActivity,
                        "is_for_introscreen",
                        false
                    )
                    AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                        activityTag,
                        getString(com.example.base.R.string.paywall_o_from_) + getString(com.example.base.R.string.sound_top)
                    )
                    val intent = Intent(
                        this@DIYSoundsActivity,
                        SubscriptionPurchaseActivity::class.java
                    )
                    startActivity(intent)

            }
        })
        // This enabled callback takes the back press, so the platform's default finish does not
        // run here; the steps below choose what comes next.
        onBackPressedDispatcher.addCallback {
            if (soundPool != null) {
                soundPool?.release()

            }
            // Stops any mp3 download started by applySound, which uses this same tag.
            AndroidNetworking.cancel("downloadTest")
            // A result is set only if applySound picked an item in this visit; otherwise the
            // caller gets no extra.
            if (hasSelectedSound) {
                val resultIntent = Intent().apply {
                    putExtra("soundSelectedItem", Gson().toJson(selectedSoundItem))
                }
                setResult(RESULT_OK, resultIntent)
            }
            // Once a sound has been applied through an ad path, showBackAd is false and the
            // frequency-capped interstitial is skipped.
            if (showBackAd) {

                // The capping flag comes from remote config and is true when that model is null;
                // both the completion lambda and homeLauncher end in isActivityOnStack for
                // HomeActivity.
                InterstitialFrequencyCappingSystemAdLoader.showAdWithHandler(this@DIYSoundsActivity, Constants.isDialogueshow, Constants.isLastAd,RcManager.getInstance().enableControlRcDataModel?.is_capping_ad_enabled()?:true,{ this@DIYSoundsActivity.isActivityOnStack(HomeActivity::class.java) },activityTag,FireBaseLogKey.Admob_Interstitial_FC,MainApp.getInstance().firebaseAnalytics,homeLauncher)
            } else {
                this@DIYSoundsActivity.isActivityOnStack(HomeActivity::class.java)
            }
        }

        initInternetChecker()
    }

    /**
     * The listener added here is removed in onDestroy; internetChecker is lateinit and is set only
     * here.
     */
    private fun initInternetChecker() {
        internetChecker = InternetAvailabilityChecker.getInstance()
        internetChecker.addInternetConnectivityListener(this)
    }

    /**
     * Loads a banner into adView inside ad_rel_top; the enable flag falls back to true when the
     * remote config model is null.
     */
    private fun checkAndShowAdWithRemote() {
        val adLoadLayout: FrameLayout =
            findViewById<View>(R.id.ad_rel_top).findViewById(R.id.adView)
        BannerAds.loadAdmob_BannerADs( this, adLoadLayout,activityTag,MainApp.getInstance().firebaseAnalytics,"",RcManager.getInstance().enableControlRcDataModel?.is_all_activity_bottom_ad_enabled()?:true)
    }

    /**
     * Called by the adapter with the tapped index, and by loadSoundList for a preselected item.
     * Nothing is applied unless the keyboard is both enabled and selected; otherwise one of two
     * setup dialogs opens. When both hold, an analytics event is logged and the apply flow runs
     * behind the storage permission.
     */
    override fun Click(position: Int) {

        if (StaticMethod.KeyboardIsEnabled(this) && StaticMethod.KeyboardIsSet(this)) {
            // From API 33 (TIRAMISU) media access uses READ_MEDIA_AUDIO, so older releases ask for
            // WRITE_EXTERNAL_STORAGE.
            val permission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.WRITE_EXTERNAL_STORAGE
            // The event name comes from the launching intent when present. Its parameter is the p_
            // or s_ resource prefix plus the normalized name; for example "Soft Click, Pop"
            // becomes "Soft_Click,_Pop" after the space swap, "Soft_Click_Pop" after dropping
            // commas, then "soft_click_pop".
            if (intent.getStringExtra(getString(com.example.base.R.string.event_name)) != null) {
                AppEventHandler.getInstance()
                    .logFirebaseEventsMessagesNewModel(
                        activityTag,
                        intent.getStringExtra(getString(com.example.base.R.string.event_name))
                            .toString(),
                        Bundle().apply {
                            putString(
                                getString(com.example.base.R.string._name),
                                ((if (soundList[position].isPremium) getString(com.example.base.R.string.p_) else getString(
                                    com.example.base.R.string.s_
                                ))
                                        + soundList[position].name.replace("-", "_")
                                    .replace(" ", "_").replace(",", "").lowercase(Locale.ROOT))
                            )
                        },
                        false
                    )
            } else {
                // Without an event-name extra, the same normalized name is logged under
                // no_direction_found.
                AppEventHandler.getInstance()
                    .logFirebaseEventsMessagesNewModel(
                        activityTag,
                        getString(com.example.base.R.string.no_direction_found),
                        Bundle().apply {
                            putString(
                                getString(com.example.base.R.string._name),
                                ((if (soundList[position].isPremium) getString(com.example.base.R.string.p_) else getString(
                                    com.example.base.R.string.s_
                                ))
                                        + soundList[position].name.replace("-", "_")
                                    .replace(" ", "_").replace(",", "").lowercase(Locale.ROOT))
                            )
                        },
                        false
                    )
            }
            // doNext carries on the apply flow; noPermission is empty, so that branch ends the tap
            // with no message.
            PermissionManager.doPermissionTask(
                this,
                object : PermissionManager.callBack {
                    override fun doNext() {
                        // The local name is the URL's file name from getNameFromUrl placed under
                        // getSoundPath; only a missing file takes the download and ad path.
                        if (!File(
                                this@DIYSoundsActivity.getSoundPath() + StaticMethod.getNameFromUrl(
                                    soundList[position].mp3file
                                )
                            ).exists()
                        ) {
                            // Free space is checked with 100L as the receiver before any download;
                            // when it fails, a toast is shown and nothing else happens.
                            if (100L.isStorageSpaceAvailable(
                                    this@DIYSoundsActivity
                                )
                            ) {
                                downloadSound(position)

                            } else {
                                Toast.makeText(
                                    this@DIYSoundsActivity,
                                    R.string.checkStorageAvailable,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // A file already on disk is applied with no ad, and the grid is
                            // refreshed to show the new selection.
                            applySound(position)
                            SharedPrefs.save("selectedSountID", position)
                            PreferenceManager.saveData(this@DIYSoundsActivity, "soundEnable", true)
                            soundAdapter?.notifyDataSetChanged()
                        }
                    }

                    override fun noPermission(hasAndroidPermissions: Boolean) {

                    }
                },
                permission
            )
        } else {
            // Enabled but not selected: the switch dialog sets "isForSwitch" before
            // gotoSwitchKeyboard opens the keyboard picker.
            if (StaticMethod.KeyboardIsEnabled(this)) {
                val enableDialog = SwitchDialog(this)
                enableDialog.setDialogType(3)
                    .setAnimationEnable(true)
                    .setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title)
                    .setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc)
                    .setOtherContentText("")
                    .setPositiveListener(
                        cn.refactor.lib.colordialog.R.string.switch_keyboard
                    ) { dialog ->
                        dialog.dismiss()
                        Preference().setPreferenceBool(this@DIYSoundsActivity, "isForSwitch", true)
                        StaticMethod.gotoSwitchKeyboard(this@DIYSoundsActivity)
                    }
                enableDialog.show()
            } else {
                // Not enabled yet: the enable dialog sends the user to settings and starts polling
                // for the keyboard to become enabled.
                Log.w("msg", "invokeLanguageAndInputSettings== ")
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Created before the dialog so that its positive listener can start polling.
                val imeHandler = ImeSettingsPollingHandler(this, imm)
                val enableDialog = EnableDialog(this)
                enableDialog.setDialogType(3)
                    .setAnimationEnable(true)
                    .setTitleText(cn.refactor.lib.colordialog.R.string.enable_dialog_title)
                    .setContentText(cn.refactor.lib.colordialog.R.string.enable_dialog_desc)
                    .setOtherContentText("")
                    .setPositiveListener(
                        R.string.go_to_enable
                    ) { dialog ->
                        dialog.dismiss()
                        Log.w("msg", "invokeLanguageAndInputSettings== ")
                        // Both branches call enableKeyboardFromSetting; only the not-yet-enabled
                        // branch also stores "isForEnable".
                        if (!StaticMethod.KeyboardIsEnabled(this@DIYSoundsActivity)) {
                            Preference().setPreferenceBool(this@DIYSoundsActivity, "isForEnable", true)
                            StaticMethod.enableKeyboardFromSetting(this@DIYSoundsActivity)
                        } else {
                            StaticMethod.enableKeyboardFromSetting(this@DIYSoundsActivity)
                        }
                        // Polling begins only after the settings screen is launched, so the first
                        // check comes 200 ms later.
                        imeHandler.startPollingImeSettings()
                    }
                enableDialog.show()
            }

        }

    }


    /**
     * A message loop on a LeakGuardHandlerWrapper: each poll re-posts itself every 200 ms until
     * isThisImeEnabled reports true, then calls invokeSetupWizardOfThisIme once. The loop also
     * stops when the activity is destroyed, so no poll outlives it.
     */
    inner class ImeSettingsPollingHandler(
        ownerInstance: Context,
        imm: InputMethodManager
    ) :
        LeakGuardHandlerWrapper<Context>(ownerInstance) {
        /**
         * Assigned from the constructor argument in init and passed to each enabled check.
         */
        private val inputMethodManager: InputMethodManager
        /**
         * Delay in milliseconds between checks.
         */
        private val POLLING_INTERVAL: Long = 200
        /**
         * Only message code handled; any other what value is ignored.
         */
        private val MSG_POLL_IME_SETTINGS = 0
        /**
         * Posts one delayed check; handleMessage posts the next, and together they form the loop.
         */
        fun startPollingImeSettings() {
            sendMessageDelayed(
                obtainMessage(MSG_POLL_IME_SETTINGS),
                POLLING_INTERVAL
            )
        }

        override fun handleMessage(message: Message) {
            when (message.what) {
                MSG_POLL_IME_SETTINGS -> {
                    // Keep polling until this keyboard has been enabled in the system settings
                    if (this@DIYSoundsActivity.isDestroyed) return
                    // When enabled, the loop ends after bringing this screen back; it does not
                    // poll again.
                    if (UncachedInputMethodManagerUtils.isThisImeEnabled(
                            this@DIYSoundsActivity,
                            inputMethodManager
                        )) {
                        invokeSetupWizardOfThisIme()
                        return
                    }
                    // Not enabled yet, so the next check is scheduled 200 ms out.
                    startPollingImeSettings()
                }
            }
        }

        init {
            inputMethodManager = imm
        }
    }

    /**
     * Starts this same activity with CLEAR_TOP and SINGLE_TOP. When an instance is already in the
     * task, activities above it are cleared and that instance receives the intent instead of a new
     * one being created. Its soundList and other state are therefore kept.
     */
    fun invokeSetupWizardOfThisIme() {
        val intent = Intent()

        intent.setClass(this, DIYSoundsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }


    /**
     * Fetches the sound list with Retrofit and builds the grid. Offline, it only shows
     * noInternetLayout; the refresh button inside that layout calls this again.
     */
    private fun loadSoundList() {
        if (Utils.isNetworkAvailable(this)) {
            Log.w("msg", "sound: getData")
            noInternetLayout.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            // Query values come from context extension functions, and the base URL from
            // getBaseUrlNode.
            val call: Call<OnlineSoundModel> =
                UtilsApi.getAPIServiceEmojiNew(this@DIYSoundsActivity.getBaseUrlNode()).getKeyboardSoundList(
                    this@DIYSoundsActivity.getDiy_Sound(),
                    this@DIYSoundsActivity.getCountryCode(),
                    this@DIYSoundsActivity.getDeviceVersion(),
                    this@DIYSoundsActivity.getAppVersion(),
                    this@DIYSoundsActivity.getRegionName()
                )
            Log.w("msg", "sound: call")
            // Asynchronous; Retrofit on Android delivers these callbacks on the main thread, so
            // they change views directly.
            call.enqueue(object : Callback<OnlineSoundModel> {

                // On failure the spinner hides and a toast appears; the offline layout stays
                // hidden, so no refresh button is offered.
                override fun onFailure(call: Call<OnlineSoundModel>, t: Throwable) {
                    Log.w("msg", "onResponse: onFailure")
                    progressBar.visibility = View.GONE
                    Toast.makeText(
                        this@DIYSoundsActivity,
                        R.string.network_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<OnlineSoundModel>,
                    response: Response<OnlineSoundModel>
                ) {
                    // A non-2xx status or an empty body is reported as a network error.
                    if (response.isSuccessful && response.body() != null) {

                        val themeListItemModel = response.body()!!
                        // Items come from soundsOffFirst on the body; a null or empty result only
                        // hides the spinner, with no message.
                        val items = themeListItemModel.soundsOffFirst()
                        if (items != null && items.isNotEmpty()) {
                            Log.w("msg", "onResponse: isSuccessful")
                            // The whole list is cached as JSON under "SoundData" before the
                            // adapter is built.
                            soundList.addAll(items)
                            SharedPrefs.save("SoundData", Gson().toJson(soundList))
                            setupRecyclerView()
                            // A "soundClickedItem" extra names a sound to open directly. The first
                            // entry with that exact name is saved as selected and passed to Click,
                            // so it goes through the same keyboard and permission checks;
                            // indexOfFirst gives -1 for no match, which is skipped.
                            if ( intent != null) {

                                val selectedItem =
                                    intent.getStringExtra("soundClickedItem") ?: ""
                                if (selectedItem.isNotEmpty()) {
                                    val selectedPosition =
                                        soundList.indexOfFirst { it.name == selectedItem }
                                    if (selectedPosition >= 0) {
                                        SharedPrefs.save("selectedSountID", selectedPosition)
                                        Click(selectedPosition)
                                    }
                                }
                            }
                            progressBar.visibility = View.GONE
                        } else {
                            progressBar.visibility = View.GONE
                        }
                    } else {
                        progressBar.visibility = View.GONE
                        Toast.makeText(
                            this@DIYSoundsActivity,
                            R.string.network_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            })

        } else {
            noInternetLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Dismissing first when already showing means a second call does not stack a second window.
     */
    private fun showProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
            progressDialog!!.show()
        }
    }

    /**
     * Applies the sound at index i, whether the file is local or must be downloaded. Any
     * exception, such as an out-of-range index, is swallowed and the call simply ends.
     */
    private fun applySound(i: Int) {
        try {
            // The network is required even when the file is already on disk; offline, only a toast
            // is shown.
            if (Utils.isNetworkAvailable(this)) {
                selectedSoundItem = soundList.get(i)
                hasSelectedSound = true
                // An entry with no mp3file has only its index saved: no preview, no toast and no
                // test screen.
                if (!TextUtils.isEmpty(soundList[i].mp3file)) {
                    pendingPosition = i
                    val str = soundList[i].mp3file
                    Log.w("msg", "mp3file url----$str")
                    val file = File(this.getSoundPath() + StaticMethod.getNameFromUrl(str))
                    // A zero-length file counts as missing and is downloaded again.
                    if (file.exists() && file.length() > 0) {
                        onSoundReady(i, this.getSoundPath() + StaticMethod.getNameFromUrl(str))
                    } else {
                        showProgressDialog()
                        // Downloads to the target file's folder and name; the "downloadTest" tag
                        // lets the back callback cancel it.
                        AndroidNetworking.download(str, file.parent, file.name)
                            .setTag("downloadTest")
                            .setPriority(Priority.HIGH)
                            .build()
                            .setDownloadProgressListener { bytesDownloaded, totalBytes -> }
                            .startDownload(object : DownloadListener {
                                // Uses pendingPosition, the index from the most recent applySound
                                // call, rather than the captured i.
                                override fun onDownloadComplete() {
                                    hideProgressDialog()
                                    onSoundReady(pendingPosition, file.absolutePath)
                                }

                                // On failure the dialog closes and a toast appears; no selection
                                // or list change is saved.
                                override fun onError(str: ANError) {
                                    Log.w("msg", "onPermissionGranted: $str")
                                    hideProgressDialog()
                                    Toast.makeText(
                                        this@DIYSoundsActivity,
                                        "Downloading Failed",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            })
                    }
                } else {
                    // No file to play, so only the index is stored.
                    SharedPrefs.save("selectedSountID", i)
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.check_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (_:Exception){}
    }

    /**
     * Skipped while finishing; dismiss can throw IllegalArgumentException when the window is gone,
     * so that case is caught and logged.
     */
    private fun hideProgressDialog() {
        if (!isFinishing && progressDialog != null && progressDialog!!.isShowing) {
            try {
                progressDialog!!.dismiss()
            } catch (e: IllegalArgumentException) {
                Log.w("msg", "hideProgressDialog____IllegalArgumentException____: " + e)
            }

        }
    }

    /**
     * Must run before any lateinit view field is read; refreshLayout is looked up inside
     * noInternetLayout.
     */
    private fun initViews() {
        soundListView = findViewById(R.id.rvSound)
        noInternetLayout = findViewById(R.id.clNoInternetlayout)
        refreshLayout = noInternetLayout.findViewById(R.id.mrlRefresh)
        progressBar = findViewById(R.id.progress)
        backLayout = findViewById(R.id.sound_back_layout)
        removeAdLayout = findViewById(R.id.rel_remove_ad)
    }

    /**
     * Builds a new adapter on each call, with this activity as its click listener.
     */
    private fun setupRecyclerView() {
        soundListView.isNestedScrollingEnabled = true
        // Five items per row.
        soundListView.layoutManager =
            GridLayoutManager(this, 5)
        // No item animator, so notifyDataSetChanged redraws selections without animation.
        soundListView.itemAnimator = null
        soundAdapter = SoundOnlineAdapter(this, soundList, this)
        soundListView.adapter = soundAdapter
    }

    /**
     * newBase!! throws when the platform passes null; LocaleHelper wraps the context before the
     * activity uses it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

    /**
     * The banner is destroyed by adTag, and the connectivity listener added in initInternetChecker
     * is removed.
     */
    override fun onDestroy() {
        BannerAds.destroyAd(adTag)
        internetChecker.removeInternetConnectivityChangeListener(this)
        super.onDestroy()
    }

    /**
     * On reconnect, only remote config and ad preloads run; the sound list is not refetched here.
     */
    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        Log.w("msg", "onInternetConnectivityChanged: isConnected==$isConnected")
        if (isConnected) {
            MainApp().fireBaseConfigGet()
            IntertitialAdLoader.loadAd(
                this, "interstitial", activityTag, FireBaseLogKey.Admob_Interstitial,false,MainApp.getInstance().firebaseAnalytics
            )
            preloadRewardTypeAds(this, activityTag)
            InterstitialFrequencyCappingSystemAdLoader.loadAd(this,activityTag,FireBaseLogKey.Admob_Interstitial_FC,MainApp.getInstance().firebaseAnalytics,RcManager.getInstance().enableControlRcDataModel?.is_capping_ad_enabled()?:true)

        }
    }

    override fun onPause() {
        BannerAds.pauseAd()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BannerAds.resumeAd()
        // Rebuilds the pool with the same 10-stream, music-stream settings as onCreate.
        if (soundPool == null) {
            // Initialize the SoundPool if it's null
            val audioAttributes =
                AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
            soundPool =
                SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build()
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        }
    }


    /**
     * Called with a local file path after a file is found or downloaded. It stores the path in the
     * item, previews the sound for indexes 1 and up, saves the list and selection, then opens
     * TestKeyboardActivity.
     */
    fun onSoundReady(i: Int, anyPath: String) {
        // The size check covers only an empty list; i must already be a valid index.
        if (soundList.size > 0) {
            soundList[i].mp3file = anyPath
        }
        // Index 0 gets no preview, but its path and selection are still saved below.
        if (i >= 1) {
            soundPool?.stop(loadedSoundId)
            // The Runnable runs at once on the calling thread through run(); nothing is posted.
            Runnable {
                soundPool?.let {
                    loadedSoundId =
                        soundPool!!.load(soundList[i].mp3file, 1)
                    Log.w("msg", "loadSoundWithKeyboard: $loadedSoundId")
                }
                // The listener is set on the pool after load is called and replaces any earlier
                // one; it plays loadedSoundId and does not read sampleId or status.
                soundPool!!.setOnLoadCompleteListener { pool, sampleId, status ->
                    val volume: Float = (Utils.VolumeProgress / 15.0f).toFloat()// volume in the range 0.0 to 1.0
                    // Plays 350 ms after loading at priority 1, loop 0 (no repeat) and rate 1.0;
                    // the volume is VolumeProgress over 15, so 9 gives 0.6 on both channels.
                    Handler(Looper.getMainLooper()).postDelayed({
                        soundPool!!.play(
                            loadedSoundId,
                            volume,
                            volume,
                            1,
                            0,
                            1.0f
                        )
                    }, 350)
                }
            }.run()
        }
        // The index is kept in the static Utils field as well as in SharedPrefs.
        Utils.selectedSountID = i
        // Saves the list again so the cached JSON now holds the local path for this item.
        SharedPrefs.save("SoundData", Gson().toJson(soundList))
        SharedPrefs.save("selectedSountID", i)

        Toast.makeText(this, R.string.applied_successfully, Toast.LENGTH_SHORT).show()
        val intent = Intent(
            this@DIYSoundsActivity,
            TestKeyboardActivity::class.java
        )
        intent.putExtra("FROM", "Sound")
        // "FROM" set to "Sound" tells TestKeyboardActivity where the launch came from.
        startActivity(intent)
    }

    /**
     * Reached only when the file is missing. position is stored first because adLauncher reads it
     * later. Premium items without ad-free status get the premium dialog and then an ad; all
     * others get an interstitial. Each completion applies the sound and clears showBackAd.
     */
    private fun downloadSound(i: Int) {
        position = i
        // Ad-free status from checkIsAppAdFree opens premium items with the plain interstitial
        // path.
        if (soundList[i].isPremium && !StaticMethod.checkIsAppAdFree(this)) {
            val discripption = getString(R.string.premium_sound_dialog_dis)
            showPremiumDownloadDialog(
                this@DIYSoundsActivity,
                "Sound",
                "unlock_all_get_premium",
                discripption
            ) {

                    // The ad type comes from remote config; "reward" when the model has not
                    // loaded.
                    IntertitialAdLoader.loadAdWithControl(this, Constants.isDialogueshow, Constants.isLastAd,RcManager.getInstance().adTypeManagerRcDataModel?.premium_content_ad_type ?: "reward",object : IntertitialAdLoader.adfinishwithControl {
                        // Ad finished: apply, save the index, mark sound enabled, refresh the
                        // grid, and skip the back ad.
                        override fun adfinished() {

                            applySound(i)
                            SharedPrefs.save("selectedSountID", i)
                            PreferenceManager.saveData(this@DIYSoundsActivity, "soundEnable", true)
                            soundAdapter?.notifyDataSetChanged()
                            showBackAd = false
                        }

                        // Same steps when the reward ad is dismissed; isreworded is not read, so
                        // the sound is applied either way.
                        override fun rewareddismiss(isreworded: Boolean) {
                            applySound(i)
                            SharedPrefs.save("selectedSountID", i)
                            PreferenceManager.saveData(this@DIYSoundsActivity, "soundEnable", true)
                            soundAdapter?.notifyDataSetChanged()
                            showBackAd = false
                        }

                        // Premium path only: a failed ad shows a toast and applies nothing.
                        override fun rewaredfailed() {
                            Utility.showAdFailedToast(this@DIYSoundsActivity)
                        }

                    }, activityTag, FireBaseLogKey.Admob_Interstitial,MainApp.getInstance().firebaseAnalytics,adLauncher,)

            }
        } else {

            // For free items the sound is applied from every callback, including failure, so the
            // ad never blocks it.
            IntertitialAdLoader.loadAdWithControl(this, Constants.isDialogueshow, Constants.isLastAd,"interstitial",object : IntertitialAdLoader.adfinishwithControl {
                override fun adfinished() {

                    applySound(i)
                        SharedPrefs.save("selectedSountID", i)
                        PreferenceManager.saveData(this@DIYSoundsActivity, "soundEnable", true)
                        soundAdapter?.notifyDataSetChanged()
                        showBackAd = false
                }

                override fun rewareddismiss(isreworded: Boolean) {
                    applySound(i)
                        SharedPrefs.save("selectedSountID", i)
                        PreferenceManager.saveData(this@DIYSoundsActivity, "soundEnable", true)
                        soundAdapter?.notifyDataSetChanged()
                        showBackAd = false
                }

                // Unlike the premium path, a failed ad still applies the sound here.
                override fun rewaredfailed() {
                    applySound(i)
                        SharedPrefs.save("selectedSountID", i)
                        PreferenceManager.saveData(this@DIYSoundsActivity, "soundEnable", true)
                        soundAdapter?.notifyDataSetChanged()
                        showBackAd = false
                }

            }, activityTag, FireBaseLogKey.Admob_Interstitial,MainApp.getInstance().firebaseAnalytics,adLauncher,)
        }
    }


    /**
     * Runs each time the window gains focus, including the return from system settings, and logs
     * the keyboard enable event on each one.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            this.printKeyboardEnableEvent(
                activityTag, getString(com.example.base.R.string.screen_sound_list)
            )
            // Enabled but not selected: the first-setup flags for the other screens are cleared,
            // and this screen's switch dialog opens at most once.
            if (StaticMethod.KeyboardIsEnabled(this) && !StaticMethod.KeyboardIsSet(this)) {
                Log.w("msg","isFirstSetupEffect=== "+PreferenceManager.getBooleanData(this,"isFirstSetupEffect",true))
                PreferenceManager.saveData(this,"isFirstSetupTheme",false)
                PreferenceManager.saveData(this,"isFirstSetupFont",false)
                PreferenceManager.saveData(this,"isFirstSetupDiy",false)
                PreferenceManager.saveData(this,"isFirstSetupDiyList",false)
                // "isFirstSetupEffect" defaults to true and is set false before the dialog opens,
                // so later focus changes skip it.
                if (PreferenceManager.getBooleanData(this,"isFirstSetupEffect",true)){
                    PreferenceManager.saveData(this,"isFirstSetupEffect",false)
                    val enableDialog = SwitchDialog(this)
                    val imeManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    Log.w("msg","imeManager=== "+imeManager)
                    enableDialog.setDialogType(3)
                        .setAnimationEnable(true)
                        .setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title)
                        .setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc)
                        .setOtherContentText("")
                        .setPositiveListener(
                            cn.refactor.lib.colordialog.R.string.switch_keyboard
                        ) { dialog ->
                            dialog.dismiss()
                            Preference().setPreferenceBool(this@DIYSoundsActivity, "isForSwitch", true)
                            StaticMethod.gotoSwitchKeyboard(this@DIYSoundsActivity)
                        }
                    enableDialog.show()
                }
            }

        }
    }
}
