package my.photo.picture.keyboard.app.keyboard.theme.main.apiservice

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.SplashActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeRecommendedPassingData
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_AddRemoveLike
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_Login
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_ThemeList
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_UploadTheme
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCommunity_UserUploadTheme
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_AllData
import my.photo.picture.keyboard.app.keyboard.theme.main.viewmodel.theme_detail.ThemeDetailsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.HttpException

/**
 * The app's API interfaces, built by RetrofitClient as UtilsApi builds them, against the backend
 * stand-in. The app finds the server through its own settings: the base-URL preference, read by
 * getBaseUrlNode(), and the endpoint paths of Utils.kt.
 */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private lateinit var base: String
    private lateinit var api: APIService

    @Before
    fun startServer() {
        base = BackendStub.start()
        PreferenceManager.saveData(ctx, PreferenceKeys.base_url, base)
        api = UtilsApi.getAPIServiceEmojiNew(ctx.getBaseUrlNode())
    }

    @After
    fun stopServer() = BackendStub.stop()

    @Test
    fun splashStoresTheUrlMapThatPointsTheAppAtTheServer() {
        PreferenceManager.saveData(ctx, PreferenceKeys.base_url, "")
        PreferenceManager.saveData(ctx, PreferenceKeys.Theme_AllData, "")
        val map = RetrofitClient.getClient127(base).create(BaseApiService::class.java)
            .getMainUrlJson("AllBackendApi/MPK_All_Backend_Url.json").execute().body()!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        splash.apiList.addAll(map.api)
        splash.loadDynamicUrls(true)

        assertEquals(base, ctx.getBaseUrlNode())
        assertEquals("v1/theme/getTheme", PreferenceManager.getStringData(ctx, PreferenceKeys.Theme_AllData))
    }

    private fun themes(page: Int, perPage: Int, category: String) = runBlocking {
        api.getThemes(ctx.getTheme_AllData(), page, perPage, category, "1.0", "IN", "35", "Asia/Kolkata")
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
            api.getNotificationTheme(ctx.getTheme_AllData(), "neon", "1", "10", true, "IN", "1.0")
        }.body()!!
        assertEquals(listOf("Neon Night", "Laser Grid"), found.themeList!!.map { it.name })
    }

    @Test
    fun loggedInUserUploadsAThemeThatIsListedAsPending() {
        val login = api.loginCommunity(ctx.getCommunity_Login(), "Ann", "google", "g-ann", "", "ann@mail.example",
            "", "", "IN", "2026-01-01", "1", "").execute().body()!!
        val user = login.profiledetail!!
        assertEquals("ann@mail.example", user.email)

        val text = "text/plain".toMediaType()
        val zip = MultipartBody.Part.createFormData("communityThemeZip", "mine.zip",
            byteArrayOf(0x50, 0x4b, 3, 4).toRequestBody("multipart/form-data".toMediaType()))
        val upload = api.uploadCommunityTheme(ctx.getCommunity_UploadTheme(), "mine".toRequestBody(text), zip,
            null, null, null, null, null, user.loginKey!!.toRequestBody(text), "My Theme".toRequestBody(text), null, null, null)!!
            .execute()
        assertTrue(upload.isSuccessful)

        val mine = api.getUserCommunityList(ctx.getCommunity_UserUploadTheme(), user._id!!, "1").execute().body()!!
        assertEquals(listOf("My Theme"), mine.themedetail.map { it.title })
        assertEquals("pending", mine.themedetail[0].themeStatus)
    }

    @Test
    fun likeCountsOnceAndASecondLikeTakesItBack() {
        val user = api.loginCommunity(ctx.getCommunity_Login(), "Bo", "google", "g-bo", "", "bo@mail.example",
            "", "", "IN", "", "1", "").execute().body()!!.profiledetail!!._id!!
        fun likes() = api.getCommunityList(ctx.getCommunity_ThemeList(), user, "1", "10", "latest").execute()
            .body()!!.themedetail.associate { it.id to it.likeCount }
        val theme = likes().keys.first()
        val before = likes().getValue(theme).toInt()

        assertTrue(api.addLikeTheme(ctx.getCommunity_AddRemoveLike(), theme, user).execute().body()!!.status)
        assertEquals(before + 1, likes().getValue(theme).toInt())
        api.addLikeTheme(ctx.getCommunity_AddRemoveLike(), theme, user).execute()
        assertEquals(before, likes().getValue(theme).toInt())
    }

    @Test
    fun gifSearchPagesOnFromTheNextPosition() {
        PreferenceManager.saveData(ctx, PreferenceKeys.tenor_base_url, base)
        val tenor = UtilsApi.getClientGifTenor()
        val first = tenor.getGif("key", "happy", 2, true, "app").execute().body()!!
        val rest = tenor.getGifOnScroll("key", "happy", 2, true, first.next, "app").execute().body()!!
        assertEquals(2, first.results!!.size)
        assertEquals(1, rest.results!!.size)
        assertEquals("", rest.next)
        assertFalse(first.results!!.map { it.id }.contains(rest.results!![0].id))
    }

    @Test
    fun unknownPathAndWrongMethodReachTheErrorBranches() {
        // The recommended-themes repository turns the 404 into a Failure for its observers.
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val repository = ThemeDetailsRepository(api)
        runBlocking {
            repository.fetchDataForRecommended(ctx, "v1/theme/noSuchList",
                ThemeRecommendedPassingData("t01", "1.0", arrayListOf("sky"), "IN", 1, 10, "35", "UTC"))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(repository.getRecommemdedThemeItem().value is APIStatus.Failure)

        // The DIY loaders' Observable ends in onError with the HTTP status.
        val error = runCatching {
            api.getEffectList("v1/diy/noSuchList", "xhdpi", "IN", "35", "1.0", "UTC").blockingFirst()
        }.exceptionOrNull()
        assertEquals(404, (error as HttpException).code())

        // A Call's response is not successful, so the callers' isSuccessful branch is skipped.
        val wrongMethod = api.downloadFileWithDynamicUrlSync(ctx.getCommunity_Login()).execute()
        assertFalse(wrongMethod.isSuccessful)
        assertEquals(405, wrongMethod.code())
    }
}
