package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme

import androidx.paging.PagingSource
import androidx.paging.PagingState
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
) : PagingSource<Int, ThemeListItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ThemeListItem> {
        val page = params.key ?: data.page
        return try {
            val response = apiService.getThemes(
                url, page, data.perPage, data.tag, data.version, data.country, data.deviceVersion, data.regionName
            )
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return LoadResult.Error(Throwable(response.message()))
            }
            val themes = body.themeList.orEmpty()
            LoadResult.Page(
                data = themes,
                prevKey = if (page > data.page) page - 1 else null,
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
