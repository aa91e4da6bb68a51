/*
 * Searches backend themes by tag or keyword. A SearchThemeVM built over the node API service
 * supplies three flows: tags, popular keywords and paged themes. loadSuggestions, run on create
 * and on retry, turns the first two into chips and the autocomplete. search(tag, keyword) sets
 * query and lastTag, hides the chips and starts one paging collection into the shared
 * ThemesAdapter, cancelling any earlier one. The adapter's load-state listener drives the spinner
 * and the empty view. clear() resets all of this, and a non-empty query marks that results are
 * showing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.example.base.events.AppEventHandler
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivitySearchThemeBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemAutocompleteForSearchResultBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.models.SearchNameResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.models.SearchTagResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.AllThemeDetailActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemesAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_AllData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_SearchKeywords
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_SearchTags
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isConnectedToNetwork
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.toastMsg
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visibleIf
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.search_theme.SearchThemeRepository
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.search_theme.SearchThemeVM
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.search_theme.SearchThemeViewmodelFactory

/**
 * The theme search screen (opened from the home toolbar). It shows the backend's theme tags and
 * most searched keywords as chips; the keywords also complete what is typed. A search (the
 * keyboard's search key, the search icon, a suggestion or a keyword chip) or a tag chip pages the
 * matching themes into a two-column grid with ad rows; close clears it and shows the chips again.
 * A tapped theme opens its detail page.
 */
class SearchThemeActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchThemeBinding
    private lateinit var viewModel: SearchThemeVM
    private lateinit var adapter: ThemesAdapter
    /**
     * The running paging collection; it is kept so the next search or clear can cancel it before
     * starting over.
     */
    private var searchJob: Job? = null
    /**
     * The active search term, either a tag name or a trimmed keyword. Empty means the chips are
     * showing. It gates the spinner, the no-data view, the close button and the retry.
     */
    private var query = ""
    /**
     * The tag of the last search, empty for keyword searches. Retry passes it back so the same
     * kind of search is repeated.
     */
    private var lastTag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            SearchThemeActivity::class.java.simpleName, getString(com.example.base.R.string.screen_search)
        )
        binding.backTheme.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The factory is needed because the VM takes a repository. The provider returns the same
        // VM for this activity across configuration changes.
        viewModel = ViewModelProvider(
            this, SearchThemeViewmodelFactory(SearchThemeRepository(UtilsApi.getAPIServiceEmojiNew(getBaseUrlNode())!!))
        )[SearchThemeVM::class.java]
        setupResults()
        // Returns true, consuming the action, only for the search action; other editor actions get
        // default handling.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search("", binding.edtSearch.text.toString()) }
        }
        binding.edtSearch.setOnItemClickListener { parent, _, position, _ ->
            search("", parent.getItemAtPosition(position).toString())
        }
        // The close button stays visible while text is present or a search is active. So deleting
        // the text while results show still leaves a way to clear.
        binding.edtSearch.doAfterTextChanged { binding.layBackClose.visibleIf(!it.isNullOrEmpty() || query.isNotEmpty()) }
        binding.search.setOnClickListener { search("", binding.edtSearch.text.toString()) }
        binding.layBackClose.setOnClickListener { clear() }
        // Retry reloads the chips and repeats any active search. For example, after tag chip
        // "Love" it calls search("Love", "Love"), and the tag wins. After typing "cats" it calls
        // search("", "cats").
        binding.clNoInternetlayout.mrlRefresh.setOnClickListener {
            loadSuggestions()
            if (query.isNotEmpty()) search(lastTag, query)
        }
        loadSuggestions()
    }

    /** Tags into chipCloud; keywords into mostUsed and the autocomplete. */
    private fun loadSuggestions() {
        // When offline, the no-internet view shows and neither request is made.
        val online = isConnectedToNetwork()
        binding.clNoInternetlayout.root.visibleIf(!online)
        if (!online) return
        // Separate coroutines let tags and keywords arrive independently. Each acts only on a
        // Success status; other statuses are ignored.
        lifecycleScope.launch {
            viewModel.getSearchTagList(this@SearchThemeActivity, getTheme_SearchTags(), getCountryCode(), getDeviceVersion(), getAppVersion(), getRegionName())
                .collect { status ->
                    if (status is APIStatus.Success<*>) {
                        // A null data list becomes empty, which leaves the tag chips removed.
                        val tags = (status.data as SearchTagResponse).data.orEmpty().map { it.name }
                        // Tag chips search by tag with an empty keyword.
                        fillChips(binding.chipCloud, tags) { search(it, "") }
                    }
                }
        }
        lifecycleScope.launch {
            viewModel.getSearchKeywordsList(this@SearchThemeActivity, getTheme_SearchKeywords(), getCountryCode(), getDeviceVersion(), getAppVersion(), getRegionName())
                .collect { status ->
                    if (status is APIStatus.Success<*>) {
                        val words = (status.data as SearchNameResponse).data.orEmpty().map { it.name }
                        fillChips(binding.mostUsed, words) { search("", it) }
                        // The layout id 0 is never used, because getView builds the row itself. It
                        // reuses a recycled TextView or inflates the item layout, whose root is a
                        // TextView. ArrayAdapter's built-in filter decides which keywords drop
                        // down.
                        binding.edtSearch.setAdapter(object : ArrayAdapter<String>(this@SearchThemeActivity, 0, words) {
                            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                                ((convertView as? TextView)
                                    ?: ItemAutocompleteForSearchResultBinding.inflate(layoutInflater, parent, false).root)
                                    .apply { text = getItem(position) }
                        })
                    }
                }
        }
    }

    private fun fillChips(group: ChipGroup, names: List<String>, onClick: (String) -> Unit) {
        // Existing chips are removed first, so a retry replaces them rather than appending.
        group.removeAllViews()
        // Chips need a Material Components theme; the app's theme is AppCompat.
        val chipContext = ContextThemeWrapper(this, com.google.android.material.R.style.Theme_MaterialComponents_Light_Bridge)
        for (name in names) group.addView(Chip(chipContext).apply { text = name; setOnClickListener { onClick(name) } })
    }

    private fun setupResults() {
        // The network is checked before opening a theme; offline only a toast appears.
        adapter = ThemesAdapter(this) { item ->
            if (!isConnectedToNetwork()) {
                toastMsg(getString(R.string.network_try_again))
                return@ThemesAdapter
            }
            startActivity(Intent(this, AllThemeDetailActivity::class.java).apply {
                // The tapped item travels as JSON, and from_flg carries the current search term.
                putExtra("item", Gson().toJson(item))
                putExtra("slideritem", false)
                putExtra("from_flg", query)
                putExtra("is_color", "0")
                putExtra("is_category", "0")
            })
        }
        // Separator rows, the ad rows, take both spans so they run full width; themes take one
        // column each.
        binding.rlSearch.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == ThemesAdapter.Companion.ViewType.SEPARATOR.ordinal) 2 else 1
            }
        }
        binding.rlSearch.adapter = adapter
        adapter.addLoadStateListener { states ->
            val refresh = states.refresh
            // The spinner shows only during a refresh while a search is active.
            binding.pbLoading.visibleIf(query.isNotEmpty() && refresh is LoadState.Loading)
            // The no-data view shows when a refresh ends with zero items or fails, but only while
            // a search is active.
            binding.clNoDatalayout.root.visibleIf(
                query.isNotEmpty() && ((refresh is LoadState.NotLoading && adapter.itemCount == 0) || refresh is LoadState.Error)
            )
            if (refresh is LoadState.Error) {
                AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                    SearchThemeActivity::class.java.simpleName, getString(com.example.base.R.string.api_fail_search)
                )
            }
        }
    }

    /** Pages the themes carrying tag or, with no tag, matching keyword. */
    private fun search(tag: String, keyword: String) {
        // A tag wins over the keyword, and the keyword is trimmed. For example, search("", "  neon
        // ") gives "neon" and search("Love", "") gives "Love".
        query = tag.ifEmpty { keyword.trim() }
        lastTag = tag
        // A blank search stops here with nothing requested.
        if (query.isEmpty()) return
        binding.edtSearch.dismissDropDown()
        // The text is written only when it differs, so a chip or suggestion tap shows its term in
        // the box without resetting identical text.
        if (binding.edtSearch.text.toString() != query) binding.edtSearch.setText(query)
        binding.tagsLaoyut.visibility = View.GONE
        binding.layBackClose.visibility = View.VISIBLE
        val online = isConnectedToNetwork()
        binding.clNoInternetlayout.root.visibleIf(!online)
        binding.rlSearch.visibleIf(online)
        if (!online) return
        // Cancelling the old collection keeps two searches from submitting pages into the same
        // adapter.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // Tag and keyword are sent exclusively, with the keyword only when there is no tag.
            // The ad-row position and whether ads are wanted are passed along.
            viewModel.getSearchThemeList(
                getTheme_AllData(), tag, if (tag.isEmpty()) query else "", StaticMethod.getRecyclerViewAdPosition(),
                !StaticMethod.checkIsAppAdFree(this@SearchThemeActivity), getCountryCode(), getAppVersion(),
                getDeviceVersion(), getRegionName()
            ).collect { adapter.submitData(it) }
        }
    }

    /** Close: the text and the results go, the chips come back. */
    private fun clear() {
        // The query is emptied first, so the load-state change from the empty submit below shows
        // neither the spinner nor the no-data view.
        query = ""
        searchJob?.cancel()
        // The text change also runs doAfterTextChanged, which now hides the close button because
        // the query is empty.
        binding.edtSearch.setText("")
        binding.rlSearch.visibility = View.GONE
        binding.pbLoading.visibility = View.GONE
        binding.clNoDatalayout.root.visibility = View.GONE
        binding.layBackClose.visibility = View.GONE
        binding.tagsLaoyut.visibility = View.VISIBLE
        // submitData suspends, so it needs a coroutine. An empty PagingData wipes the old grid
        // before the next search.
        lifecycleScope.launch { adapter.submitData(PagingData.empty()) }
    }
}
