package my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel

import android.os.Looper
import androidx.paging.PagingSource
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeResponsePassingData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.color.ColorCategoryRepository
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.search_theme.SearchThemePaggingSource
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme.ThemePagingSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URLDecoder

/** Theme pages, theme search and the category/colour lists, against a local backend. */
@RunWith(RobolectricTestRunner::class)
class ThemeListsTest {
    private lateinit var server: HttpServer
    private lateinit var api: APIService
    /** Form of the last request, field by field. */
    private val form = HashMap<String, String>()

    private fun theme(id: String) =
        """{"_id":"$id","name":"Theme $id","pkg_name":"p","smallPreview":"s.png","bigPreview":"b.png","themeZip":"z.zip",
           "userHit":"0","themeType":"t","isTop":false,"isPremium":false,"isLiveToday":"","isLatest":true,"isHot":false,"themeCategoryId":"c"}"""

    /** Answers [path] with the JSON [body] gives for the request's form, or with [status] alone. */
    private fun answer(path: String, status: Int = 200, body: (Map<String, String>) -> String = { "" }) {
        server.createContext(path) { exchange ->
            form.clear()
            exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&").filter { it.contains("=") }.forEach {
                form[it.substringBefore("=")] = URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val bytes = if (status == 200) body(form).toByteArray() else ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        answer("/v1/theme/getTheme") { f ->
            val page = f["page"]!!.toInt()
            """{"totalPage":2,"page":$page,"message":"ok","status":true,"data":[${theme("${f["category"]}-$page")}]}"""
        }
        answer("/v1/theme/search") { f ->
            """{"status":true,"message":"ok","totalPage":1,"data":[${theme(f["tag"] ?: "kw-" + f["search"])}]}"""
        }
        answer("/v1/theme/getCategory", 500)
        answer("/v1/theme/getColor") { """{"data":[{"colorName":"Blue"}],"message":"ok","status":true}""" }
        server.start()
        api = UtilsApi.getAPIServiceEmojiNew("http://127.0.0.1:${server.address.port}/")!!
    }

    @After
    fun stop() = server.stop(0)

    private fun <T : Any> page(result: PagingSource.LoadResult<Int, T>) = result as PagingSource.LoadResult.Page<Int, T>

    @Test
    fun themePagesFollowTheTabAndStopAtTheLastPage() = runBlocking {
        val source = ThemePagingSource(api, "v1/theme/getTheme", ThemeResponsePassingData("IN", "1.0", 1, "New", 10, "35", "Asia"))
        val first = page(source.load(PagingSource.LoadParams.Refresh(null, 10, false)))
        assertEquals("New-1", first.data.single().id)
        assertEquals("10", form["perPage"])
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        val last = page(source.load(PagingSource.LoadParams.Append(2, 10, false)))
        assertEquals("New-2", last.data.single().id)
        assertNull(last.nextKey)
    }

    @Test
    fun aFailedThemePageIsAnError() = runBlocking {
        val source = ThemePagingSource(api, "v1/theme/getCategory", ThemeResponsePassingData("IN", "1.0", 1, "New", 10, "35", "Asia"))
        assertTrue(source.load(PagingSource.LoadParams.Refresh(null, 10, false)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun searchGoesByTagWhenGivenElseByKeyword() = runBlocking {
        val byTag = SearchThemePaggingSource(api, "v1/theme/search", "neon", "ignored", "IN", "1.0", "35", "Asia")
        // the first load asks for three pages' worth, but pages keep one size, so page 2 repeats nothing
        val tagged = page<ThemeListItem>(byTag.load(PagingSource.LoadParams.Refresh(null, 60, false)))
        assertEquals("neon", tagged.data.single().id)
        assertEquals("20", form["perPage"])
        assertNull(tagged.nextKey)

        val byKeyword = SearchThemePaggingSource(api, "v1/theme/search", null, "cat", "IN", "1.0", "35", "Asia")
        assertEquals("kw-cat", page<ThemeListItem>(byKeyword.load(PagingSource.LoadParams.Refresh(null, 20, false))).data.single().id)
    }

    @Test
    fun categoryAndColourListsPostTheirOutcome() = runBlocking {
        val repository = ColorCategoryRepository(api)
        val context = RuntimeEnvironment.getApplication()
        repository.fetchColor(context, "v1/theme/getColor", "IN", "35", "1.0", "Asia")
        repository.fetchCategory(context, "v1/theme/getCategory", "IN", "35", "1.0", "Asia")
        shadowOf(Looper.getMainLooper()).idle()

        val colours = repository.colorCategory.value as APIStatus.Success
        assertEquals("Blue", colours.data.data.single().colorName)
        assertTrue(repository.category.value is APIStatus.Failure)
    }
}
