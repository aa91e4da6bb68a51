package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.search_theme

import androidx.paging.PagingSource
import androidx.paging.PagingState
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListItem

/**
 * Pages of a theme search from page 1: by tag when a tag is given, else by keyword. It stops at
 * the server's totalPage or at an empty page.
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
) : PagingSource<Int, ThemeListItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ThemeListItem> {
        val page = params.key ?: 1
        val perPage = params.loadSize.toString()
        return try {
            val response = if (!tag.isNullOrEmpty()) {
                apiService.getSearchTagWiseTheme(url, tag, country, appVersion, page.toString(), perPage, deviceVersion, region)
            } else {
                apiService.getSearchThemeList(url, keyword.orEmpty(), country, appVersion, page.toString(), perPage, deviceVersion, region)
            }
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return LoadResult.Error(Throwable(response.message()))
            }
            val themes = body.themeList.orEmpty()
            LoadResult.Page(
                data = themes,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (themes.isNotEmpty() && page < body.totalPage) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ThemeListItem>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
}
