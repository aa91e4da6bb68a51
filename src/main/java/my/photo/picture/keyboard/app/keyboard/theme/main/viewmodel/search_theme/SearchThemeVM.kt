/*
 * Passes theme search requests on to SearchThemeRepository. The paged list is wrapped with
 * cachedIn, so collectors share one stream that survives configuration changes and stops when the
 * view model is cleared. The keyword and tag lists come back just as the repository returns them.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.search_theme

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeSealedItem

/**
 * Theme search: the paged results (with ad rows, cached while this view model lives) and the
 * suggested keywords and tags.
 */
class SearchThemeVM(private val repository: SearchThemeRepository) : ViewModel() {

    /**
     * Each call builds a new cached stream, so a new search starts fresh paging rather than
     * reusing the previous one.
     */
    fun getSearchThemeList(
        url: String,
        tagName: String,
        searchKeyword: String,
        adInterval: Int,
        adsEnabled: Boolean,
        countryCode: String,
        appVersion: String,
        deviceVersion: String,
        regionName: String
    ): Flow<PagingData<ThemeSealedItem>> =
        repository.getSearchThemeList(
            url, tagName, searchKeyword, adInterval, adsEnabled, countryCode, appVersion, deviceVersion, regionName
        ).cachedIn(viewModelScope)

    fun getSearchKeywordsList(context: Context, url: String, countryCode: String, deviceVersion: String, appVersion: String, regionName: String): Flow<Any> =
        repository.getSearchKeywordsList(context, url, countryCode, deviceVersion, appVersion, regionName)

    fun getSearchTagList(context: Context, url: String, countryCode: String, deviceVersion: String, appVersion: String, regionName: String): Flow<Any> =
        repository.getSearchTagList(context, url, countryCode, deviceVersion, appVersion, regionName)
}
