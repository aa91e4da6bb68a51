/*
 * Shows a horizontal strip of colour tabs and a list of theme categories, both fetched through a
 * ColorCategoryViewModel built over a networked repository. onViewCreated builds the view model,
 * then starts both loads. Each load passes request parameters to the view model and observes its
 * status, switching between the shimmer, content, network-error and server-error panels. On
 * success, the data is copied into one of two fragment-owned lists and the matching RecyclerView
 * gets a new adapter. Tapping an item serialises it to JSON and opens ThemeDetailsActivity with a
 * flag that marks which list it came from.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.base.events.AppEventHandler
import com.example.base.utils.Logger
import com.example.base.utils.extensions.toSafeContext
import com.google.gson.Gson

import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentCategoryThemeBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.CategoryAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.ColorTabAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ColorTabData
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeColorListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeDetailsActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_Category
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getThemeCategory_Color
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.color.ColorCategoryRepository
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.color.ColorCategoryViewModel
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.color.ColorViewmodelFactory

class ThemeCategoryFragment : Fragment() {

    /**
     * Assigned in onCreateView; every helper reaches views through ?. so it does nothing while
     * this is null.
     */
    private var binding: FragmentCategoryThemeBinding? = null
    private var viewModel: ColorCategoryViewModel? = null
    /**
     * Owned by the fragment and handed to ColorTabAdapter; a successful colour load clears and
     * refills it in place.
     */
    private val colorTabs = ArrayList<ThemeColorListItem>()
    /**
     * Backing list for CategoryAdapter, whose click callback indexes into it by position, so it
     * must stay in step with the adapter.
     */
    private val categories = ArrayList<CategoryListItem>()

    /**
     * Handle retry for server error
     */
    private fun onServerRetryClick(view: View) {
        // Both loads rerun because the server-error panel is shared by the two requests, so either
        // may have failed.
        loadColorCategories()
        loadCategories()
    }

    /**
     * Bind retry click listeners (called once when binding is available)
     */
    private fun bindErrorRetryListeners() {
        // Must run after onCreateView has set binding, otherwise neither listener is attached.
        binding?.let { bind ->
            // Server error retry click listener
            bind.llServerError.mrlServerRefresh.setOnClickListener { view ->
                onServerRetryClick(view)
            }

            // Network error retry click listener
            bind.llNetworkError.mrlRefresh.setOnClickListener { view ->
                onNetworkRetryClick(view)
            }

        }
    }

    /**
     * Handle retry for network error
     */
    private fun onNetworkRetryClick(view: View) {
        // Retry API calls
        loadColorCategories()
        // The network-error panel is also shared, so both requests are retried together.
        loadCategories()
    }


    private fun initViewModel() {
        // The !! throws if UtilsApi returns null, so the fragment fails here rather than later.
        val apiService = UtilsApi.getAPIServiceEmojiNew(requireActivity().toSafeContext().getBaseUrlNode())!!
        val repository = ColorCategoryRepository(apiService)
        val factory = ColorViewmodelFactory(repository)
        // Scoped to this fragment, so the factory only matters the first time; later calls return
        // the existing view model.
        viewModel = ViewModelProvider(this, factory)[ColorCategoryViewModel::class.java]
    }

    /**
     * Replaces the adapter on each successful category load instead of notifying the old one.
     */
    private fun setupCategoryRecycler() {
        binding?.rvThemes?.apply {
            setHasFixedSize(true)
            // The callback gets an adapter position, looked up in categories, which still holds
            // the list the adapter was built with.
            adapter = CategoryAdapter(categories) { position ->
                val notiModel = categories[position]
                // Records a view event carrying the tapped category's name before navigating.
                AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                    ThemeCategoryFragment::class.java.simpleName, getString(com.example.base.R.string.theme_view),
                    Bundle().apply {
                        putString(this@ThemeCategoryFragment.getString(com.example.base.R.string._name), notiModel.catName)
                    }
                )
                Logger.e("setCategoryAdapter: ${notiModel.catPreview}")
                val intent = Intent(requireActivity().toSafeContext(), ThemeDetailsActivity::class.java).apply {
                    // The whole category is passed as a JSON string under "item"; the isFromColor
                    // extra set to false marks it as coming from the category list.
                    putExtra("item", Gson().toJson(notiModel))
                    putExtra(requireActivity().toSafeContext().getString(com.example.base.R.string.isFromColor), false)
                }

                requireActivity().toSafeContext().startActivity(intent, null)
            }
        }
    }


    /**
     * Parameters are set before the observer is attached, so the first status seen belongs to this
     * request.
     */
    private fun loadCategories() {
        // Set parameters for category loading
        viewModel?.setParamsCategory(
            requireActivity().toSafeContext(),
            requireActivity().toSafeContext().getTheme_Category(),
            requireActivity().toSafeContext().getCountryCode(),
            requireActivity().toSafeContext().getDeviceVersion(),
            requireActivity().toSafeContext().getAppVersion(),
            requireActivity().toSafeContext().getRegionName()
        )

        // Skipped entirely if the view is gone; the observer is tied to viewLifecycleOwner so it
        // stops with the view.
        binding?.let { bind ->
            // Category observer
            viewModel?.category?.observe(viewLifecycleOwner) { apiStatus ->
                when (apiStatus) {
                    is APIStatus.Success -> {
                        // Success shows the content and hides every other panel.
                        Logger.d("SUCCESS----${apiStatus.data}")
                        bind.scrollCategory.visible()
                        bind.llShimmerLoading.root.gone()
                        bind.llNetworkError.root.gone()
                        bind.llServerError.root.gone()
                        bind.llShimmerLoading.root.stopShimmer()
                        // The cast throws if the success payload is not a CategoryItem.
                        val data = apiStatus.data as CategoryItem
                        // An empty list keeps the previous categories and adapter, while the
                        // content panel is still shown.
                        if (data.categoryList.isNotEmpty()) {
                            categories.clear()
                            categories.addAll(data.categoryList)
                            setupCategoryRecycler()
                        }
                    }

                    is APIStatus.Loading -> {
                        // Loading hides the content and both error panels behind the shimmer.
                        Logger.d("LOADING----$apiStatus")
                        bind.llShimmerLoading.root.visible()
                        bind.llShimmerLoading.root.startShimmer()
                        bind.scrollCategory.gone()
                        bind.llNetworkError.root.gone()
                        bind.llServerError.root.gone()
                    }

                    is APIStatus.Failure -> {
                        // Any failure that is not a network error ends on the server-error panel.
                        Logger.d("ERROR----$apiStatus")
                        bind.scrollCategory.gone()
                        bind.llShimmerLoading.root.gone()
                        bind.llNetworkError.root.gone()
                        bind.llServerError.root.visible()
                        bind.llShimmerLoading.root.stopShimmer()

                    }

                    is APIStatus.NetworkError -> {
                        // Shows the network-error panel, whose retry button reruns both loads.
                        Logger.d("NO_INTERNET----$apiStatus")
                        bind.llShimmerLoading.root.gone()
                        bind.llShimmerLoading.root.stopShimmer()
                        bind.scrollCategory.gone()
                        bind.llNetworkError.root.visible()
                        bind.llServerError.root.gone()
                    }
                }
            }
        }

    }

    /**
     * Same pattern as loadCategories, but for the colour tabs, through setParamsColor and
     * colorCategory.
     */
    private fun loadColorCategories() {
        // Set parameters for color category loading
        viewModel?.setParamsColor(
            requireActivity().toSafeContext(),
            requireActivity().toSafeContext().getThemeCategory_Color(),
            requireActivity().toSafeContext().getCountryCode(),
            requireActivity().toSafeContext().getDeviceVersion(),
            requireActivity().toSafeContext().getAppVersion(),
            requireActivity().toSafeContext().getRegionName()
        )


        binding?.let { bind ->
            // Color category observer
            viewModel?.colorCategory?.observe(viewLifecycleOwner) { colorApiStatus ->
                when (colorApiStatus) {
                    is APIStatus.Success -> {
                        // Unlike category success, this hides only the error panels and leaves
                        // shimmer and scrollCategory as they are. If colour tabs arrive after the
                        // categories, the content stays visible; if they arrive first, the
                        // category observer still has to reveal it.
                        Logger.e("SUCCESS----${colorApiStatus.data}")
                        bind.llNetworkError.root.gone()
                        bind.llServerError.root.gone()
                        // Throws if the payload is not a ColorTabData; an empty list below leaves
                        // the current tabs unchanged.
                        val data = colorApiStatus.data as ColorTabData
                        if (data.data.isNotEmpty()) {
                            colorTabs.clear()
                            colorTabs.addAll(data.data)
                            setupColorRecycler()
                        }
                    }

                    is APIStatus.Loading -> {
                        Logger.d("LOADING---- ${colorApiStatus}")
                        // Both observers drive the same shimmer and scrollCategory. For example, a
                        // colour Loading that arrives after category Success hides the categories
                        // again until the category observer emits once more.
                        bind.llShimmerLoading.root.visible()
                        bind.llShimmerLoading.root.startShimmer()
                        bind.scrollCategory.gone()
                        bind.llNetworkError.root.gone()
                        bind.llServerError.root.gone()

                    }

                    is APIStatus.Failure -> {
                        // A colour failure hides the categories as well, so one failed request
                        // blanks the whole screen behind the server-error panel.
                        Logger.e("ERROR----$colorApiStatus")
                        bind.llShimmerLoading.root.gone()
                        bind.llShimmerLoading.root.stopShimmer()
                        bind.llNetworkError.root.gone()
                        bind.scrollCategory.gone()
                        bind.llServerError.root.visible()
                    }

                    is APIStatus.NetworkError -> {
                        Logger.e("NO_INTERNET----$colorApiStatus")
                        bind.llShimmerLoading.root.gone()
                        bind.llShimmerLoading.root.stopShimmer()
                        bind.scrollCategory.gone()
                        bind.llNetworkError.root.visible()
                        bind.llServerError.root.gone()
                    }
                }
            }
        }


    }

    /**
     * Rebuilt on each successful colour load, with a fresh layout manager and adapter.
     */
    private fun setupColorRecycler() {
        binding?.recycleColor?.apply {
            // The third argument reverses the layout, so the first tab is placed at the right end
            // of the strip; stackFromEnd stays off.
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true).apply {
                stackFromEnd = false
            }
            setHasFixedSize(true)
            // This adapter hands back the tapped model itself rather than a position.
            adapter = ColorTabAdapter(colorTabs) { model ->
                val intent = Intent(requireActivity().toSafeContext(), ThemeDetailsActivity::class.java).apply {
                    putExtra("item", Gson().toJson(model))
                    // Setting isFromColor to true is what tells ThemeDetailsActivity that the item
                    // came from the colour strip rather than the category list.
                    putExtra(requireActivity().toSafeContext().getString(com.example.base.R.string.isFromColor), true)
                }
                requireActivity().toSafeContext().startActivity(intent, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryThemeBinding.inflate(inflater, container, false)
        // The !! follows directly from the assignment on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads run only while the fragment is attached, since every helper calls requireActivity,
        // which throws otherwise.
        if (isAdded) {
            // Must come before the loads, because they reach the view model through ?. and would
            // silently do nothing without it.
            initViewModel()
            // Load color tabs and categories
            loadColorCategories()
            // The two requests run concurrently, and the shared panels end in whatever state the
            // last emission sets.
            loadCategories()
            // Bind error retry listeners once
            bindErrorRetryListeners()
        }
    }


}
