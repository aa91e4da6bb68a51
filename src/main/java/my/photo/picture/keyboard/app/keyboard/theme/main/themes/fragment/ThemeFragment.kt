/*
 * Shows one theme category as a two-column paged grid and opens a detail screen when a theme is
 * tapped. `create` stores the category in the fragment arguments, and `onCreate` reads back only
 * its name, which labels the request, the analytics event and the launch extras. After the view
 * exists, the grid is set up first, then the network is checked. When online, the view model, the
 * load-state listener and the paging collection start in that order. When offline, a refresh
 * button reruns the same check.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.example.base.events.AppEventHandler
import com.google.gson.Gson
import kotlinx.coroutines.launch
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentThemeNewBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.AllThemeDetailActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.CategoryData
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeResponsePassingData
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemesAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemesLoadingStateAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_AllData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isConnectedToNetwork
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.toastMsg
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme.ThemeRepository
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme.ThemeViewModel
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme.ThemeViewModelFactory

class ThemeFragment : Fragment() {
    private lateinit var binding: FragmentThemeNewBinding
    private lateinit var themesViewModel: ThemeViewModel
    private lateinit var themeAdapter: ThemesAdapter
    /**
     * Holds the category name from the "name" argument. It stays empty if the fragment has no
     * arguments, so the request and event name would then carry an empty title.
     */
    private var itemTitle = ""

    companion object {
        /**
         * Copies four category fields into the argument bundle so the values survive system
         * recreation of the fragment. Only "name" is read back in this class.
         */
        fun create(themItem: CategoryData): ThemeFragment {
            val fragment = ThemeFragment()
            val args = Bundle()
            args.putString("id", themItem.id)
            args.putString("name", themItem.name)
            args.putString("isactive", themItem.isactive)
            args.putString("displayOrder", themItem.displayOrder)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The two-argument `getString` falls back to "New" when the key is missing or stored
            // as null.
            itemTitle = it.getString("name", "New")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThemeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only while the fragment is attached, because every later step calls
        // `requireActivity()`.
        if (isAdded) {
            setupRecyclerView()
            checkNetworkAndLoad()
        }
    }

    private fun setupRecyclerView() {
        // The click callback rechecks connectivity at tap time. Offline taps show a toast and
        // start nothing.
        themeAdapter =
            ThemesAdapter(requireActivity()) { item: ThemeListItem ->
                if (requireActivity().isConnectedToNetwork()) {
                    val currentTheme = Gson().toJson(item)
                    val isPremium =
                        if (item.isPremium) com.example.base.R.string._p else com.example.base.R.string._s

                    // For a category "Love", a premium item named "Red Rose" gives "Love_<premium
                    // string>_Red Rose". The event below then sends "love_<premium
                    // string>_red_rose", with spaces turned into underscores and all letters
                    // lowercased.
                    val name = itemTitle + "_" + getString(isPremium) + "_" + item.name
                    AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                        ThemeFragment::class.java.simpleName,
                        getString(com.example.base.R.string.theme_view),
                        Bundle().apply { putString(getString(com.example.base.R.string._name), name.replace(" ", "_").lowercase()) }
                    )

                    requireActivity()
                        .startActivity(
                            Intent(
                                requireActivity(),
                                AllThemeDetailActivity::class.java
                            ).apply {
                                // The tapped item travels as a Gson JSON string. Only this and
                                // "from_flg" change between taps; the other three extras are the
                                // same fixed values for every launch from this list.
                                putExtra("item", currentTheme)
                                putExtra("slideritem", false)
                                putExtra("from_flg", itemTitle)
                                putExtra("is_color", "0")
                                putExtra("is_category", "0")
                            }, null
                        )
                } else {
                    requireActivity().toastMsg(
                        requireActivity().getString(com.elnofen.pickerandroid.photopicker.R.string.network_try_again)
                    )
                }
            }

        // The footer's retry button asks the paging adapter to retry its last failed load.
        val loadStateAdapter = ThemesLoadingStateAdapter { themeAdapter.retry() }
        val layoutManager =
            GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // `withLoadStateFooter` places the footer after every theme row, so its
                        // position equals `themeAdapter.itemCount`. With 10 themes, positions 0–9
                        // are adapter rows and position 10 is the footer, which fills both columns
                        // while it has an item to show.
                        override fun getSpanSize(position: Int): Int {
                            return if (
                                position == themeAdapter.itemCount &&
                                loadStateAdapter.itemCount > 0
                            ) {
                                2 // Load state item spans 2 columns
                            } else {
                                // Adapter rows are sized by view type: themes take one cell,
                                // separators take a full row, and any other type takes one cell.
                                when (themeAdapter.getItemViewType(position)) {
                                    ThemesAdapter.Companion.ViewType.THEME.ordinal ->
                                        1 // Theme items span 1 column

                                    ThemesAdapter.Companion.ViewType.SEPARATOR.ordinal ->
                                        2 // Separator items span 2 columns

                                    else -> 1
                                }
                            }
                        }
                    }
            }

        binding.rvThemes.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            adapter = themeAdapter.withLoadStateFooter(loadStateAdapter)
        }
    }

    /**
     * The view model must exist before `loadThemes` uses it. The listener is added before any data
     * is submitted, so the first refresh's Loading state is seen and the shimmer shows.
     */
    private fun checkNetworkAndLoad() {
        if (requireActivity().isConnectedToNetwork()) {
            binding.noInternet.root.gone()
            initViewModel()
            setupLoadStateListener()
            loadThemes()
        } else {
            binding.noInternet.root.visible()
            // Each press reruns the whole check, so the screen loads only once a press happens
            // while a connection is present.
            binding.noInternet.mrlRefresh.setOnClickListener {
                checkNetworkAndLoad() // Retry when the user clicks the refresh button
                themeAdapter.retry()
            }
        }
    }

    private fun initViewModel() {
        // The `!!` means a null service ends here with a NullPointerException instead of failing
        // later inside the repository.
        val apiService = UtilsApi.getAPIServiceEmojiNew(requireActivity().getBaseUrlNode())!!
        val repository = ThemeRepository(apiService)
        val factory = ThemeViewModelFactory(repository)

        // The view model is scoped to this fragment, so the factory builds it only the first time.
        // Later calls return the instance already kept for this fragment.
        themesViewModel = ViewModelProvider(this, factory)[ThemeViewModel::class.java]
    }

    private fun loadThemes() {
        // The request is built once from the device's country, app version, device version and
        // region, plus the category title. Paging continues from the two numeric values it is
        // given here.
        val getThemData =
            ThemeResponsePassingData(
                requireActivity().getCountryCode(),
                requireActivity().getAppVersion(),
                1,
                itemTitle,
                10,
                requireActivity().getDeviceVersion(),
                requireActivity().getRegionName(),
            )

        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // restarts with a new view. Ads are requested only when the app is not ad-free, because
        // the ad-free check is negated.
        viewLifecycleOwner.lifecycleScope.launch {
            themesViewModel
                .getThemes(
                    requireActivity().getTheme_AllData(),
                    getThemData,
                    StaticMethod.getRecyclerViewAdPosition(),
                    !StaticMethod.checkIsAppAdFree(requireActivity())
                )
                .collect { pagingData ->
                    binding.rvThemes.visible()
                    Log.e("AllThemeData", "themeListView:$pagingData")
                    // Each new PagingData replaces the list the adapter showed before.
                    themeAdapter.submitData(lifecycle = lifecycle, pagingData = pagingData)
                }
        }
    }

    /**
     * The shimmer stays on only while the whole list is refreshing. Once refresh is no longer
     * loading, errors are checked in this order: append, then prepend, then refresh. The first
     * match shows one toast. For example, a refresh that succeeded followed by a failed next page
     * gives an append error and one toast for that state change.
     */
    private fun setupLoadStateListener() {
        themeAdapter.addLoadStateListener { loadState: CombinedLoadStates ->
            val isLoading =
                loadState.refresh is LoadState.Loading

            if (isLoading) {
                binding.slMainLoading.root.visible()
                binding.slMainLoading.root.startShimmer()
            } else {
                binding.slMainLoading.root.gone()
                binding.slMainLoading.root.stopShimmer()
                // Handle the condition where you might want to show an error message from the list
                val errorState =
                    when {
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> null
                    }

                errorState?.let {
                    binding.slMainLoading.root.gone()
                    binding.slMainLoading.root.stopShimmer()
                    requireActivity()
                        .toastMsg(
                            getString(R.string.something_went_wrong_Please_Try_Again_Later)
                        )
                }
            }
        }
    }
}
