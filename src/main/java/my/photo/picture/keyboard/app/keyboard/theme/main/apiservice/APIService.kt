/*
 * Declares the Retrofit contract the app uses to load keyboard themes, categories, search results,
 * fonts, text art, GIFs, stickers, sounds and photos, and to send likes, ratings, reports, uploads
 * and crash logs. Most methods take the full address through @Url, so each caller decides per call
 * which endpoint is hit. The few methods with fixed relative paths (v2/search, v2/categories,
 * photos/random) resolve against the base URL of the Retrofit instance that creates this
 * interface. Results come back three ways: suspend functions returning Response, Call objects that
 * do nothing until executed or enqueued, and RxJava Observables that need an RxJava call adapter
 * registered on that Retrofit instance.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.apiservice

import io.reactivex.Observable

import my.photo.picture.keyboard.app.keyboard.theme.main.models.BackgroundThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryTextArt
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ColorTabData
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityReportReasonModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityThemeDetailModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityUserProfileModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityUserThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CoolFontResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.models.DownloadDetail
import my.photo.picture.keyboard.app.keyboard.theme.main.models.EffectThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.FontFreeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GifTenorCategoryResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.models.Kamoji
import my.photo.picture.keyboard.app.keyboard.theme.main.models.KeyThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.LikeDetail
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.Photo
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ResponseStatus
import my.photo.picture.keyboard.app.keyboard.theme.main.models.SearchNameResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.models.SearchTagResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.models.SearchThemeResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.models.TabCategoryModel
import my.photo.picture.keyboard.app.keyboard.theme.main.models.TextArt
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif.GifTenorResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeRecommendedPassingData
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeTabCategoryItem
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiModel

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse

/**
 * Retrofit builds the implementation at runtime from these annotations, so every method here is a
 * request description rather than code. For the suspend methods that return Response, an HTTP
 * error status does not throw: callers must check isSuccessful, and body() can be null. Network or
 * conversion failures surface as exceptions from the suspend call, or through onFailure and
 * execute for Call methods. Most form requests repeat the same country, deviceVersion, version and
 * region fields, so callers have to supply those consistently.
 */
interface APIService {

    //------------------------- Theme api -------------------------

