/*
 * Loads one page of themes for Android Paging. A null key means the first load, which starts at
 * data.page; every later key comes back through toPage. A failure becomes an error result rather
 * than a thrown exception.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme

import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeResponsePassingData

/**
 * Pages of one theme list (a tab or category named by data.tag), starting at data.page with
 * data.perPage themes a page, until the server's totalPage or an empty page.
 */
class ThemePagingSource(
    private val apiService: APIService,
    private val url: String,
    private val data: ThemeResponsePassingData
) : ThemeListPagingSource() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ThemeListItem> {
        // On the first load the key is null, so the page comes from the passed data. Each later
        // load uses the key from the previous result.
        val page = params.key ?: data.page
        return try {
            val response = apiService.getThemes(
                url, page, data.perPage, data.tag, data.version, data.country, data.deviceVersion, data.regionName
            )
            toPage(response, page, data.page, { it.themeList }, { it.totalPage })
        } catch (e: Exception) {
            // Any exception, from the network or from parsing, is returned as LoadResult.Error.
            // Paging shows it as a load error, and a retry calls load again with the same key.
            LoadResult.Error(e)
        }
    }
}
