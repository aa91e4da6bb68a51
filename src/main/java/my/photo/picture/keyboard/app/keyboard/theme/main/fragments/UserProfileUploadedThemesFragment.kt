/*
 * Shows the logged-in user's uploaded community themes as a two-column grid, loaded page by page
 * from a Retrofit endpoint. Each of onViewCreated, onResume, setUserVisibleHint, the retry buttons
 * and the scroll listener funnels into getUserCommunityData. That request's callback sets the next
 * page number and passes the returned items to getData, which appends them to themeList, the list
 * the adapter shows. The fields page, isLoading, scroll and isFirstLoad are shared between these
 * paths and choose which progress bar or empty, offline or error view is shown. Results from the
 * theme detail screen remove an entry from the grid in place.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.R
import com.example.base.preference.Preference
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.databinding.UserProfileUploadedthemesBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.CommunityMyThemeAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.community.activity.DownloadCommunityThemesActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.dialog.LoginDialog
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.ItemCommunityMythemeClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityCommonTabModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityThemeDetail
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.redirectUrl
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_Guide
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_UserUploadTheme
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserProfileUploadedThemesFragment : Fragment(), ItemCommunityMythemeClickListener {
    /**
     * Layout manager state saved in onPause, by the scroll listener and in setUserVisibleHint;
     * getData restores it after adding items so the grid keeps its scroll position as pages are
     * appended.
     */
    var recyclerViewState: Parcelable?=null
    /**
     * Running count of every model built by getData, passed as the last constructor argument; it
     * is not reset when a refresh restarts at page 1.
     */
    private var themeCounter = 0
    /**
     * True from the moment a request is sent until onResponse runs; the scroll listener will not
     * start another request while it is set.
     */
    private var isLoading = false
    private lateinit var binding: UserProfileUploadedthemesBinding
    private var adapter: CommunityMyThemeAdapter? = null
    /**
     * Set by the scroll listener just before it calls getUserCommunityData so that call shows the
     * small progress bar instead of the full-screen one; the call resets it.
     */
    var scroll: Boolean = false
    /**
     * Backing list shared with the adapter; getData appends to it and the detail result removes
     * from it.
     */
    private var themeList = ArrayList<CommunityCommonTabModel>()
    /**
     * When true, the next request first makes the grid visible and hides the no-data and offline
     * views; the retry buttons set it again.
     */
    private var isFirstLoad = true
    /**
     * Copied into every model built by getData.
     */
    var tab = "Newest"
    /**
     * Page number sent with the next request, kept as a string; "1" starts from the beginning and
     * "0" means no further pages, which stops scroll paging.
     */
    var page = "1"
    private var isInitialLoad = true;
    /**
     * Opens the theme creator with fromDiyList and thmeEdit both false for any result, without
     * checking the result code.
     */
    private val diyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent2 = Intent(activity, CreateCustomThemeActivity::class.java)
        intent2.putExtra("fromDiyList", false)
        intent2.putExtra("thmeEdit", false)
        startActivity(intent2)
    }

    /**
     * Receives the result of the theme detail screen opened by onCommunityMythemeClick; on
     * RESULT_OK with data it removes the theme at the returned position.
     */
    private val themeDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        Log.w("msg", "resultLauncher")
        if (it.resultCode == AppCompatActivity.RESULT_OK) {
            val data: Intent? = it.data
            Log.w("msg", "resultLauncher data: $data")
            if (data != null) {
                // The position is the one onCommunityMythemeClick put in the launch intent; a
                // missing extra gives 0, so the first item would be removed.
                val position =
                    data.getIntExtra(PreferenceKeys.COMMUNITY_MY_THEME_POSITION, 0)
                Log.w("msg", "resultLauncher position : $position")
                // An out-of-range position makes the list lookup throw; the catch then only
                // refreshes the whole grid and removes nothing.
                try {
                    themeList.remove(themeList[position])
                    adapter?.notifyItemRemoved(position)
                    adapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    adapter?.notifyDataSetChanged()
                }
                // Removing the last theme switches the screen to the no-data view, which offers
                // the create and guideline actions.
                if (themeList.size == 0) {
                    binding.staticprogress.gone()
                    binding.rvCommunityTheme.gone()
                    binding.includeNoNetwork.root.gone()
                    binding.includeNoDataFound.root.visible()
                }
            }
        }
    }

    /**
     * Builds a new fragment with its tab set; it is an instance method, so callers need an
     * existing instance to reach it.
     */
    fun newInstance(tabName: String): UserProfileUploadedThemesFragment {
        val fragment = UserProfileUploadedThemesFragment()
        fragment.tab = tabName
        return fragment
    }

    /**
     * Opens the theme detail screen for one tapped card and passes the card's position so the
     * result can remove it from this grid.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCommunityMythemeClick(
        position: Int,
        themeId: String,
        name: String,
        showUnpublish: Boolean
    ) {

        val intent = Intent(context, DownloadCommunityThemesActivity::class.java)
        intent.putExtra(PreferenceKeys.COMMUNITY_MY_THEME_POSITION, position)
        intent.putExtra("ThemeId", themeId)
        intent.putExtra("tab", name)
        // The flag and the More extra are sent as the strings "true" or "false", not as booleans.
        intent.putExtra("show_unpublishbtn", "" + showUnpublish)
        intent.putExtra("More", "false")
        themeDetailLauncher.launch(intent)
    }

    /**
     * Inflates the layout and clears the community refresh flag, so onResume reloads only when the
     * flag is set to true after this view was created.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserProfileUploadedthemesBinding.inflate(layoutInflater, container, false)
        Log.w("msg", "onCreateView == ")
        binding.includeNoDataFound.root.visible()
        scroll = false
        PreferenceManager.saveData(
            binding.root.context,
            PreferenceKeys.REFRESH_NEEDED_COMMUNITY,
            false
        )
        return binding.root
    }

    /**
     * Saves the grid's scroll state so getData can restore it when items are added after the
     * fragment comes back.
     */
    @SuppressLint("RestrictedApi")
    override fun onPause() {
        super.onPause()
        if (binding.rvCommunityTheme.layoutManager != null) {
            recyclerViewState = binding.rvCommunityTheme.layoutManager!!.onSaveInstanceState()
        }
    }

    /**
     * Reloads the list from page 1 when the community refresh flag is true, clearing the flag
     * first so the reload happens once.
     */
    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()

        Log.w(
            "msg", "User_onResume=== " + PreferenceManager.getBooleanData(
                requireView().context,
                PreferenceKeys.REFRESH_NEEDED_COMMUNITY
            )
        )
        try {
            if (PreferenceManager.getBooleanData(
                    requireView().context,
                    PreferenceKeys.REFRESH_NEEDED_COMMUNITY
                )
            ) {
                PreferenceManager.saveData(
                    requireView().context,
                    PreferenceKeys.REFRESH_NEEDED_COMMUNITY,
                    false
                )
                // Online, themeList is cleared and replaced with a new empty list before the
                // request; offline, only the no-network view is shown and the flag stays cleared.
                if (Utils.isNetworkConnected(requireView().context)) {
                    page = "1"
                    // Assigning a new list means an existing adapter no longer holds the same list
                    // object as this fragment.
                    themeList.clear()
                    themeList = ArrayList<CommunityCommonTabModel>()
                    getUserCommunityData()

                } else {
                    binding.rvCommunityTheme.gone()
                    binding.includeNoDataFound.root.gone()
                    binding.includeNoNetwork.root.visible()
                    binding.includeNoDataError.root.gone()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Without a saved "id" preference the login dialog is shown and no request is made; otherwise
     * the first page is requested or the offline view is shown.
     */
    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.w("msg", "onViewCreated == ")
        val binding = binding
        if (Preference().getPreference(requireView().context, "id").equals("")) {
            if (requireView().context != null) {
                LoginDialog().login(requireView().context, getString(R.string._profile), false)
            }
        } else {
            try {
                if (Utils.isNetworkConnected(requireView().context)) {
                    getUserCommunityData()
                } else {

                    binding.rvCommunityTheme.gone()
                    binding.includeNoDataFound.root.gone()
                    binding.includeNoNetwork.root.visible()
                    binding.includeNoDataError.root.gone()
                }
            } catch (e: Exception) {
            }
        }

        // Retry from the no-network view; isFirstLoad is set so the grid is made visible again
        // before the new request.
        binding.includeNoNetwork.mrlRefresh.setOnClickListener {
            try {
                if (Utils.isNetworkConnected(requireView().context)) {
                    isFirstLoad = true
                    getUserCommunityData()
                } else {
                    Log.w("msg", "Uploded else == ")
                    binding.rvCommunityTheme.gone()
                    binding.includeNoDataFound.root.gone()
                    binding.includeNoNetwork.root.visible()
                    binding.includeNoDataError.root.gone()
                }
            } catch (e: Exception) {
                Log.w("msg", "Uploded Exception == ")
            }

        }

        // Retry from the server-error view shown by showErrorState, handled the same way as the
        // no-network retry.
        binding.includeNoDataError.mrlServerRefresh.setOnClickListener {
            try {
                if (Utils.isNetworkConnected(requireView().context)) {
                    Log.w("msg", "Uploded if == ")
                    isFirstLoad = true
                    getUserCommunityData()
                } else {
                    Log.w("msg", "Uploded else == ")
                    binding.rvCommunityTheme.gone()
                    binding.includeNoDataFound.root.gone()
                    binding.includeNoNetwork.root.visible()
                    binding.includeNoDataError.root.gone()
                }
            } catch (e: Exception) {
                Log.w("msg", "Uploded Exception == ")
            }
        }

        // Both the create button and the no-data image open the theme creator.
        binding.includeNoDataFound.ivCreateTheme.setOnClickListener {
            launchDiy()
        }
        binding.includeNoDataFound.ivNoDataError.setOnClickListener {
            launchDiy()
        }
        // Opening the guideline turns off the is_community_guide_dot_enabled preference before the
        // guide page is opened through redirectUrl.
        binding.includeNoDataFound.tvGuideline.setOnClickListener {
            PreferenceManager.saveData(
                context, "is_community_guide_dot_enabled", false
            )
            requireActivity().redirectUrl(requireActivity().getCommunity_Guide())
        }
        // A new two-column grid layout manager is set only while no adapter exists yet.
        if (adapter == null) {
            binding.rvCommunityTheme.layoutManager = GridLayoutManager(context, 2)
        }
        // Load the next page whenever the scroll state changes and no request is running
        binding.rvCommunityTheme.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.w("msg", "user upload page== $page")
                try {

                    // Example: after a response with currentPage 2 and totalPage 5, page is "3",
                    // so the next scroll-state change requests page 3; once page is "0" nothing is
                    // requested.
                    if (page != "0" && !isLoading) {

                        // The state is saved before the request so getData can put the grid back
                        // to this scroll position after the new page is appended.
                        recyclerViewState =
                            binding.rvCommunityTheme.layoutManager!!.onSaveInstanceState()
                        scroll = true
                        getUserCommunityData()

                    }
                } catch (e: Exception) {

                }
            }
        })
    }

    /**
     * Hands control to CallDiy with diyLauncher and a callback that opens the theme creator
     * directly with the same extras used in diyLauncher.
     */
    private fun launchDiy() {
        CallDiy().goToDiy(activity as AppCompatActivity,
            diyLauncher, object : CallDiy.GoToDiyWithControl {
                override fun gotoDiy() {

                    val intent2 = Intent(activity, CreateCustomThemeActivity::class.java)
                    intent2.putExtra("fromDiyList", false)
                    intent2.putExtra("thmeEdit", false)
                    startActivity(intent2)
                }
            })
    }

    /**
     * Runs when the pager shows or hides this page; it returns before anything else when
     * onCreateView has not yet set binding, since reading a lateinit property before it is set
     * throws.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!::binding.isInitialized) return
        val binding = binding
        // Becoming visible repeats the onViewCreated check: login dialog without an "id"
        // preference, otherwise a request for the current page, or the offline view.
        if (isVisibleToUser) {

            Log.w("msg", "User_setUserVisibleHint=== ")
            try {
                if (Preference().getPreference(requireView().context, "id").equals("")) {
                    if (requireView().context != null) {
                        LoginDialog().login(
                            requireView().context,
                            getString(R.string._profile), false
                        )
                    }
                } else if (Utils.isNetworkConnected(requireView().context)) {
                    getUserCommunityData()
                } else {

                    binding.rvCommunityTheme.gone()
                    binding.includeNoDataFound.root.gone()
                    binding.includeNoNetwork.root.visible()
                    binding.includeNoDataError.root.gone()
                }
            } catch (e: NullPointerException) {
            } catch (e: Exception) {
            }
        }
        // Saves scroll state on every visibility change, shown or hidden.
        binding.rvCommunityTheme.layoutManager?.let {
            recyclerViewState = binding.rvCommunityTheme.layoutManager!!.onSaveInstanceState()
        }
    }

    /**
     * Shows only the server-error view, whose refresh button retries the request.
     */
    private fun showErrorState() {
        binding.rvCommunityTheme.gone()
        binding.includeNoNetwork.root.gone()
        binding.includeNoDataFound.root.gone()
        binding.includeNoDataError.root.visible()

    }

    /**
     * Converts one page of API items into models, appends them to themeList and hides the progress
     * indicators.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getData(list: List<CommunityThemeDetail>?) {
        Log.w("msg", "Uploaded theme getData == $list")

        // A null list changes nothing, including the progress bars.
        if (list != null) {
            for (i in 0 until list.size) {
                val id = list.get(i).id
                val userId = list.get(i).username
                val like = list.get(i).likeCount
                val disLike = list.get(i).dislikeCount
                val totalDownload = list.get(i).downloadCount
                val themeName = list.get(i).title
                // A null smallPreview throws on the non-null assertion and the catch turns it into
                // "", and smallGif below is handled the same way.
                val url = try {
                    list.get(i).smallPreview!!
                } catch (e: Exception) {
                    ""
                }
                // The literal string "null" and a real null both become "", so the card never
                // shows them as a reason.
                val disApproveReason = try {
                    if (list.get(i).disapproveReason.equals("null")) {
                        ""
                    } else {
                        list.get(i).disapproveReason!!
                    }
                } catch (e: Exception) {
                    ""
                }
                val gif = try {
                    list.get(i).smallGif!!
                } catch (e: Exception) {
                    ""
                }
                // Unlike the fields above, a null themeStatus is not caught here; the exception
                // leaves this method and the try in onResponse catches it, so the rest of that
                // page is not added.
                val themeStatus = list.get(i).themeStatus!!
                val model = CommunityCommonTabModel(
                    id,
                    userId,
                    like,
                    disLike,
                    totalDownload,
                    "",
                    themeName,
                    "",
                    "",
                    "",
                    "",
                    "",
                    url,
                    "",
                    "",
                    themeStatus,
                    disApproveReason,
                    "",
                    gif,
                    "",
                    "",
                    tab, "",
                    themeCounter
                )
                themeCounter++
                themeList.add(model)

                // Restoring the state after each append keeps the grid at the position saved
                // before the request.
                if (recyclerViewState != null) {
                    binding.rvCommunityTheme.layoutManager!!.onRestoreInstanceState(
                        recyclerViewState
                    )
                }
            }
            // When an adapter already exists, it is replaced by a new one built over the current
            // themeList and set on the grid.
            if (adapter != null) {


                adapter = activity?.let { activity ->
                    CommunityMyThemeAdapter(
                        requireView().context,
                        activity,
                        themeList,
                        true,
                        this
                    )
                }
                binding.rvCommunityTheme.adapter = adapter
            }
            binding.staticprogress.gone()
            // The small bar is hidden only when no request is in flight; onResponse clears
            // isLoading before calling here.
            if (!isLoading) {
                binding.smallProgressBar.gone()
            }
        }
    }

    /**
     * Sends one request for the current page of the user's uploads and updates the views from the
     * response.
     */
    fun getUserCommunityData(){
        val binding = binding
        if (isInitialLoad) {
            isInitialLoad = false
        }
        // A full-screen load shows the static progress bar, while a scroll-triggered load resets
        // scroll and shows the small bar at the bottom.
        if (!scroll) {
            binding.staticprogress.visible()
        } else {
            scroll = false
            if (!isLoading) {
                binding.smallProgressBar.visible()

            }
        }
        // Set before the view check, so the flag is true even if the request below is never sent.
        isLoading = true
        Log.w("msg", "Uploded getUserCommunityData == ")
        // The request needs the view for context and for the "login_id" preference, so nothing is
        // sent when the view is gone.
        if (view != null) {
            if (isFirstLoad) {
                isFirstLoad = false
                binding.staticprogress.visible()
                binding.rvCommunityTheme.visible()
                binding.includeNoDataFound.root.gone()
                binding.includeNoNetwork.root.gone()

            }
            try{

                // The service is built for the node base URL each time, and the request sends the
                // user-upload path, the saved "login_id" and the page string.
                val apiService: APIService = UtilsApi.getAPIServiceEmojiNew(
                    requireActivity().getBaseUrlNode()
                )

                val call = apiService.getUserCommunityList(
                    requireContext().getCommunity_UserUploadTheme(),
                    Preference().getPreference(
                        requireView().context,
                        "login_id"
                    ), page
                )
                Log.w("msg", "Uploded theme call== $call")
                Log.w(
                    "msg",
                    "Uploded theme id== " + Preference().getPreference(requireView().context, "login_id")
                )
                call.enqueue(object : Callback<CommunityModel> {
                    override fun onResponse(
                        call: Call<CommunityModel>,
                        response: Response<CommunityModel>
                    ) {
                        Log.w(
                            "msg",
                            "response.message() " + response.body()?.themedetail
                        )
                        // Cleared before the body is parsed, so scrolling may request the next
                        // page even if parsing below fails.
                        isLoading = false
                        try {
                            if (response.body()?.themedetail != null) {
                                Log.w("msg", "Uploded theme response== $response")
                                val themeListResponse = response.body()?.themedetail
                                // The page after the response's currentPage is sent by the next
                                // request; after the last page it is 0, which stops the scroll
                                // listener's paging.
                                page = response.body()!!.let {
                                    if (it.currentPage != it.totalPage) "${it.currentPage!!.toInt() + 1}" else "0"
                                }
                                Log.w("msg", "Uploded theme page== $page")
                                Log.w("msg", "Uploded themeList== " + themeListResponse?.size)
                                if (themeListResponse != null) {
                                    // An empty themedetail list shows the no-data view, even when
                                    // earlier pages already filled the grid.
                                    if (themeListResponse.size > 0) {
                                        binding.rvCommunityTheme.visible()
                                        binding.includeNoDataFound.root.gone()
                                        binding.includeNoNetwork.root.gone()
                                        binding.includeNoDataError.root.gone()
                                    } else {
                                        Log.w("msg", "Uploded themeList else==" + themeListResponse + ".size")
                                        binding.rvCommunityTheme.gone()
                                        binding.includeNoNetwork.root.gone()
                                        binding.includeNoDataFound.root.visible()
                                        binding.includeNoDataError.root.gone()
                                    }
                                } else {
                                    binding.rvCommunityTheme.gone()
                                    binding.includeNoNetwork.root.gone()
                                    binding.includeNoDataFound.root.visible()
                                    binding.includeNoDataError.root.gone()
                                }
                                binding.staticprogress.gone()
                                Log.w("msg", "Uploded themeList== $themeListResponse")
                                // The adapter is created on the first response with a body and
                                // wraps the same themeList that getData appends to.
                                if (adapter == null) {
                                    adapter = activity?.let { activity ->
                                        CommunityMyThemeAdapter(
                                            view!!.context,
                                            activity,
                                            themeList,
                                            true,
                                            this@UserProfileUploadedThemesFragment
                                        )
                                    }
                                    binding.rvCommunityTheme.adapter = adapter
                                }
                                // Items are appended after the view switch, so the grid is already
                                // visible when the new rows are bound.
                                getData(themeListResponse)
                            } else {
                                binding.staticprogress.gone()
                                binding.rvCommunityTheme.gone()
                                binding.includeNoNetwork.root.gone()
                                binding.includeNoDataFound.root.visible()
                                binding.includeNoDataError.root.gone()
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // Network or conversion failures show the server-error view.
                    override fun onFailure(call: Call<CommunityModel>, t: Throwable) {
                        t.printStackTrace()
                        Log.w("msg", "Uploded theme error== " + Unit)
                        binding.staticprogress.gone()
                        // isLoading is still true here because only onResponse clears it, so the
                        // small bar is not hidden at this point.
                        if (!isLoading) {
                            binding.smallProgressBar.gone()
                        }
                        showErrorState()
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w("msg", "Uploded theme Exception == " + Unit)
                binding.staticprogress.gone()
                if (!isLoading) {
                    binding.smallProgressBar.gone()
                }
                showErrorState()
            }
        }
    }
}