    //Method for main api
    @FormUrlEncoded
    @POST
    suspend fun getCategory(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<CategoryItem>

    /**
     * Sends exactly the same four form fields as getCategory and differs only in the endpoint the
     * caller passes and the type the body is parsed into. A response shaped for one of the two
     * cannot be read through the other.
     */
    @FormUrlEncoded
    @POST
    suspend fun getThemeCategory(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<ThemeTabCategoryItem>

    //Method for Theme Category Kamoji
    @FormUrlEncoded
    @POST
    suspend fun getThemeCategoryKamoji(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<Kamoji>

    //Method for home screen sections
    @FormUrlEncoded
    @POST
    suspend fun getHomeScreen(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<HomeResponse>


    //Method for search keyword list
    @FormUrlEncoded
    @POST
    suspend fun getSearchKeywordsList(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<SearchNameResponse>

    //Method for search tag list
    @FormUrlEncoded
    @POST
    suspend fun getSearchTagList(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<SearchTagResponse>

    //Method for theme search
    @FormUrlEncoded
    @POST
    suspend fun getSearchThemeList(
        @Url url: String,
        @Field("search") search_keyword: String,
        @Field("country") countryCode: String,
        @Field("version") appVersion: String,
        @Field("page") page: String,
        @Field("perPage") perPage: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("region") regionName: String
    ): Response<SearchThemeResponse>

    /**
     * Mirrors getSearchThemeList except that the keyword goes out under the form key "tag" instead
     * of "search". Form fields are written in parameter order, so the body begins with tag, then
     * country, version and so on. Page and perPage are strings here, so the caller formats them,
     * for example "1" and "20".
     */
    @FormUrlEncoded
    @POST
    suspend fun getSearchTagWiseTheme(
        @Url url: String,
        @Field("tag") search_keyword: String,
        @Field("country") countryCode: String,
        @Field("version") appVersion: String,
        @Field("page") page: String,
        @Field("perPage") perPage: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("region") regionName: String
    ): Response<SearchThemeResponse>

    /**
     * Unlike the search methods, page and perPage are Ints that Retrofit turns into decimal text
     * for the form body. For example, page = 3 and perPage = 20 are sent as page=3&perPage=20.
     */
    @FormUrlEncoded
    @POST
    suspend fun getThemes(
        @Url url: String,
        @Field("page") page: Int,
        @Field("perPage") perPage: Int,
        @Field("category") category: String,
        @Field("version") appVersion: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("region") regionName: String
    ): Response<ThemeListResponse>

    @POST
    suspend fun getRecommendedThemes(
        @Url url: String,
        @Body request: ThemeRecommendedPassingData
    ): Response<ThemeListResponse>

    /**
     * Sends only search, page, perPage, isGlobalSearch, country and version, with no deviceVersion
     * or region fields. The Boolean is written as the text "true" or "false" in the form body.
     */
    @FormUrlEncoded
    @POST
    suspend fun getNotificationTheme(
        @Url url: String,
        @Field("search") name: String,
        @Field("page") page: String,
        @Field("perPage") perPage: String,
        @Field("isGlobalSearch") isGlobalSearch: Boolean,
        @Field("country") country: String,
        @Field("version") version: String

    ): Response<ThemeListResponse>

    /**
     * Carries the same four common form fields as the other category loaders, and the result is
     * parsed into ColorTabData.
     */
    @FormUrlEncoded
    @POST
    suspend fun getColorCategory(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<ColorTabData>


    //Cool Font Api
    @FormUrlEncoded
    @POST
    suspend fun getCoolFont(
        @Url url: String,
        @Field("page") page: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<CoolFontResponse>

    /**
     * The response is declared as Response<String>, so the converter registered on the Retrofit
     * instance must be able to produce a String from this endpoint's body. The package identifier
     * is sent under the form key "pkg_name".
     */
    @FormUrlEncoded
    @POST
    suspend fun getUseHit(
        @Url url: String,
        @Field("pkg_name") pkg_id: String,
        @Field("version") appVersion: String
    ): Response<String>

    // ---- Text Art Api ----
    @FormUrlEncoded
    @POST
    suspend fun getCategoryTextArt(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<CategoryTextArt>

    /**
     * Takes the same inputs as getCategoryTextArt and differs only in the endpoint the caller
     * supplies and the TextArt result type.
     */
    @FormUrlEncoded
    @POST
    suspend fun getCategoryArt(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Response<TextArt>

    //Method for gif tags
    @FormUrlEncoded
    @POST
    fun getGifsTags(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Call<TabCategoryModel>

    // ----------------- Gif ------------------------

    @GET("v2/search")
    fun getGif(
        @Query("key") key: String,
        @Query("q") q: String,
        @Query("limit") limit: Long,
        @Query("random") random: Boolean = true,
        @Query("client_key") clientKey: String
    ): Call<GifTenorResponse>

    @GET("v2/search")
    fun getGifOnScroll(
        @Query("key") key: String,
        @Query("q") q: String,
        @Query("limit") limit: Long,
        @Query("random") random: Boolean = true,
        @Query("pos") next: String?,
        @Query("client_key") clientKey: String
    ): Call<GifTenorResponse>

    //Method for theme Like
    @FormUrlEncoded
    @POST
    fun addLikeTheme(
        @Url url: String,
        @Field("id") themeid: String,
        @Field("userId") loginkey: String
    ): Call<LikeDetail>


    //Method for theme DisLike
    @FormUrlEncoded
    @POST
    fun addDisLikeTheme(
        @Url url: String,
        @Field("id") themeid: String,
        @Field("userId") loginkey: String
    ): Call<LikeDetail>

    /**
     * The body type is nullable, so callers must handle a null body even when the call succeeds.
     * The theme id goes out as "id" and the user as "userId", the same keys the like and dislike
     * calls use.
     */
    @FormUrlEncoded
    @POST
    fun setThemeUnpublish(
        @Url url: String,
        @Field("id") themeid: String,
        @Field("userId") userId: String
    ): Call<CommunityThemeDetailModel?>

    /**
     * Uses the fixed relative path v2/categories, so the final address depends on the base URL
     * configured on the Retrofit instance. Both the key and client_key travel as URL query
     * parameters rather than in a body.
     */
    @GET("v2/categories")
    fun getGifTenorCategories(
        @Query("key") key: String,
        @Query("client_key") clientKey: String
    ): Call<GifTenorCategoryResponse>


    @Multipart
    @POST
    fun uploadCommunityTheme(
        @Url url: String,
        @Part("file_name") file_name: RequestBody,
        @Part communityThemeZip: MultipartBody.Part,
        @Part preview: MultipartBody.Part?,
        @Part smallPreview: MultipartBody.Part?,
        @Part gif: MultipartBody.Part?,
        @Part smallGif: MultipartBody.Part?,
        @Part gifPreview: MultipartBody.Part?,
        @Part("userId") loginkey: RequestBody,
        @Part("title") title: RequestBody,
        @Part("tags") tags: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part("background_type") background_type: RequestBody?
    ): Call<CommunityModel?>?


    //Method for user profile detail
    @FormUrlEncoded
    @POST
    fun getProfileDetail(
        @Url url: String,
        @Field("id") loginkey: String
    ): Call<CommunityUserProfileModel>


    //Method for delete profile
    @FormUrlEncoded
    @POST
    fun deleteProfile(
        @Url url: String,
        @Field("id") id: String
    ): Call<ResponseStatus>


    //Method for update profile
    @FormUrlEncoded
    @POST
    fun updateProfileDetail(
        @Url url: String,
        @Field("loginKey") req_login_key: String,
        @Field("name") req_user_name: String,
        @Field("mobile") req_mobile: String,
        @Field("gender") req_gender: String,
        @Field("date") req_date: String,
        @Field("profileImg") req_profile_img: String
    ): Call<CommunityUserProfileModel>

    //Method for user community theme list
    @FormUrlEncoded
    @POST
    fun getUserCommunityList(
        @Url url: String,
        @Field("id") loginkey: String,
        @Field("page") page: String
    ): Call<CommunityModel>

    /**
     * Sends the theme type, theme id and requesting user together with page and perPage as
     * strings. The caller therefore controls paging of this detail request through the last two
     * values.
     */
    @FormUrlEncoded
    @POST
    fun getCommunityThemeDetail(
        @Url url: String,
        @Field("themeType") themetype: String,
        @Field("id") themeid: String,
        @Field("userId") loginkey: String,
        @Field("page") page: String,
        @Field("perPage") perPage: String
    ): Call<CommunityThemeDetailModel>

    //Method for report reason data
    @FormUrlEncoded
    @POST
    fun reportReasonList(
        @Url url: String,
        @Field("loginkey") loginkey: String
    ): Call<CommunityReportReasonModel>


    //Method for theme report submit
    @FormUrlEncoded
    @POST
    fun setReportTheme(
        @Url url: String,
        @Field("userId") loginkey: String,
        @Field("reportOnThemeId") themeid: String,
        @Field("reasonId") reason: String
    ): Call<CommunityReportReasonModel>


    //Method for download count after download
    @FormUrlEncoded
    @POST
    fun updateThemeAfterDownload(
        @Url url: String,
        @Field("id") themeid: String
    ): Call<DownloadDetail>


    //for community sticker api
    @FormUrlEncoded
    @PATCH
    fun stickerUserHit(
        @Url url: String,
        @Field("id") id: String
    ): Call<ResponseStatus>


    //Method for downloading a file from a dynamic url
    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>


    //Method for set community theme rating
    @FormUrlEncoded
    @POST
    fun setThemeRating(
        @Url url: String,
        @Field("userId") rated_user_loginkey: String,
        @Field("id") themeid: String,
        @Field("rating") rating: String
    ): Call<CommunityThemeDetailModel>

    //Method for  community theme list
    @FormUrlEncoded
    @POST
    fun getCommunityList(
        @Url url: String,
        @Field("userId") loginkey: String,
        @Field("page") page: String,
        @Field("perPage") perPage: String,
        @Field("themeType") themetype: String
    ): Call<CommunityModel>


    //Method for community login
    @FormUrlEncoded
    @POST
    fun loginCommunity(
        @Url url: String,
        @Field("name") req_user_name: String,
        @Field("loginType") req_login_from: String,
        @Field("loginKey") req_login_key: String,
        @Field("gender") req_gender: String,
        @Field("email") req_email: String,
        @Field("profileImg") req_profile_img: String,
        @Field("mobile") req_mobile: String,
        @Field("country") req_Country: String,
        @Field("date") req_date: String,
        @Field("isActive") req_isactive: String,
        @Field("fcmToken") req_fcmtoken: String
    ): Call<CommunityUserProfileModel>

    //Method for community theme api
    @FormUrlEncoded
    @POST
    fun moreCommunityThemeList(
        @Url url: String,
        @Field("id") id: String?
    ): Call<CommunityUserThemeModel>


    //Method for background DIY
    @FormUrlEncoded
    @POST
    fun getDIYBackgroundsList(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Observable<BackgroundThemeModel>

    //Method for effect list
    @FormUrlEncoded
    @POST
    fun getEffectList(
        @Url url: String,
        @Field("density") density: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Observable<EffectThemeModel>


    //Method for key DIY
    @FormUrlEncoded
    @POST
    fun getDIYKeysList(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Observable<KeyThemeModel>


    //Method for font list DIY
    @FormUrlEncoded
    @POST
    fun getDIYFontList(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Observable<FontFreeModel>


    // ----------------- Keyboard Sound ------------------------

    //Method for keyboard sound list
    @FormUrlEncoded
    @POST
    fun getKeyboardSoundList(
        @Url url: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("version") appVersion: String,
        @Field("region") regionName: String
    ): Call<OnlineSoundModel>


    // ----------------- Photo --------------------------

    @GET("photos/random")
    fun getRandomPhotos(
        @Query("collections") collections: String?,
        @Query("featured") featured: Boolean,
        @Query("username") username: String?,
        @Query("query") query: String?,
        @Query("w") width: Int?,
        @Query("h") height: Int?,
        @Query("orientation") orientation: String?,
        @Query("count") count: Int?
    ): Call<List<Photo>>

    /**
     * The parameter named identifier is sent under the form key "page", so callers pass the page
     * number here as text. For example, identifier = "2" and perPage = "30" produce
     * page=2&perPage=30.
     */
    @FormUrlEncoded
    @POST
    fun getStickerStoreData(
        @Url url: String,
        @Field("page") identifier: String,
        @Field("perPage") perPage: String,
        @Field("version") appVersion: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("region") regionName: String
    ): Call<WAEmojiModel>


    /**
     * Extends the sticker store request with a leading "search" field. As in getStickerStoreData,
     * identifier is sent as the "page" field, so a search for "cat" on the first page sends
     * search=cat&page=1 followed by perPage and the common fields.
     */
    @FormUrlEncoded
    @POST
    fun getStickerSearchData(
        @Url url: String,
        @Field("search") keyword: String,
        @Field("page") identifier: String,
        @Field("perPage") perPage: String,
        @Field("version") appVersion: String,
        @Field("country") countryCode: String,
        @Field("deviceVersion") deviceVersion: String,
        @Field("region") regionName: String
    ): Call<WAEmojiModel>

    //For Notifications Sticker Api : Find Notification Sticker on this API.
    @FormUrlEncoded
    @POST
    fun getNotificationSticker(
        @Url url: String,
        @Field("version") appVersion: String,
        @Field("search") name: String,
        @Field("page") page: String,
        @Field("perPage") perPage: String
    ): Call<WAEmojiModel>

    @POST
    @FormUrlEncoded
    fun uploadCrashLog(
        @Url url: String,
        @FieldMap request: Map<String, String>
    ): Call<ResponseStatus>
}
