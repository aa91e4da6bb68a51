/*
 * Serves theme search data from the API service: a paged theme result stream plus one-shot keyword
 * and tag list requests. The paged stream is built by a Pager over SearchThemePaggingSource.
 * getSearchThemeList then numbers each theme and may place ad entries between themes. Ads appear
 * only when the caller enables them and the remote config native list flag is true.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.search_theme

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.example.base.firebase.remoteConfig.RcManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeSealedItem
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.safeApiCall

/**
 * Keeps no state besides the API service, so one instance can serve repeated searches with
 * different filters.
 */
class SearchThemeRepository(
    private val apiService: APIService,
) {

    /**
     * The page size comes from the paging source's PAGE_SIZE, so changing that constant alters
     * both the Pager config and the source's own paging.
     */
    fun getSearchThemePagingFlow(
        baseUrl: String,
        tagName: String?,
        searchKeyword: String?,
        country_code: String,
        app_version: String,
        device_version: String,
        regionName: String
    ): Flow<PagingData<ThemeListItem>> {
        // The factory builds a fresh source with the same filters on each invalidation.
        return Pager(
            config = PagingConfig(pageSize = SearchThemePaggingSource.PAGE_SIZE),
            pagingSourceFactory = {
                SearchThemePaggingSource(
                    apiService,
                    baseUrl,
                    tagName,
                    searchKeyword,
                    country_code,
                    app_version,
                    device_version,
                    regionName
                )
            }
        ).flow
    }

    fun getSearchKeywordsList(
        context: Context,
        url: String,
        countryCode: String,
        deviceVersion: String,
        appVersion: String,
        regionName: String
    ): Flow<Any> {
        // The result is typed Any, so collectors must check what kind of value each emission holds
        // before using it.
        return safeApiCall(context) {
            apiService.getSearchKeywordsList(
                url, countryCode, deviceVersion, appVersion, regionName
            )
        }
    }

    fun getSearchTagList(
        context: Context,
        url: String,
        countryCode: String,
        deviceVersion: String,
        appVersion: String,
        regionName: String
    ): Flow<Any> {
        return safeApiCall(context) {
            // Same wrapper as the keyword request, differing only in the endpoint called.
            apiService.getSearchTagList(url, countryCode, deviceVersion, appVersion, regionName)
        }
    }

    fun getSearchThemeList(
        url: String,
        tag_name: String,
        search_keyword: String,
        adInterval: Int,
        adsEnabled: Boolean,
        countryCode: String,
        appVersion: String,
        deviceVersion: String,
        regionName: String
    ): Flow<PagingData<ThemeSealedItem>> {
        // The lazy delegate is evaluated once, when it is read at the return below.
        val themesWithSeparators: Flow<PagingData<ThemeSealedItem>> by lazy {
            val pager =
                getSearchThemePagingFlow(
                    url,
                    tag_name,
                    search_keyword,
                    countryCode,
                    appVersion,
                    deviceVersion,
                    regionName
                )
            // The counter is created per PagingData emission, so a refresh restarts numbering at 1
            // while appended pages keep counting up.
            pager.map { pagingData ->
                var index = 1
                pagingData.map { item ->
                    ThemeSealedItem.ThemeItem(item, index++)
                }
            }.map { pagingData ->
                pagingData.insertSeparators { before, after ->
                    when {
                        // Separators are considered only between two themes, never before the
                        // first or after the last loaded item.
                        after == null || before == null -> null
                        !adsEnabled -> null
                        // The remote config is read for every pair of themes, and a missing config
                        // model counts as disabled.
                        RcManager.getInstance().getRecyclerNativeRcDataModel()?.native_recyclerview_ad_enable == true -> {
                            // With adInterval 3, themes numbered 1 to 7 get ads after themes 3 and
                            // 6. An adInterval of 0 makes this remainder throw.
                            if ((before.index % adInterval) == 0) {
                                ThemeSealedItem.AdItem()
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                }
            }
        }
        return themesWithSeparators
    }

}
