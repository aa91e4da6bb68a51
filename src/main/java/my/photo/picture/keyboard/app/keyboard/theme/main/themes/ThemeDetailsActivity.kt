/*
 * Shows a two-column paged grid of keyboard themes for a single color or category that arrives as
 * JSON in the intent, and opens a tapped theme in AllThemeDetailActivity. onCreate must run in a
 * fixed order: read the intent, build the adapter and grid, wire the buttons, then load. Loading
 * happens only when online: ThemeViewModel, built over a repository and API service, emits
 * PagingData that is submitted to ThemesAdapter. The adapter's load states drive the progress bar
 * and error toasts. When offline, an error panel is shown, and its refresh button loads again once
 * a connection exists.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.example.base.events.AppEventHandler
import com.example.base.preference.PreferenceManager
import com.google.gson.Gson
import kotlinx.coroutines.launch
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityCategoryItemBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeColorListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.toastMsg
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visibleIf
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isConnectedToNetwork
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_AllData
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme.ThemeRepository
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme.ThemeViewModel
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme.ThemeViewModelFactory

class ThemeDetailsActivity : BaseActivity() {

    private var binding: ActivityCategoryItemBinding? = null
    private var adapter: ThemesAdapter? = null
    private var viewModel: ThemeViewModel? = null

    private var colorItem: ThemeColorListItem? = null
    private var categoryItem: CategoryListItem? = null
    private var isFromColor = false

    /**
     * Raw JSON from the "item" extra; it is parsed into colorItem or categoryItem depending on
     * isFromColor.
     */
    private var itemJson: String = ""
    /**
     * Set to "1" or "0" together with isCategoryFlag, so exactly one of the two is "1". Both are
     * forwarded as extras to the theme detail screen.
     */
    private var isColorFlag = ""
    private var isCategoryFlag = ""
    /**
     * Name of the color or category; it is used both as the query value in loadThemes and as the
     * "from_flg" extra.
     */
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StaticMethod.screenOrientation(this)
        binding = ActivityCategoryItemBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            ThemeDetailsActivity::class.java.simpleName,
            "${getString(com.example.base.R.string.screen_visit_prefix)}${getString(com.example.base.R.string.screen_category_theme)}"
        )
        // Must run before setupContent, which reads colorItem or categoryItem with a non-null
        // assertion.
        readIntentData()

        // Builds the adapter before checkNetworkAndLoad; observeLoadStates and loadThemes reach
        // the adapter through safe calls and would silently do nothing if it were still null.
        setupContent()

        // Registered before checkNetworkAndLoad, so when offline, the refresh listener set there
        // replaces the one set here.
        setupClickListeners()

        checkNetworkAndLoad()
    }


    private fun setupClickListeners() {
        binding?.apply {
            actionbar.btnBack.setOnClickListener {
                onBackClicked(this@ThemeDetailsActivity,it)
            }
            llNetworkError.mrlRefresh.setOnClickListener {
                onRetryClicked(this@ThemeDetailsActivity,it)
            }
            actionbar.imgPremiumIcon.setOnClickListener {
                onPremiumClicked(this@ThemeDetailsActivity,it)
            }
        }
    }

    private fun readIntentData() {
        intent?.let {
            isFromColor = it.getBooleanExtra(
                getString(com.example.base.R.string.isFromColor),
                false
            )
            itemJson = it.getStringExtra("item") ?: ""
        }
        // The premium button is shown only while the app is not ad-free.
        binding!!.actionbar.imgPremiumIcon.visibleIf(!StaticMethod.checkIsAppAdFree(this))

        // When the extra is missing or empty, both items stay null. The title step below therefore
        // needs the extra to be present for whichever type isFromColor names.
        if (itemJson.isNotEmpty()) {
            if (isFromColor) {
                colorItem = Gson().fromJson(itemJson, ThemeColorListItem::class.java)
            } else {
                categoryItem = Gson().fromJson(itemJson, CategoryListItem::class.java)
            }
        }

        title = if (isFromColor) {
            isColorFlag = "1"
            isCategoryFlag = "0"
            colorItem!!.colorName
        } else {
            isColorFlag = "0"
            isCategoryFlag = "1"

            categoryItem!!.catName
        }
    }

    private fun onBackClicked(activity: ThemeDetailsActivity, view: View) {
        activity.onBackPressed()
    }

    private fun onPremiumClicked(activity: ThemeDetailsActivity, view: View) {
        // The apply block runs while the Intent is built, so the preference is saved before the
        // subscription screen starts.
        activity.startActivity(Intent(activity, SubscriptionPurchaseActivity::class.java).apply {
            PreferenceManager.saveData(activity, "is_for_introscreen", false)
        })
    }

    private fun onRetryClicked(activity: ThemeDetailsActivity, view: View) {
        // Builds a fresh adapter and layout before loading, so the load-state listener is attached
        // to the new adapter.
        activity.setupContent()
        activity.checkNetworkAndLoad()
    }

    fun setupContent() {
        binding?.apply {

            // Replaces the action bar premium image with the share drawable.
            actionbar.ivPremium.setImageDrawable(
                getDrawable(cn.refactor.lib.colordialog.R.drawable.ic_share)
            )
            if (isFromColor) {
                actionbar.tvActionbarTitle.text = colorItem!!.colorName
            } else {
                actionbar.tvActionbarTitle.text = categoryItem!!.catName
            }

            // Its retry callback goes through the adapter field, so it reaches whichever adapter
            // is current when the footer is tapped.
            val loadStateAdapter = ThemesLoadingStateAdapter {
                adapter?.retry()
            }

            val layoutManager = GridLayoutManager(this@ThemeDetailsActivity, 2)
            // Each tap checks connectivity first. Offline, only a toast is shown; online, the
            // tapped item is serialised back to JSON and passed on together with the title and
            // flags.
            adapter = ThemesAdapter(this@ThemeDetailsActivity) { item ->
                if (this@ThemeDetailsActivity.isConnectedToNetwork()) {
                    if (isFromColor) {
                        item.isPremium
                        colorItem?.colorName
                    } else {
                        item.isPremium
                        categoryItem?.catName
                    }
                    val intent =
                        Intent(this@ThemeDetailsActivity, AllThemeDetailActivity::class.java).apply {
                            val json =
                                Gson().toJson(item)
                            putExtra("slideritem", false)
                            putExtra("item", json)
                            putExtra("from_flg", title)
                            putExtra("is_color", isColorFlag)
                            putExtra("is_category", isCategoryFlag)
                        }
                    startActivity(intent)

                } else {
                    this@ThemeDetailsActivity.toastMsg(
                        getString(com.elnofen.pickerandroid.photopicker.R.string.network_try_again)
                    )
                }
            }
            // The loading footer and separators take the whole row, themes take one column
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // withLoadStateFooter places the footer right after the themes, so its
                    // position equals adapter.itemCount. For example, with 10 themes loaded and a
                    // footer showing, position 10 spans 2 columns. Separators also span 2, and
                    // every other row takes 1 column.
                    return if (position == adapter!!.itemCount && loadStateAdapter.itemCount > 0) {
                        2
                    } else if (adapter!!.getItemViewType(position) != ThemesAdapter.Companion.ViewType.THEME.ordinal &&
                        adapter!!.getItemViewType(position) == ThemesAdapter.Companion.ViewType.SEPARATOR.ordinal ) {
                        2
                    } else {
                        1
                    }
                }
            }
            rvKbThemes.layoutManager = layoutManager
            rvKbThemes.setHasFixedSize(true)
            // withLoadStateFooter returns a combined adapter with the footer after the themes; the
            // span lookup above depends on that order.
            rvKbThemes.adapter = adapter!!.withLoadStateFooter(loadStateAdapter)

        }
    }

    fun checkNetworkAndLoad() {
        binding?.apply {
            if (this@ThemeDetailsActivity.isConnectedToNetwork()) {
                llNetworkError.root.gone()
                initViewModel()
                observeLoadStates()
                loadThemes()
            } else {
                llNetworkError.root.visible()
                // Replaces the refresh listener from setupClickListeners. From this point the
                // button does not rebuild the adapter; it only retries on the existing one.
                llNetworkError.mrlRefresh.setOnClickListener {
                    onNetworkRetryClicked(this@ThemeDetailsActivity,it)
                }
            }
        }
    }

    private fun onNetworkRetryClicked(activity: ThemeDetailsActivity, view: View) {
        // Does nothing while the device is still offline, so the error panel stays visible.
        if (!activity.isConnectedToNetwork()) return
        activity.binding?.llNetworkError?.root?.gone()
        activity.adapter?.retry()
        activity.initViewModel()
        activity.observeLoadStates()
        activity.loadThemes()
    }

    private fun initViewModel() {
        // The non-null assertion requires the API helper to return a service for the node base
        // URL.
        val apiService = UtilsApi.getAPIServiceEmojiNew(this.getBaseUrlNode())!!
        val apiRepository = ThemeRepository(apiService)
        val factory = ThemeViewModelFactory(apiRepository)
        // ViewModelProvider keeps one ThemeViewModel per activity for this class. On repeated
        // calls the existing instance is returned, and the new factory is not used.
        viewModel = ViewModelProvider(this, factory)[ThemeViewModel::class.java]
    }

    private fun loadThemes() {

        // Builds the request from the device country, app version, Android version and region,
        // with the current title as the query value.
        val passingData = ThemeResponsePassingData(
            this.getCountryCode(),
            this.getAppVersion(),
            1,
            title,
            10,
            this.getDeviceVersion(),
            this.getRegionName()
        )

        // The flow is collected in lifecycleScope, so collection stops when the activity is
        // destroyed. Each emitted PagingData replaces the list shown by the adapter.
        lifecycleScope.launch {
            viewModel?.getThemes(
                this@ThemeDetailsActivity.getTheme_AllData(),
                passingData,
                StaticMethod.getRecyclerViewAdPosition(),
                !StaticMethod.checkIsAppAdFree(this@ThemeDetailsActivity)
            )?.collect {
                // The grid is made visible once the first page data arrives.
                binding?.rvKbThemes?.visible()
                adapter?.submitData(lifecycle, it)
            }
        }
    }

    private fun observeLoadStates() {
        // The progress bar follows only the initial refresh. Once that refresh is no longer
        // loading, the first error found among append, prepend and refresh, checked in that order,
        // produces a single generic toast.
        adapter?.addLoadStateListener { loadState ->
            binding?.pb?.visibleIf(loadState.refresh is LoadState.Loading)

            if (loadState.refresh is LoadState.Loading) {
            } else {
                val error = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                error?.let {
                    this@ThemeDetailsActivity.toastMsg(
                        getString(R.string.something_went_wrong_Please_Try_Again_Later)
                    )
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // LocaleHelper wraps the base context so that resources resolve in the app's chosen
        // language. A null base context fails the assertion.
        super.attachBaseContext(LocaleHelper.onAttach(newBase!!))
    }

}
