/*
 * Shows one tab's community keyboard themes in a two-column grid. Pages are fetched ten at a time
 * from a remote API, and each page adds further rows as the user scrolls. getTopCommunityData
 * sends the request for currentPage, and its callback moves currentPage forward and passes the
 * page to getData. getData builds models, mixes in ad placeholder rows and appends them to
 * themeItems, the list given to the adapter. The isLoading and isPageLoading flags keep scroll
 * events and visibility changes from starting overlapping requests. Opening a theme launches a
 * detail screen, whose result writes updated counts back into the matching row.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.R
import com.example.base.events.AppEventHandler
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import com.example.base.utils.extensions.toSafeContext
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentUserThemesBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.CommunityTabCommonAdapterNew
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.community.activity.DownloadCommunityThemesActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.ItemCthemeClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityCommonTabModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityThemeDetail
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_ThemeList
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Acts as the adapter's click listener, so taps on theme rows arrive in onCthemeClick.
 */
class CommunityThemeDataFragment : Fragment(), ItemCthemeClickListener {
    /**
     * Created once in setupLayoutManager and kept while it is non-null, so a recreated view
     * reattaches the same adapter and its rows.
     */
    private var communityAdapter: CommunityTabCommonAdapterNew? = null
    private var savedLayoutState: Parcelable? = null
    private var binding: FragmentUserThemesBinding? = null

    //pagination
    private var isLoading = false
    /**
     * Running total of themes received across all pages; the empty state is shown only while this
     * is still 0.
     */
    private var loadedCount: Int = 0
    /**
     * Sequence number stored in each theme model, continuing across pages and skipping ad rows,
     * e.g. the second page of ten starts at 10.
     */
    private var itemIndex: Int = 0

    /**
     * Set after a scroll-triggered fetch so further scroll events do not queue another one;
     * cleared in getTopCommunityData and again when a response arrives.
     */
    private var isPageLoading: Boolean = false
    private var isFirstLoad = true
    /**
     * Page number sent to the API as text; "0" means the last page has been received and stops
     * scroll paging.
     */
    var currentPage = "1"
    /**
     * Sent as the request filter, stored in every model and used in the click event name.
     */
    var tab: String = ""
    /**
     * Every row on screen, themes and ad placeholders together, extended page by page and indexed
     * by positions that come back from the detail screen.
     */
    private var themeItems = ArrayList<CommunityCommonTabModel>()

