/*
 * A single theme is shown here with a preview and badges, followed by a grid of recommended
 * themes, and the theme can be unlocked or applied. onCreate picks one of two entry paths. A theme
 * passed as JSON is bound at once through bindHeader, bindThemeList and bindExtras. Otherwise
 * loadByName fetches it by name, and StatusViewCollector receives the result. Every bind method
 * returns early while selectedTheme is null, so they must run after it is set. Applying a theme
 * runs the download on the IO dispatcher and the UI work back on the main thread, and the button
 * stays disabled in between.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.base.events.AppEventHandler
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityAllThemeDetailBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.TestKeyboardActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.MyThemeAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.downloadZipInto
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_AllData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_Recommended
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getThemeDownloadPath
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isActivityOnStack
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isConnectedToNetwork
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.toastMsg
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail.ThemeDetailFactory
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail.ThemeDetailsRepository
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail.ThemeDetailsViewModel
import java.io.File

/**
 * A theme's page: its preview, badges and recommended themes. Opened from the theme lists (extra
 * item, the theme as JSON; from_flg the list's title), from a slider (slideritem: item is the
 * slider, the theme is looked up by its name) or from a push message (extra name, looked up on the
 * backend). Opening it counts a hit for the theme. A premium theme unlocks through the paywall; any
 * other is downloaded, unzipped and applied as the keyboard's current theme, then tried out. Opened
 * from home's feed or a push (THEME_FROM_FIREBASE), back returns to home, started anew only when it
 * is no longer there.
 */
class AllThemeDetailActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate, before any bind method or callback touches a view.
     */
    lateinit var binding: ActivityAllThemeDetailBinding
    /**
     * Stays null until the "item" extra is parsed, or until the name lookup yields a theme.
     */
    var selectedTheme: ThemeListItem? = null
    /**
     * Filled in by bindHeader from the selected theme.
     */
    var themeId: String = ""
    var recommendedAdapter: ThemeRecommendedAdapter? = null
    /**
     * Created on the first call to bindThemeList and then kept, so later calls reuse the same
     * repository and LiveData.
     */
    private var viewModel: ThemeDetailsViewModel? = null

    override fun attachBaseContext(newBase: Context?) {
        // The !! throws if the system ever passes a null base context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllThemeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The list title wins. A push open has no from_flg, so the theme's name is shown instead.
        // With neither extra, the title is empty.
        binding.actionbar.tvActionbarTitle.text = intent.getStringExtra("from_flg") ?: intent.getStringExtra("name")
        binding.actionbar.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.actionbar.imgPremiumIcon.setOnClickListener {
            startActivity(Intent(this, SubscriptionPurchaseActivity::class.java).apply(ClearIntroFlagAltLambda(this)))
        }
        // Registered against this activity's lifecycle, so it replaces the default back handling
        // for as long as the activity lives.
        onBackPressedDispatcher.addCallback(this) {
            if (PreferenceManager.getBooleanData(this@AllThemeDetailActivity, PreferenceKeys.THEME_FROM_FIREBASE)) {
                // The flag is cleared before navigating, so a later back press on a normally
                // opened detail page just finishes.
                PreferenceManager.saveData(this@AllThemeDetailActivity, PreferenceKeys.THEME_FROM_FIREBASE, false)
                isActivityOnStack(HomeActivity::class.java)
            } else {
                finish()
            }
        }
        val item = intent.getStringExtra("item")
        // With slideritem set, item holds the slider rather than a theme, so it falls through to
        // the lookup by name.
        if (item != null && !intent.getBooleanExtra("slideritem", false)) {
            selectedTheme = Gson().fromJson(item, ThemeListItem::class.java)
            bindHeader()
            bindThemeList()
            bindExtras()
        } else {
            // A missing name is sent to the backend as an empty string.
            loadByName(intent.getStringExtra("name") ?: "")
        }
    }

    /** Looks the push's theme up by name; StatusViewCollector shows the outcome and binds the first. */
    private fun loadByName(name: String) {
        val context = this
        // The flow is cold. It runs only when collect starts, inside lifecycleScope, and it is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            flow {
                if (!context.isConnectedToNetwork()) {
                    // When offline, the collector gets a single NetworkError with no message and
                    // never sees Loading.
                    emit(APIStatus.NetworkError(""))
                    return@flow
                }
                emit(APIStatus.Loading)
                try {
                    // The !! turns a missing service into a NullPointerException. The catch below
                    // reports it as Failure, just like a network exception.
                    val response = UtilsApi.getAPIServiceEmojiNew(context.getBaseUrlNode())!!.getNotificationTheme(
                        context.getTheme_AllData(), name, "1", "1", true, context.getCountryCode(), context.getAppVersion()
                    )
                    val body = response.body()
                    // An HTTP error, or a successful response with no body, becomes Failure
                    // carrying the HTTP status message.
                    emit(if (response.isSuccessful && body != null) APIStatus.Success(body) else APIStatus.Failure(Throwable(response.message())))
                } catch (e: Exception) {
                    emit(APIStatus.Failure(e))
                }
            }.collect(StatusViewCollector(binding, context))
        }
    }

    /** The selected theme's name, preview and badges; counts the hit. */
    fun bindHeader() {
        val theme = selectedTheme ?: return
        themeId = theme.id
        binding.tvThemeName.text = theme.name
        // Glide is bound to this activity, so the load is dropped if the activity is destroyed
        // first.
        Glide.with(this).load(theme.themeBigPreview).into(binding.imgPreview)
        binding.icPremium.visibility = if (theme.isPremium) View.VISIBLE else View.GONE
        binding.icNew.visibility = if (theme.isNew) View.VISIBLE else View.GONE
        binding.icHot.visibility = if (theme.isHot) View.VISIBLE else View.GONE
        lifecycleScope.launch { loadThemeDetail(this@AllThemeDetailActivity) }
    }

    /** Themes recommended for the selected one (by its tags), two to a row. */
    fun bindThemeList() {
        val theme = selectedTheme ?: return
        // Example: the first call builds the factory and view model and stores it. A second call
        // finds viewModel set and skips ViewModelProvider.
        val vm = viewModel ?: ViewModelProvider(
            this, ThemeDetailFactory(ThemeDetailsRepository(UtilsApi.getAPIServiceEmojiNew(getBaseUrlNode())!!))
        )[ThemeDetailsViewModel::class.java].also { viewModel = it }
        // On each Success, a new adapter and layout manager are built. Loading only toggles the
        // shimmer, and Failure or NetworkError just hide it.
        vm.getRecommendedData().observe(this) { status ->
            binding.slRecommendedLoading.root.visibility = if (status is APIStatus.Loading) View.VISIBLE else View.GONE
            if (status is APIStatus.Success) {
                // The theme being shown is removed from its own recommendations. If nothing is
                // left, the whole section is hidden.
                val themes = status.data.themeList.orEmpty().filter { it.id != theme.id }
                binding.clRecommended.visibility = if (themes.isEmpty()) View.GONE else View.VISIBLE
                recommendedAdapter = ThemeRecommendedAdapter(
                    this, themes, StaticMethod.getRecyclerViewAdPosition(), !StaticMethod.checkIsAppAdFree(this)
                ) { clicked ->
                    startActivity(Intent(this, AllThemeDetailActivity::class.java).putExtra("item", Gson().toJson(clicked)))
                }
                // The lookup decides each row's span out of the grid's two columns. By the
                // recommended adapter's contract, ad rows fill a whole row.
                val lookup = RecommendedSpanSizeLookup().also { it.activity = this }
                binding.rvRecommended.layoutManager = GridLayoutManager(this, 2).apply { spanSizeLookup = lookup }
                binding.rvRecommended.adapter = recommendedAdapter
            }
        }
        // The observer is attached before the request starts. A theme with no tag list sends an
        // empty list.
        vm.setParams(
            this, getTheme_Recommended(), ThemeRecommendedPassingData(
                theme.id, getAppVersion(), theme.themeTagList ?: ArrayList(), getCountryCode(), 1, 10,
                getDeviceVersion(), getRegionName()
            )
        )
    }

    /** The unlock button: premium themes (for users with ads) go to the paywall, others are applied. */
    fun bindExtras() {
        val theme = selectedTheme ?: return
        // The label reflects ad-free status at the moment of binding.
        val locked = theme.isPremium && !StaticMethod.checkIsAppAdFree(this)
        binding.btUnlockTheme.setText(if (locked) R.string.theme_detail_unlock else R.string.theme_detail_apply)
        binding.rippleUnlockTheme.setOnClickListener {
            // Ad-free status is checked again at tap time, so a purchase made since binding
            // applies the theme instead of reopening the paywall.
            if (theme.isPremium && !StaticMethod.checkIsAppAdFree(this)) {
                startActivity(Intent(this, SubscriptionPurchaseActivity::class.java).apply(ClearIntroFlagLambda(this)))
            } else {
                applyTheme(theme)
            }
        }
    }

    /**
     * Downloads the theme's zip into getThemeDownloadPath()/<name>, unzips it there, makes its
     * keyboard picture the current theme and opens the try-it keyboard.
     */
    fun applyTheme(theme: ThemeListItem) {
        // The folder is named after the theme. Two themes with the same name therefore download
        // into the same folder.
        val folder = File(getThemeDownloadPath(), theme.name)
        // Disabled so a second tap cannot start another download into the same folder while this
        // one runs.
        binding.rippleUnlockTheme.isEnabled = false
        lifecycleScope.launch {
            val unzipped = withContext(Dispatchers.IO) { downloadZipInto(theme.themeZip, folder) }
            // Re-enabled on both success and failure, before the result is looked at.
            binding.rippleUnlockTheme.isEnabled = true
            // A failed download or unzip shows a toast, and the current theme is left as it was.
            if (!unzipped) {
                toastMsg(getString(R.string.network_try_again))
                return@launch
            }
            MyThemeAdapter.applyStaticTheme(this@AllThemeDetailActivity, StaticThemeModel().withPlainSettings().apply {
                name = theme.name
                folderName = folder.absolutePath
                // The background is expected as keyboard_image.png at the top of the unzipped
                // folder.
                bgPath = File(folder, "keyboard_image.png").absolutePath
                packName = theme.pkgName
            })
            AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                AllThemeDetailActivity::class.java.simpleName, getString(com.example.base.R.string.theme_apply),
                Bundle().apply {
                    putString(getString(com.example.base.R.string._name), theme.name)
                    // Lists that do not pass the colour or category marker are logged as "0".
                    putString("is_color", intent.getStringExtra("is_color") ?: "0")
                    putString("is_category", intent.getStringExtra("is_category") ?: "0")
                }
            )
            startActivity(Intent(this@AllThemeDetailActivity, TestKeyboardActivity::class.java).apply(ThemesStoreExtraLambda))
        }
    }

    /** Counts one view of theme id on the backend (url: the user-hit path). */
    fun sendHit(context: Context, url: String, id: String, versionCode: String) {
        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it finishes. The catch also absorbs the NullPointerException from !! when the
        // service is missing.
        lifecycleScope.launch {
            try {
                UtilsApi.getAPIServiceEmojiNew(context.getBaseUrlNode())!!.getUseHit(url, id, versionCode)
            } catch (e: Exception) {
                // a missed hit changes nothing on screen
            }
        }
    }
}
