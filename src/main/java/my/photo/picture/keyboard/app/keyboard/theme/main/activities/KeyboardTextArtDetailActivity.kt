/*
 * Shows one text-art category, passed in as JSON, and lets the user download it and add it to the
 * keyboard. onCreate must parse the item before anything reads it, then builds the view model and
 * loads data. The observer picks out the matching category and fills a two-column grid whose taps
 * copy text. The button's label doubles as the state (download, simulated progress, add to
 * keyboard, added), and preference flags carry that state across visits. Leaving goes through the
 * interstitial ad loader and finishes with a result that echoes textartPosition.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.example.admob.adLoader.BannerAds
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader
import com.example.base.events.AppEventHandler
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityTextArtDetailBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.TextartDialogBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.TextArtAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.models.TexmojiListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.TextArt
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getColorValue
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getListCategory
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getListCategoryDatas
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTextArtList
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isHavingCategory
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.saveData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.textart.TextArtRepository
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.textart.TextArtViewModel
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.textart.TextArtViewModelFactory

/**
 * The download button's text is compared in allClicks and in the grid's click callback, so
 * changing the label strings changes which branch runs.
 */
class KeyboardTextArtDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityTextArtDetailBinding
    private lateinit var textArtViewModel: TextArtViewModel
    private lateinit var item: TexmojiListItem
    private lateinit var adapter: TextArtAdapter
    /**
     * Counts from 0 to 100. startDownloadProgress increments it on an IO thread, and
     * updateProgress reads it on the main thread.
     */
    private var progress = 0
    /**
     * Bound to the looper of the thread that runs onCreate, which is the main thread. The download
     * coroutine posts its view updates through it.
     */
    private var handler: Handler? = null
    private val tag = KeyboardTextArtDetailActivity::class.java.simpleName
    private val screenName = KeyboardTextArtDetailActivity::class.java.simpleName
    /**
     * Every matching category in a successful response is appended here, and this same list is
     * handed to the adapter.
     */
    private val texmojiList = ArrayList<String>()
    /**
     * Assigned only when the response holds a category equal to item.category. allClicks checks
     * isInitialized before it relies on it.
     */
    private lateinit var dataList: MutableList<ListItem>
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. The returned result is ignored, and the activity always finishes with its own
     * result.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            finishWithResult()
        }
    /**
     * The categories stored under PreferenceKeys.CATEGORY_LIST. allClicks reloads it before
     * appending, so the stored list is the source of truth.
     */
    private var categoryList = ArrayList<String>()

    fun setList(list: ArrayList<String>) {
        categoryList = list
    }

    fun getList(): ArrayList<String> {
        return categoryList
    }

    /**
     * Read from the intent in onCreate (default 0) and only sent back unchanged in
     * finishWithResult.
     */
    private var textartPosition: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextArtDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StaticMethod.screenOrientation(this)
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            screenName,
            getString(com.example.base.R.string.screen_visit_prefix) + getString(com.example.base.R.string.screen_text_art_detail)
        )
        // Non-null because onCreate runs on the main thread, which always has a looper.
        handler = Handler(Looper.myLooper()!!)
        // Must run before the title is set, because item is lateinit and is read on the next line.
        parseItemFromIntent()
        binding.actionBar.tvCopyDlgTitle.text = item.category
        setupViewModel()
        loadTextArtData()
        setupClickListeners()
        // Picks the button's first state: "added" if the category is already stored, otherwise
        // "add to keyboard" if this id's download flag was saved, otherwise "download".
        val listCategory = getListCategory(this)
        if (listCategory.contains(item.category)) {
            binding.btndownloadview.setBackgroundResource(R.drawable.btn_applied)
            binding.btnDownload.text = resources.getString(R.string.added)
            binding.btnDownload.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnDownload.setTextColor(getColorValue(R.color.btn_applied_color))
        } else {
            val isDownloaded: Boolean =
                PreferenceManager.getBooleanData(this, "is_downloaded_textart_" + item.id, false)
            if (isDownloaded) {
                binding.progressBar.gone()
                binding.tvDownloading.gone()
                binding.btnDownload.visible()
                binding.btndownloadview.setBackgroundResource(R.drawable.btn_add_to_keyboard)
                binding.btnDownload.text = resources.getString(R.string.add_to_keyboard)
            } else {
                binding.btnDownload.setText(resources.getString(R.string.download))
            }
        }
        textartPosition = intent.getIntExtra("textartPosition", 0)

        loadBannerAd()
    }

    /**
     * The banner only loads when the remote-config flag is true. A missing config counts as false.
     */
    fun loadBannerAd() {
        BannerAds.loadAdmob_BannerADs(
            this,
            binding.relAdBanner.adView, screenName, MainApp.getInstance().firebaseAnalytics,
            "",
            RcManager.getInstance().enableControlRcDataModel?.is_all_activity_bottom_ad_enabled ?: false
        )
    }

    private fun setupClickListeners() {
        binding.actionBar.btnBack.setOnClickListener { v: View? -> onBackPressed() }
        // Both retry buttons rerun the whole load, which resets the params and re-observes.
        binding.noInternet.mrlRefresh.setOnClickListener { v: View? ->
            loadTextArtData()

        }
        binding.noServer.mrlServerRefresh.setOnClickListener { v: View? -> loadTextArtData() }
        // The label and its surrounding view share one handler, so a tap on either runs the same
        // state branch.
        binding.btnDownload.setOnClickListener { v: View? ->
            allClicks()
        }
        binding.btndownloadview.setOnClickListener { v: View? ->
            allClicks()
        }
    }

    private fun setupViewModel() {
        // The API service is created for the node base URL and force-unwrapped, so a null service
        // throws here.
        val repository =
            TextArtRepository(UtilsApi.getAPIServiceEmojiNew(this.getBaseUrlNode())!!)
        val factory = TextArtViewModelFactory(repository)
        textArtViewModel = ViewModelProvider(this, factory).get(TextArtViewModel::class.java)
    }

    /**
     * setParams passes the request inputs (text-art list, country, device and app version, region)
     * to the view model before observing its result.
     */
    fun loadTextArtData() {
        textArtViewModel.setParams(
            this,
            this.getTextArtList(),
            getCountryCode(),
            getDeviceVersion(),
            getAppVersion(),
            getRegionName(),
        )
        // Observers are removed first so that each retry keeps a single observer, rather than
        // stacking observers that would each handle the same status.
        textArtViewModel.textArtCategoryEmoji.removeObservers(this)
        textArtViewModel.textArtCategoryEmoji.observe(this) { status ->
            if (status is APIStatus.Success) {
                // Each status branch sets the same five views, so only one of spinner, content,
                // no-internet or no-server is shown at a time.
                binding.pb.gone()
                binding.rvArtcategory.visible()
                binding.constraint.visible()
                binding.noInternet.root.gone()
                binding.noServer.root.gone()
                Log.e("msg", ("$tag: setupObserver:  SUCCESS---- handle " + status.data))
                val textArt = status.data as TextArt
                // The grid is built only for a non-empty list. An empty list leaves the content
                // visible but without an adapter.
                if (textArt.list!!.isNotEmpty()) {
                    for (listItem in textArt.list) {
                        // The match is exact and case-sensitive: "Love" does not match "love".
                        if (listItem.category.equals(item.category, ignoreCase = false)) {
                            texmojiList.addAll(listItem.texmojiList!!)
                            // Rebuilt from the stored category data on each match. If two entries
                            // match, only the last one ends up appended.
                            dataList = getListCategoryDatas(this).toMutableList()
                            dataList.add(listItem)
                        }
                    }
                    setupCategoryRecycler()
                }
            } else if (status is APIStatus.Loading) {
                binding.pb.visible()
                binding.rvArtcategory.gone()
                binding.constraint.gone()
                binding.noInternet.root.gone()
                binding.noServer.root.gone()
                Log.w("msg", "$tag: setupObserver: LOADING---- $status")
            } else if (status is APIStatus.Failure) {
                binding.pb.gone()
                binding.rvArtcategory.gone()
                binding.constraint.gone()
                binding.noInternet.root.gone()
                binding.noServer.root.visible()

                Log.e(tag, "getTextArtCategoryEmoji.ERROR:" + status.throwable.message)
            } else if (status is APIStatus.NetworkError) {
                binding.pb.gone()
                binding.rvArtcategory.gone()
                binding.constraint.gone()
                binding.noInternet.root.visible()
                binding.noServer.root.gone()
                Log.w("msg", "$tag: setupObserver:  NO_INTERNET----$status")
            }
        }
    }

    private fun setupCategoryRecycler() {
        // Two columns. setHasFixedSize tells the RecyclerView that item changes never resize it.
        binding.rvArtcategory.layoutManager = GridLayoutManager(this, 2)
        binding.rvArtcategory.setHasFixedSize(true)

        adapter = TextArtAdapter(texmojiList) {
            // Copying is allowed once the label is no longer "download". During the simulated
            // progress the label still reads "download", so taps show the warning until progress
            // reaches 100.
            if (binding.btnDownload.text != resources.getString(R.string.download)) {
                val manager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val data = ClipData.newPlainText("label", it.toString())
                manager.setPrimaryClip(data)
                Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Pack is not download yet", Toast.LENGTH_SHORT).show()
            }
        }
        binding.rvArtcategory.adapter = adapter

    }

    fun showInfoDialog() {
        // This local binding shadows the activity's binding, so inside this method it refers to
        // the dialog layout.
        val binding = TextartDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        // Color 0 is fully transparent, so only the dialog layout's own background shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        binding.btnOk.setOnClickListener { v: View -> onDialogOkClick(dialog, v) }
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun onDialogOkClick(dialog: Dialog, v: View) {
        dialog.dismiss()
    }

    /**
     * If the "item" extra is an empty string, item is left unassigned, and the first read of item
     * in onCreate then throws.
     */
    fun parseItemFromIntent() {
        if (intent != null) {
            val json = intent.getStringExtra("item")
            if (json != "") {
                val gson = Gson()
                item = gson.fromJson(json, TexmojiListItem::class.java)
            }
        }
    }

    fun allClicks() {
        // The label picks the branch: "add to keyboard" stores the category, "added" only shows a
        // toast, and anything else starts the download.
        if (binding.btnDownload.text == resources.getString(R.string.add_to_keyboard)) {
            Log.w(tag, "allClicks: add to keyboard ")
            // Adding waits for the category's data unless it is stored already.
            if (!::dataList.isInitialized && !isHavingCategory(item.category, this)) return
            // The stored list is reloaded so the append builds on what is saved, not on a possibly
            // stale field.
            categoryList = getListCategory(this)
            // The dialog is shown before the save, and the save still runs while it is open.
            showInfoDialog()
            categoryList.add(item.category!!)
            val gson = Gson()
            val json = gson.toJson(categoryList)
            PreferenceManager.saveData(this, PreferenceKeys.CATEGORY_LIST, json)
            // Past the guard above, a category that is not stored implies dataList is initialized,
            // so this write has its data.
            if (!isHavingCategory(item.category, this)) {
                saveData(dataList, this)
            }
            binding.btndownloadview.setBackgroundResource(R.drawable.btn_applied)
            binding.btnDownload.text = resources.getString(R.string.added)
            binding.btnDownload.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnDownload.setTextColor(getColorValue(R.color.btn_applied_color))
        } else if (binding.btnDownload.text == resources.getString(R.string.added)) {
            Toast.makeText(this, "Already added", Toast.LENGTH_SHORT).show()
        } else {
            // The flag is saved before the progress starts, so leaving mid-progress still opens
            // next time in the "add to keyboard" state.
            PreferenceManager.saveData(this, "is_downloaded_textart_" + item.id, true)
            Log.w(tag, "allClicks: download")
            binding.progressBar.visible()
            binding.tvDownloading.visible()
            startDownloadProgress()
            // The button is hidden so it cannot be tapped again until updateProgress shows it at
            // 100.
            binding.btnDownload.gone()
        }
    }

    // Simulated download: advances the progress bar one step every 25 ms
    fun startDownloadProgress() {
        // 100 steps with a 25 ms delay each take about 2.5 s.
        CoroutineScope(Dispatchers.IO).launch {
            while (progress < 100) {
                // Views cannot be touched from the IO thread, so each step posts updateProgress to
                // the main handler.
                progress++
                handler!!.post { updateProgress() }
                delay(25)
            }
        }
    }

    /**
     * When progress reaches exactly 100, the screen switches to the "add to keyboard" state, which
     * matches the saved download flag.
     */
    private fun updateProgress() {
        binding.progressBar.progress = progress
        if (progress == 100) {
            binding.progressBar.gone()
            binding.tvDownloading.gone()
            binding.btnDownload.visible()
            binding.btndownloadview.setBackgroundResource(R.drawable.btn_add_to_keyboard)
            binding.btnDownload.text = resources.getString(R.string.add_to_keyboard)
        }
    }

    /**
     * Wraps the base context with the app's chosen locale before any resources are resolved.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

    /**
     * Back is handed to the capping ad loader with the remote-config capping flag (false when
     * config is missing). The activity then finishes through finishWithResult, either from the
     * direct callback or from resultLauncher's callback.
     */
    override fun onBackPressed() {
        val isDialogueShow = Constants.isDialogueshow
        val isLastAd = Constants.isLastAd
        val isAnyActivityUseCappingAd =
            RcManager.getInstance().enableControlRcDataModel?.is_capping_ad_enabled ?: false


        InterstitialFrequencyCappingSystemAdLoader.showAdWithHandler(
            this, isDialogueShow, isLastAd, isAnyActivityUseCappingAd,
            { finishWithResult() },
            screenName,
            FireBaseLogKey.Admob_Interstitial_FC,
            MainApp.getInstance().firebaseAnalytics, resultLauncher
        )
    }

    /**
     * RESULT_OK is set even when nothing was added, and the only payload is textartPosition.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("textartPosition", textartPosition)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The banner is paused before super.onPause and resumed after super.onResume, so it runs only
     * while the activity is in the foreground.
     */
    override fun onPause() {
        BannerAds.pauseAd()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BannerAds.resumeAd()
    }

    /**
     * The banner is destroyed using screenName, the same key that was passed when loading it.
     */
    override fun onDestroy() {
        BannerAds.destroyAd(screenName)
        super.onDestroy()

    }
}
