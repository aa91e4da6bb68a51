/*
 * Loads each page with one of two search calls and hands the response to toPage, with 1 as the
 * first page. Page keys, end detection and response errors therefore follow
 * ThemeListPagingSource's rules.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.search_theme

import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme.ThemeListPagingSource

/**
 * Pages of a theme search from page 1, PAGE_SIZE themes a page: by tag when a tag is given, else
 * by keyword. It stops at the server's totalPage or at an empty page.
 */
class SearchThemePaggingSource(
    private val apiService: APIService,
    private val url: String,
    private val tag: String?,
    private val keyword: String?,
    private val country: String,
    private val appVersion: String,
    private val deviceVersion: String,
    private val region: String
) : ThemeListPagingSource() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ThemeListItem> {
        // The first load has no key and starts at page 1; later loads use the keys toPage
        // returned.
        val page = params.key ?: 1
        val perPage = PAGE_SIZE.toString()
        return try {
            // A non-empty tag wins even when a keyword is also given; a null keyword searches with
            // an empty string.
            val response = if (!tag.isNullOrEmpty()) {
                apiService.getSearchTagWiseTheme(url, tag, country, appVersion, page.toString(), perPage, deviceVersion, region)
            } else {
                apiService.getSearchThemeList(url, keyword.orEmpty(), country, appVersion, page.toString(), perPage, deviceVersion, region)
            }
            toPage(response, page, 1, { it.themeList }, { it.totalPage })
        } catch (e: Exception) {
            // Exceptions from the call become an error result, which the paging library reports as
            // a load failure that can be retried.
            LoadResult.Error(e)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
