/*
 * Shows a tabbed store of theme categories loaded from a server, with one pager page per category.
 * When the view is created, initViewModel builds an API service, repo and factory and gets the
 * view model. setupObserver then passes the device, country, region and version parameters to the
 * view model and observes its LiveData of APIStatus. Each status switches between the content,
 * shimmer, server-error and network-error panels. A successful result refills the shared
 * categories list and calls setupTabs, which builds the pager, the tab views, the tab styling
 * listener and the first page.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.base.events.AppEventHandler
import com.example.base.utils.Logger
import com.example.base.utils.extensions.checkStringValue
import com.example.base.utils.extensions.toSafeContext
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import java.util.concurrent.TimeUnit
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentStoreThemeBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.CategoryData
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeCategoryTabAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeTabCategoryItem
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.viewmodel.ThemeCategoryFactory
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.viewmodel.ThemeTabCategoryRepo
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.viewmodel.ThemeTabCategoryViewModel
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.LoggerMain
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBundleFromThrowable
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_Tablist
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible

/**
 * categoryType is a search text; setupTabs opens the first category whose name contains it,
 * ignoring case. When it is blank, the pager stays where it is.
 */
class ThemeStoreFragment(var categoryType: String = "") : Fragment() {

    /**
     * Set in onCreateView. The other methods read it through `binding ?: return`, so they do
     * nothing while no view exists.
     */
    private var binding: FragmentStoreThemeBinding? = null
    private var tabAdapter: ThemeCategoryTabAdapter? = null
    private var viewModel: ThemeTabCategoryViewModel? = null
    /**
     * One list object is shared by the adapter, the mediator callback and the tab listener. Each
     * successful result refills it in place, and all three index into it by tab position.
     */
    private val categories = arrayListOf<CategoryData>()
    /**
     * Worked out on each successful result. setupTabs styles this tab as selected and falls back
     * to it when categoryType matches nothing.
     */
    private var defaultTabIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreThemeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize on every view creation, including recreation after rotation
        if (isAdded) {
            // Order matters. setupObserver reaches the view model only through safe calls, so
            // running it before initViewModel would silently attach no observer.
            initViewModel()
            loadThemeTabs()
            setupRetryListeners()
        }
    }

    private fun setupRetryListeners() {
        // Both retry buttons run the same two steps as first creation.
        val uiBinding = binding ?: return

        uiBinding.llServerError.mrlServerRefresh.setOnClickListener {
            // ViewModelProvider returns the instance already stored for this owner and class, so a
            // retry reuses the same view model and only sets its parameters again.
            initViewModel()
            loadThemeTabs()
        }

        uiBinding.llNetworkError.mrlRefresh.setOnClickListener {
            initViewModel()
            loadThemeTabs()
        }
    }


    private fun initViewModel() {
        // The `!!` on the next line throws if getAPIServiceEmojiNew returns null for this base
        // URL.
        val apiService = UtilsApi.getAPIServiceEmojiNew(requireActivity().toSafeContext().getBaseUrlNode())
        val repo = ThemeTabCategoryRepo(apiService!!)
        val emojiCategoryFactory = ThemeCategoryFactory(repo)
        viewModel = ViewModelProvider(
            this,
            emojiCategoryFactory
        )[ThemeTabCategoryViewModel::class.java]
    }

    private fun setupObserver() {
        // Taken when observing starts, so a failure's reported time covers the span from this call
        // until the failure is delivered.
        val requestStartTime = System.nanoTime()
        // Runs before the binding check, so the parameters reach the view model even when no view
        // binding exists.
        viewModel?.setViewModelParams(requireActivity().toSafeContext(), requireActivity().toSafeContext().getTheme_Tablist(), requireActivity().toSafeContext().getCountryCode(), requireActivity().toSafeContext().getDeviceVersion(), requireActivity().toSafeContext().getAppVersion(), requireActivity().toSafeContext().getRegionName())
        val uiBinding = binding ?: return
        // Each retry calls this method again on the same LiveData. Removing the old observers
        // first keeps one observer, so each status is handled once.
        viewModel?.themeTabCategoryData?.removeObservers(viewLifecycleOwner)
        // LiveData hands a new observer its latest value at once, so a recreated view shows the
        // last known status without waiting.
        viewModel?.themeTabCategoryData?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is APIStatus.Success -> {
                    uiBinding.llMain.visible()
                    uiBinding.llNetworkError.root.gone()
                    uiBinding.llServerError.root.gone()
                    uiBinding.llShimmerLoading.root.gone()
                    uiBinding.llShimmerLoading.root.stopShimmer()

                    LoggerMain.e("SetupObserver:  SUCCESS---- ${result.data} ")

                    // The cast throws if the success data is of any other type.
                    val data = result.data as ThemeTabCategoryItem
                    val categoryList = data.categoryDataList
                    // A null or empty list keeps the previous categories and tabs, while the main
                    // panel is still shown.
                    if (!categoryList.isNullOrEmpty()) {
                        categories.clear()
                        categories.addAll(categoryList)
                        // The last category named "New", in any case, becomes the default. For
                        // [All, New, Love] the default index is 1. With no such name it is 0.
                        defaultTabIndex = 0
                        categories.forEachIndexed { index, category ->
                            if (category.name.equals("New", ignoreCase = true)) {
                                defaultTabIndex = index
                            }
                        }
                        // Runs on every non-empty success and rebuilds the adapter and tab
                        // mediator from scratch.
                        setupTabs()
                    }
                }

                is APIStatus.Loading -> {
                    uiBinding.llMain.gone()
                    uiBinding.llNetworkError.root.gone()
                    uiBinding.llServerError.root.gone()
                    uiBinding.llShimmerLoading.root.visible()
                    uiBinding.llShimmerLoading.root.startShimmer()
                    Logger.e("setupObserver: LOADING---- $result")
                }

                is APIStatus.Failure -> {
                    uiBinding.llMain.gone()
                    uiBinding.llNetworkError.root.gone()
                    uiBinding.llServerError.root.visible()
                    uiBinding.llShimmerLoading.root.gone()
                    uiBinding.llShimmerLoading.root.stopShimmer()
                    Logger.w("SetupObserver:  ERROR----$result")
                    // Example: 1,500,000,000 ns since requestStartTime gives 1500 ms.
                    val responseTimeMs =
                        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestStartTime)
                    // Only server failures send an analytics event. The network-error branch below
                    // only logs.
                    AppEventHandler.instance.logFirebaseEventsMessagesNewModel(
                        ThemeStoreFragment::class.java.simpleName,
                        getString(com.example.base.R.string.api_fail_home),
                        bundle = requireContext().toSafeContext().getBundleFromThrowable(
                            result.throwable,
                            responseTimeMs
                        )
                    )
                }

                is APIStatus.NetworkError -> {
                    uiBinding.llShimmerLoading.root.gone()
                    uiBinding.llShimmerLoading.root.stopShimmer()
                    uiBinding.llMain.gone()
                    uiBinding.llNetworkError.root.visible()
                    uiBinding.llServerError.root.gone()
                    Logger.w("SetupObserver:  NO_INTERNET----$result")
                }
            }
        }
    }


    private fun setupTabs() {
        val uiBinding = binding ?: return

        // The adapter gets the shared list itself, so its pages follow the same order as
        // categories.
        tabAdapter = ThemeCategoryTabAdapter(requireActivity(),categories)
        uiBinding.themeViewPager.adapter = tabAdapter
        // The mediator calls this block for each pager position when it attaches. It gives each
        // tab an inflated custom layout that holds a name and an icon.
        TabLayoutMediator(
            uiBinding.llCategorTabs,
            uiBinding.themeViewPager
        ) { tab: TabLayout.Tab, position: Int ->
            Logger.e("TabLayoutMediator", "name:${categories[position].name}")
            Logger.e("TabLayoutMediator", "preview:${categories[position].preview}")
            tab.setCustomView(R.layout.tab_category_theme)

            val tvTabName =
                tab.customView!!.findViewById<TextView>(R.id.tvTabName)
            val ivIcon = tab.customView!!.findViewById<ImageView>(R.id.ivIcon)

            tvTabName.text = categories[position].name

            // Categories with an empty preview show no icon, so the tab shows its name only.
            if (categories[position].preview != ""){
                // Both disk and memory caching are turned off, so the icon is loaded again each
                // time a tab is bound.
                Glide.with(requireActivity().toSafeContext())
                    .asBitmap()
                    .load(categories[position].preview)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(ivIcon)
            } else {
                ivIcon.gone()
            }

        }.attach()

        // This tab is styled by hand because the listener added below only reacts to later
        // selection changes. The `!!` throws if no tab exists at defaultTabIndex.
        val defaultTab = uiBinding.llCategorTabs.getTabAt(defaultTabIndex)!!
        applyTabStyle(
            defaultTab,
            ResourcesCompat.getFont(requireContext().toSafeContext(), R.font.font_bold)!!,
            ResourcesCompat.getColor(requireContext().toSafeContext().resources, R.color.main_title_color, null)
        )

        uiBinding.llCategorTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The event name is a fixed prefix plus the lowercased category name, for example
                // prefix + "love" for "Love".
                AppEventHandler.instance.logFirebaseEventsMessagesNewModel(
                    ThemeStoreFragment::class.java.simpleName,
                    getString(com.example.base.R.string.theme_categories_) + categories[tab.position].name.lowercase()
                )
                applyTabStyle(
                    tab,
                    ResourcesCompat.getFont(tab.view.context, R.font.font_bold)!!,
                    ResourcesCompat.getColor(tab.view.context.resources, R.color.main_title_color, null)
                )
            }

            // Reselecting sets the bold style again, in case the tab lost it.
            override fun onTabReselected(tab: TabLayout.Tab) {
                applyTabStyle(
                    tab,
                    ResourcesCompat.getFont(tab.view.context, R.font.font_bold)!!,
                    ResourcesCompat.getColor(tab.view.context.resources, R.color.main_title_color, null)
                )

            }

            // Unselected tabs go back to the regular font and the tab color.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyTabStyle(
                    tab,
                    ResourcesCompat.getFont(tab.view.context, R.font.font_regular)!!,
                    ResourcesCompat.getColor(tab.view.context.resources, R.color.theme_tab_color, null)
                )

            }
        })

        // Matching uses Locale.ROOT lowercase containment, and the first hit in list order wins.
        // For "love", a category named "Love Themes" matches.
        if (checkStringValue(categoryType)) {
            val matchedCat = categories.find {
                it.name.lowercase(Locale.ROOT).contains(categoryType.lowercase(Locale.ROOT))
            }
            // If nothing matches, find returns null and indexOf(null) gives -1, so the pager falls
            // back to defaultTabIndex.
            val index = categories.indexOf(matchedCat)
            if (index != -1) {
                // Passing false jumps straight to the page without a scroll animation.
                uiBinding.themeViewPager.setCurrentItem(index, false)
            } else {
                uiBinding.themeViewPager.setCurrentItem(defaultTabIndex, false)
            }

        }

    }


    private fun applyTabStyle(tab: TabLayout.Tab, typeface: Typeface, color: Int) {
        // Throws if the tab has no custom view or the view lacks tvTabName. Only tabs built by the
        // mediator above have that view.
        val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)!!
        tvTabName.typeface = typeface
        tvTabName.setTextColor(color)
    }

    private fun loadThemeTabs() {
        // All loading goes through setupObserver, so every caller sets the parameters again and
        // observes again.
        setupObserver()
    }

}
