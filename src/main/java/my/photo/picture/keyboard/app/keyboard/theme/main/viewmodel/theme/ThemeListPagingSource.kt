/*
 * Turns a Retrofit response into a Paging page and picks the page to reload on refresh. Subclasses
 * only make the call and say where the theme list and the total page count sit in the body.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme

import androidx.paging.PagingSource
import androidx.paging.PagingState
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListItem
import retrofit2.Response

/** What the theme lists' paging sources (ThemePagingSource, SearchThemePaggingSource) share. */
abstract class ThemeListPagingSource : PagingSource<Int, ThemeListItem>() {

    /**
     * The page an answer makes: a page before unless [page] is [firstPage], a next one until the
     * answer's total page count or an empty page. An unsuccessful or empty answer is an error.
     */
    protected fun <T : Any> toPage(
        response: Response<T>,
        page: Int,
        firstPage: Int,
        themeList: (T) -> List<ThemeListItem>?,
        totalPage: (T) -> Int
    ): LoadResult<Int, ThemeListItem> {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            return LoadResult.Error(Throwable(response.message()))
        }
        // A null list counts as an empty page, which also ends paging.
        val themes = themeList(body).orEmpty()
        // With firstPage 1 and totalPage 3, page 1 gives keys null and 2, and page 3 gives 2 and
        // null. An empty page gets no next key whatever totalPage says.
        return LoadResult.Page(
            data = themes,
            prevKey = if (page > firstPage) page - 1 else null,
            nextKey = if (themes.isNotEmpty() && page < totalPage(body)) page + 1 else null
        )
    }

    /**
     * Reloads the page nearest the scroll anchor: its previous key plus one, or its next key minus
     * one when it is the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, ThemeListItem>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
}