    companion object {

        // Sets tab directly on the new instance; the attached bundle carries no values.
        fun newInstance(args: String): CommunityThemeDataFragment {
            val fragment = CommunityThemeDataFragment()
            val bundle = Bundle()
            fragment.tab = args
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. It receives the detail screen's updated counts for one row.
     */
    private val downloadLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val position =
                        intent.getIntExtra(PreferenceKeys.COMMUNITY_DETAIL_THEME_POSITION, 0)
                    val download_count = intent.getStringExtra(PreferenceKeys.COMMUNITY_DOWNLOAD)
                    val like_count = intent.getStringExtra(PreferenceKeys.COMMUNITY_LIKE)
                    val dislike_count = intent.getStringExtra(PreferenceKeys.COMMUNITY_DISLIKE)

                    // Update your data model here
                    if (position < themeItems.size) {
                        // A missing count extra becomes "0", and a missing position extra becomes
                        // row 0; a position at or past the list size is ignored.
                        themeItems[position].download_count = download_count ?: "0"
                        themeItems[position].like_count = like_count ?: "0"
                        themeItems[position].dislike_count = dislike_count ?: "0"
                        // Redraws only the changed row, leaving scroll position and the other rows
                        // alone.
                        communityAdapter?.notifyItemChanged(position)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment returns the root for
        // the system to attach.
        binding = FragmentUserThemesBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    /**
     * The scroll listener is added before the first fetch starts, and the layout manager and
     * adapter are set in the same pass, before Retrofit delivers the asynchronous response.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            setupRecyclerView(it)
            setupErrorViews(it)
            setupLayoutManager(it)
            setupRefreshListeners(it)
        }

    }

    private fun setupRecyclerView(binding: FragmentUserThemesBinding) {
        binding.rvCommunityTheme.setHasFixedSize(true)
        // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows without
        // change animations.
        binding.rvCommunityTheme.itemAnimator = null
        binding.rvCommunityTheme.isNestedScrollingEnabled = false
        setupScrollListener()

        isPageLoading = false
    }
    /**
     * Returns data unchanged for ad-free users or when the remote config is absent or disables
     * list ads. Otherwise it inserts an "AD" row after every N themes, where N comes from
     * getRecyclerViewAdPosition. For example, with 10 themes and N = 4, j = 4 inserts at index 4,
     * and j = 8 inserts at 8 + 1 = 9. The result has 12 rows with ads at 4 and 9.
     */
    private fun addAdItems(data: ArrayList<CommunityCommonTabModel>): ArrayList<CommunityCommonTabModel> {
               if (StaticMethod.checkIsAppAdFree(requireActivity())) {
                   return data
               }

               val mModelGlobalRemoteConfigModel =
                   RcManager.getInstance().recyclerNativeRcDataModel

               if (mModelGlobalRemoteConfigModel != null) {
                   if (!mModelGlobalRemoteConfigModel.native_recyclerview_ad_enable) {
                       return data
                   }
               } else {
                   return data
               }
               // Number of ad items inserted so far, shifts the insert position
               var adCount = 0
               // The range is fixed from the original size when the loop starts, so inserted ads
               // do not extend it.
               for (j in 1..<data.size + 1) {
                   // j + adCount is the row's current index after earlier insertions; an ad is
                   // never added at or past the end of the list.
                   if ((j + adCount) < data.size) {
                       if (j % StaticMethod.getRecyclerViewAdPosition() == 0) {
                           // "AD" in the seventh field marks a placeholder row; every other text
                           // field is empty and the index is 0.
                           data.add(
                               j + adCount,
                               CommunityCommonTabModel(
                                   "", "", "", "", "", "", "AD", "", "", "", "", "",
                                   "", "", "", "", "", "", "", "", "", "", "", 0
                               )
                           )
                           adCount++
                       }
                   }
               }
               return data
           }

    private fun setupScrollListener() {
        binding?.rvCommunityTheme?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Cast holds because setupLayoutManager installs a GridLayoutManager.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                // Handle pagination
                if (!isPageLoading && currentPage != "0" && !isLoading && // Ensure loading is not in progress
                    layoutManager.findLastCompletelyVisibleItemPosition() == themeItems.size - 1
                ) {

                        // Fires when the last row is fully visible, e.g. with 24 rows, once
                        // position 23 is completely on screen and no request is running.
                        getTopCommunityData()
                        isPageLoading = true


                }
                // Scroll events and state changes are forwarded to the adapter for its own
                // handling.
                communityAdapter?.onScrolled(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                communityAdapter?.onScrollStateChanged(recyclerView, newState)
            }

        })
    }

    private fun setupErrorViews(binding: FragmentUserThemesBinding) {
        // The error illustrations are hidden when the stored device size is below 1280, e.g. 1080,
        // and shown at 1280 or more.
        if (PreferenceManager.getIntData(requireContext().toSafeContext(), PreferenceKeys.DEVICE_SIZE) < 1280) {
            binding.includeNoNetwork.ivNoNetworkError.gone()
            binding.includeNoDataFound.ivServerError.gone()
        } else {
            binding.includeNoNetwork.ivNoNetworkError.visible()
            binding.includeNoDataFound.ivServerError.visible()
        }

        // Network state is read through HomeActivity.mInstance, not this fragment's context.
        if (Utils.isNetworkConnected(HomeActivity.mInstance)) {
            binding.rvCommunityTheme.visible()
            binding.includeNoNetwork.root.gone()
            binding.includeNoDataFound.root.gone()
            getTopCommunityData()
        } else {
            binding.includeNoNetwork.root.visible()
            binding.includeNoDataFound.root.gone()
            binding.rvCommunityTheme.gone()
        }

        // Posted so the scroll runs after the pending layout pass.
        binding.rvCommunityTheme.post {
            //Scroll recyclerView to top
            binding.rvCommunityTheme.scrollToPosition(0)
        }


    }

    private fun setupLayoutManager(binding: FragmentUserThemesBinding) {
        // Two columns, scrolling vertically.
        val layoutManager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Ad rows span both columns and theme rows take one, so a full-width ad sits
                // between pairs of themes.
                return if (communityAdapter?.getItemViewType(position) == CommunityTabCommonAdapterNew.Companion.ViewType.AD.ordinal) {
                    2
                } else {
                    1
                }
            }
        }

        binding.rvCommunityTheme.layoutManager = layoutManager

