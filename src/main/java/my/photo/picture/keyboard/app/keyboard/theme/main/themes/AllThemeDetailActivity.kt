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
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityAllThemeDetailBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_AllData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_Recommended
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isConnectedToNetwork
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.redirectUrl
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail.ThemeDetailFactory
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail.ThemeDetailsRepository
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail.ThemeDetailsViewModel

/**
 * A theme's page: its preview, badges and recommended themes. Opened from the theme lists (extra
 * item, the theme as JSON; from_flg the list's title) or from a push message (extra name, looked
 * up on the backend). Opening it counts a hit for the theme. A premium theme unlocks through the
 * paywall; any other opens the theme's own app page. Opened from a push (THEME_FROM_FIREBASE), back
 * goes on to home, since the splash screen has finished.
 */
class AllThemeDetailActivity : BaseActivity() {

    lateinit var binding: ActivityAllThemeDetailBinding
    var selectedTheme: ThemeListItem? = null
    var themeId: String = ""
    var recommendedAdapter: ThemeRecommendedAdapter? = null
    private var viewModel: ThemeDetailsViewModel? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllThemeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionbar.tvActionbarTitle.text = intent.getStringExtra("from_flg") ?: intent.getStringExtra("name")
        binding.actionbar.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.actionbar.imgPremiumIcon.setOnClickListener {
            startActivity(Intent(this, SubscriptionPurchaseActivity::class.java).apply(ClearIntroFlagAltLambda(this)))
        }
        onBackPressedDispatcher.addCallback(this) {
            if (PreferenceManager.getBooleanData(this@AllThemeDetailActivity, PreferenceKeys.THEME_FROM_FIREBASE)) {
                PreferenceManager.saveData(this@AllThemeDetailActivity, PreferenceKeys.THEME_FROM_FIREBASE, false)
                startActivity(Intent(this@AllThemeDetailActivity, HomeActivity::class.java))
            }
            finish()
        }
        val item = intent.getStringExtra("item")
        if (item != null) {
            selectedTheme = Gson().fromJson(item, ThemeListItem::class.java)
            bindHeader()
            bindThemeList()
            bindExtras()
        } else {
            loadByName(intent.getStringExtra("name") ?: "")
        }
    }

    /** Looks the push's theme up by name; StatusViewCollector shows the outcome and binds the first. */
    private fun loadByName(name: String) {
        val context = this
        lifecycleScope.launch {
            flow {
                if (!context.isConnectedToNetwork()) {
                    emit(APIStatus.NetworkError(""))
                    return@flow
                }
                emit(APIStatus.Loading)
                try {
                    val response = UtilsApi.getAPIServiceEmojiNew(context.getBaseUrlNode())!!.getNotificationTheme(
                        context.getTheme_AllData(), name, "1", "1", true, context.getCountryCode(), context.getAppVersion()
                    )
                    val body = response.body()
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
        Glide.with(this).load(theme.themeBigPreview).into(binding.imgPreview)
        binding.icPremium.visibility = if (theme.isPremium) View.VISIBLE else View.GONE
        binding.icNew.visibility = if (theme.isNew) View.VISIBLE else View.GONE
        binding.icHot.visibility = if (theme.isHot) View.VISIBLE else View.GONE
        lifecycleScope.launch { loadThemeDetail(this@AllThemeDetailActivity) }
    }

    /** Themes recommended for the selected one (by its tags), two to a row. */
    fun bindThemeList() {
        val theme = selectedTheme ?: return
        val vm = viewModel ?: ViewModelProvider(
            this, ThemeDetailFactory(ThemeDetailsRepository(UtilsApi.getAPIServiceEmojiNew(getBaseUrlNode())!!))
        )[ThemeDetailsViewModel::class.java].also { viewModel = it }
        vm.getRecommendedData().observe(this) { status ->
            binding.slRecommendedLoading.root.visibility = if (status is APIStatus.Loading) View.VISIBLE else View.GONE
            if (status is APIStatus.Success) {
                val themes = status.data.themeList.orEmpty().filter { it.id != theme.id }
                binding.clRecommended.visibility = if (themes.isEmpty()) View.GONE else View.VISIBLE
                recommendedAdapter = ThemeRecommendedAdapter(this, themes, 0, false) { clicked ->
                    startActivity(Intent(this, AllThemeDetailActivity::class.java).putExtra("item", Gson().toJson(clicked)))
                }
                val lookup = RecommendedSpanSizeLookup().also { it.activity = this }
                binding.rvRecommended.layoutManager = GridLayoutManager(this, 2).apply { spanSizeLookup = lookup }
                binding.rvRecommended.adapter = recommendedAdapter
            }
        }
        vm.setParams(
            this, getTheme_Recommended(), ThemeRecommendedPassingData(
                theme.id, getAppVersion(), theme.themeTagList ?: ArrayList(), getCountryCode(), 1, 10,
                getDeviceVersion(), getRegionName()
            )
        )
    }

    /** The unlock button: premium themes (for users with ads) go to the paywall, others to the theme's app page. */
    fun bindExtras() {
        val theme = selectedTheme ?: return
        binding.rippleUnlockTheme.setOnClickListener {
            if (theme.isPremium && !StaticMethod.checkIsAppAdFree(this)) {
                startActivity(Intent(this, SubscriptionPurchaseActivity::class.java).apply(ClearIntroFlagLambda(this)))
            } else {
                redirectUrl("https://play.google.com/store/apps/details?id=" + theme.pkgName)
            }
        }
    }

    /** Counts one view of theme id on the backend (url: the user-hit path). */
    fun sendHit(context: Context, url: String, id: String, versionCode: String) {
        lifecycleScope.launch {
            try {
                UtilsApi.getAPIServiceEmojiNew(context.getBaseUrlNode())!!.getUseHit(url, id, versionCode)
            } catch (e: Exception) {
                // a missed hit changes nothing on screen
            }
        }
    }
}
