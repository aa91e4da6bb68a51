package my.photo.picture.keyboard.app.keyboard.theme.main.apiservice

import kotlinx.coroutines.runBlocking
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.HttpException

/**
 * The app's API interfaces, built by RetrofitClient as UtilsApi builds them, against the backend
 * stand-in. Paths come from the URL map the splash stores (BaseApiService), as the app's
 * preferences would hold them.
 */
class BackendApiTest {

    companion object {
        private lateinit var base: String
        private lateinit var paths: Map<String, String>
        private lateinit var api: APIService

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = BackendStub.start()
            val map = RetrofitClient.getClient127(base).create(BaseApiService::class.java)
                .getMainUrlJson("AllBackendApi/MPK_All_Backend_Url.json").execute().body()!!
            paths = map.api.associate { it.prefKey to it.url }
            api = UtilsApi.getAPIServiceEmojiNew(paths.getValue("base_url"))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = BackendStub.stop()
    }

    private fun themes(page: Int, perPage: Int, category: String) = runBlocking {
        api.getThemes(paths.getValue("Theme_AllData"), page, perPage, category, "1.0", "IN", "35", "Asia/Kolkata")
    }.body()!!

    @Test
    fun themePageOfACategoryHoldsOnlyThatCategory() {
        val premium = themes(1, 3, "Premium")
        assertTrue(premium.status)
        assertEquals(3, premium.themeList!!.size)
        assertTrue(premium.themeList!!.all { it.isPremium })
        assertEquals(2, premium.totalPage)
    }

    @Test
    fun secondPageContinuesWhereTheFirstEnds() {
        val first = themes(1, 5, "")
        val second = themes(2, 5, "")
        assertEquals(2, second.page)
        assertEquals(3, second.totalPage)
        assertEquals(5, second.themeList!!.size)
        assertTrue(first.themeList!!.map { it.id }.intersect(second.themeList!!.map { it.id }.toSet()).isEmpty())
    }

    @Test
    fun searchFindsThemesByNameOrTag() {
        val found = runBlocking {
            api.getNotificationTheme(paths.getValue("Theme_AllData"), "neon", "1", "10", true, "IN", "1.0")
        }.body()!!
        assertEquals(listOf("Neon Night", "Laser Grid"), found.themeList!!.map { it.name })
    }

    @Test
    fun loggedInUserUploadsAThemeThatIsListedAsPending() {
        val login = api.loginCommunity(paths.getValue("Community_Login"), "Ann", "google", "g-ann", "", "ann@mail.example",
            "", "", "IN", "2026-01-01", "1", "").execute().body()!!
        val user = login.profiledetail!!
        assertEquals("ann@mail.example", user.email)

        val text = "text/plain".toMediaType()
        val zip = MultipartBody.Part.createFormData("communityThemeZip", "mine.zip",
            byteArrayOf(0x50, 0x4b, 3, 4).toRequestBody("multipart/form-data".toMediaType()))
        val upload = api.uploadCommunityTheme(paths.getValue("Community_UploadTheme"), "mine".toRequestBody(text), zip,
            null, null, null, null, null, user.loginKey!!.toRequestBody(text), "My Theme".toRequestBody(text), null, null, null)!!
            .execute()
        assertTrue(upload.isSuccessful)

        val mine = api.getUserCommunityList(paths.getValue("Community_UserUploadTheme"), user._id!!, "1").execute().body()!!
        assertEquals(listOf("My Theme"), mine.themedetail.map { it.title })
        assertEquals("pending", mine.themedetail[0].themeStatus)
    }

    @Test
    fun likeCountsOnceAndASecondLikeTakesItBack() {
        val user = api.loginCommunity(paths.getValue("Community_Login"), "Bo", "google", "g-bo", "", "bo@mail.example",
            "", "", "IN", "", "1", "").execute().body()!!.profiledetail!!._id!!
        fun likes() = api.getCommunityList(paths.getValue("Community_ThemeList"), user, "1", "10", "latest").execute()
            .body()!!.themedetail.associate { it.id to it.likeCount }
        val theme = likes().keys.first()
        val before = likes().getValue(theme).toInt()

        assertTrue(api.addLikeTheme(paths.getValue("Community_AddLike"), theme, user).execute().body()!!.status)
        assertEquals(before + 1, likes().getValue(theme).toInt())
        api.addLikeTheme(paths.getValue("Community_AddLike"), theme, user).execute()
        assertEquals(before, likes().getValue(theme).toInt())
    }

    @Test
    fun gifSearchPagesOnFromTheNextPosition() {
        val saved = RetrofitClient.tenorBaseUrl
        RetrofitClient.tenorBaseUrl = base
        try {
            val tenor = UtilsApi.getClientGifTenor()
            val first = tenor.getGif("key", "happy", 2, true, "app").execute().body()!!
            val rest = tenor.getGifOnScroll("key", "happy", 2, true, first.next, "app").execute().body()!!
            assertEquals(2, first.results!!.size)
            assertEquals(1, rest.results!!.size)
            assertEquals("", rest.next)
            assertFalse(first.results!!.map { it.id }.contains(rest.results!![0].id))
        } finally {
            RetrofitClient.tenorBaseUrl = saved
        }
    }

    @Test
    fun unknownPathAndWrongMethodReachTheErrorBranches() {
        // The DIY loaders' Observable ends in onError with the HTTP status.
        val error = runCatching {
            api.getEffectList("v1/diy/noSuchList", "xhdpi", "IN", "35", "1.0", "UTC").blockingFirst()
        }.exceptionOrNull()
        assertEquals(404, (error as HttpException).code())

        // A Call's response is not successful, so the callers' isSuccessful branch is skipped.
        val profile = api.getProfileDetail("v1/community/noSuchCall", "u1").execute()
        assertFalse(profile.isSuccessful)
        assertEquals(404, profile.code())
        val wrongMethod = api.downloadFileWithDynamicUrlSync(paths.getValue("Community_Login")).execute()
        assertEquals(405, wrongMethod.code())
    }
}