        // Initialize adapter if it's null
        if (communityAdapter == null) {

            communityAdapter = activity?.let {
                // The adapter is built only while an activity is attached, using the binding
                // root's context and the shared themeItems list.
                CommunityTabCommonAdapterNew(this.binding?.root?.context!!, it, themeItems, false, tab, this)
            }
        }
        binding.rvCommunityTheme.adapter = communityAdapter
    }


    /**
     * Both retry buttons, on the no-network view and the no-data view, run the same reload.
     */
    private fun setupRefreshListeners(binding: FragmentUserThemesBinding) {
        binding.includeNoNetwork.mrlRefresh.setOnClickListener {
            reloadData()
        }

        binding.includeNoDataFound.mrlServerRefresh.setOnClickListener {
            reloadData()
        }
    }

    /**
     * Repeats the network check and request without resetting paging, so a retry after page 2
     * loaded asks for the stored currentPage, such as "3".
     */
    private fun reloadData() {
        if (Utils.isNetworkConnected(HomeActivity.mInstance)) {
            binding?.let {
                it.rvCommunityTheme?.visible()
                it.includeNoNetwork?.root?.gone()
                it.includeNoDataFound?.root?.gone()
            }
            getTopCommunityData()
        } else {
            binding?.let {
                it.includeNoNetwork?.root?.visible()
                it.includeNoDataFound?.root?.gone()
                it.rvCommunityTheme?.gone()
            }
        }
    }
    /**
     * Shows only the no-data view, hiding the grid and the no-network view.
     */
    private fun showEmptyState() {
        binding?.rvCommunityTheme?.gone()
        binding?.includeNoNetwork?.root?.gone()
        binding?.includeNoDataFound?.root?.visible()
    }

    /**
     * Converts one page of API results into models, appends them with ad rows and refreshes the
     * grid. Any exception inside falls back to the empty state, but only if no themes have been
     * loaded yet.
     */
    fun getData(themeList: List<CommunityThemeDetail>?) {
      val   themeItems2 = ArrayList<CommunityCommonTabModel>()

            try {
                // A null list fails here with a NullPointerException, which lands in the catch
                // below.
                loadedCount += themeList!!.size

                // An empty later page leaves existing rows visible; only an empty first result
                // shows the empty state.
                if (themeList.isEmpty()) {
                    if (loadedCount == 0) {
                        showEmptyState()
                    }
                } else {
                    binding?.rvCommunityTheme?.visible()
                    binding?.includeNoDataFound?.root?.gone()
                    binding?.includeNoNetwork?.root?.gone()
                }


                // Add the items to themeItems
                for (i in themeList.indices) {
                    val id: String = themeList[i].id
                    val userId: String = themeList[i].username
                    val themeLikeCount: String = themeList[i].likeCount
                    val themeDislikeCount: String = themeList[i].dislikeCount
                    val themeDownloadCount: String = themeList[i].downloadCount
                    val title: String = themeList[i].title

                    // A null preview or gif makes the !! throw, and the catch turns it into "".
                    val smallPreview: String = try {
                        themeList[i].smallPreview!!
                    } catch (e: Exception) {
                        ""
                    }
                    val smallGif: String = try {
                        themeList[i].smallGif!!
                    } catch (e: Exception) {
                        ""
                    }

                    // The third to fifth fields hold like, dislike and download counts, which the
                    // detail result later overwrites by position.
                    val CommunityCommonTabModel = CommunityCommonTabModel(
                        id, userId, themeLikeCount, themeDislikeCount, themeDownloadCount, "", title,
                        "", "", "", "", "", smallPreview, "", "", "", "", "", smallGif, "", "", tab, "", itemIndex
                    )
                    themeItems2.add(
                        CommunityCommonTabModel
                    )
                    itemIndex++

                }
                // Ads are spaced from the start of this page's items, so spacing restarts on each
                // page instead of continuing from earlier rows.
                themeItems.addAll(addAdItems(themeItems2))
                // A full refresh is used because rows were appended and ads inserted at several
                // positions.
                communityAdapter?.notifyDataSetChanged()
                if (savedLayoutState != null) {
                    binding?.rvCommunityTheme?.layoutManager!!.onRestoreInstanceState(savedLayoutState)
                }



            } catch (e: Exception) {
                if (loadedCount == 0) {
                    showEmptyState()
                }

            }


            // The small progress bar is hidden only when no request is marked as running.
            if (!isLoading) {
                binding?.smallProgressBar?.gone()
            }
            // Stop shimmer and hide the loading view
            binding?.slCommunityLoading?.root?.gone()
            binding?.slCommunityLoading?.root?.stopShimmer()

    }

    /**
     * Clears the no-data view, shows a loading indicator and requests currentPage with a page size
     * of "10" for this tab.
     */
    fun getTopCommunityData() {
        binding?.includeNoDataFound?.root?.gone()
        if (isFirstLoad) {
            isFirstLoad = false
        }
        // Show a loading indicator
        if (isPageLoading || !currentPage.equals(0)) {
            isPageLoading = false
            if (!isLoading) {
                binding?.smallProgressBar?.visible()
            }
        } else {
            binding?.slCommunityLoading?.root?.visible()
            binding?.slCommunityLoading?.root?.startShimmer()

        }

        // Blocks the scroll trigger and setUserVisibleHint from starting a second request until
        // the response arrives.
        isLoading = true
        try {
            UtilsApi.getAPIServiceEmojiNew(requireActivity().getBaseUrlNode())
                .getCommunityList(
                    requireContext().toSafeContext().getCommunity_ThemeList(), "",
                    currentPage, "10", tab
                ).enqueue(object : Callback<CommunityModel?> {
                    override fun onResponse(
                        call: Call<CommunityModel?>,
                        response: Response<CommunityModel?>
                    ) {
                        isLoading = false
                        isPageLoading = false
                        try {
                            // With no body, both page values are null and equal, so currentPage
                            // becomes "0" and getData(null) takes its exception path.
                            val list = response.body()?.themedetail
                            // Moves to the next page number while pages remain, e.g. currentPage 2
                            // of totalPage 5 becomes "3"; after the last page it is "0", which
                            // stops the paging.
                            currentPage = if (response.body()?.currentPage != response.body()?.totalPage) {
                                "${response.body()?.currentPage?.toInt()?.plus(1)}"
                            } else {
                                "0"
                            }
                            getData(list)
                        } catch (_: Exception) {
                        }
                    }

                    // A failed request shows the no-data view and hides the grid, whether or not
                    // earlier pages loaded.
                    override fun onFailure(call: Call<CommunityModel?>, t: Throwable) {
                        // Stop shimmer and hide the loading view
                        binding?.slCommunityLoading?.root?.gone()
                        binding?.slCommunityLoading?.root?.stopShimmer()


                        if (!isLoading) {
                            binding?.smallProgressBar?.gone()
                        }

                        showEmptyState()
                    }
                })
        } catch (_: Exception) {
            // Stop shimmer and hide the loading view
            binding?.slCommunityLoading?.root?.gone()
            binding?.slCommunityLoading?.root?.stopShimmer()


            // Same cleanup as onFailure, for errors thrown while building or enqueuing the
            // request.
            if (!isLoading) {
                binding?.smallProgressBar?.gone()
            }

            showEmptyState()
        }
    }

    /**
     * Logs a view event, then opens the detail screen with the row position so its result can
     * update that row.
     */
    override fun onCthemeClick(mPosition : Int,mThemeId: String, mThemeName: String, mTab: String, mShowUnpublishBtn: Boolean) {
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(CommunityThemeDataFragment::class.java.simpleName,
            getString(R.string.comm_theme_view),
            Bundle().apply {
                // Tab and theme name are lowercased and the name's commas, hyphens and spaces
                // become underscores, e.g. tab "Top" and "Neon Blue-2" give "top_neon_blue_2".
                putString(getString(R.string._name), mTab.lowercase(Locale.ROOT) + "_" + mThemeName.replace(",","_").replace("-","_").replace(" ","_").lowercase(Locale.ROOT))
            })

        val intent = Intent(context, DownloadCommunityThemesActivity::class.java)
        intent.putExtra(PreferenceKeys.COMMUNITY_DETAIL_THEME_POSITION, mPosition)
        intent.putExtra("ThemeId", mThemeId)
        intent.putExtra("tab", mTab)
        // The flag is sent as the text "true" or "false", not as a boolean extra.
        intent.putExtra("show_unpublishbtn", "" + mShowUnpublishBtn)
        intent.putExtra("More", "false")
        downloadLauncher.launch(intent)

    }

    /**
     * When the fragment becomes visible with no rows and no request running, loading starts here,
     * alongside the fetch begun in setupErrorViews.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Load data only if the fragment is visible and the data list is empty
        if (isVisibleToUser && themeItems.size == 0 && !isLoading) {
            getTopCommunityData()
        }
    }




}
