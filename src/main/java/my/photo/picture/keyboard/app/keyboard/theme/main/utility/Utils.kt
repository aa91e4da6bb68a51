/*
 * Collects the app's top-level helpers: store and social redirects, Glide image loading, fragment
 * swaps, network checks, preference-backed API path lookups, first-launch caching of text-art and
 * kamoji data, sticker-folder scanning, storage checks and zip extraction. Network work takes one
 * of two routes. safeApiCall wraps a Retrofit Response in a Flow of APIStatus states. The getArt
 * and getKamoji fetchers instead launch untracked coroutines on Dispatchers.IO that write Gson
 * JSON into PreferenceManager, and the getList readers parse those same keys back. The rate,
 * share, store, privacy and social helpers each set PreferenceKeys.SystemDialogOpened to true
 * before leaving the app. Shared state lives in preferences, top-level vars and
 * WAStickerDownloadFragment's static lists, which updateSticker rebuilds.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.base.R
import com.example.base.events.AppEventHandler
import com.example.base.firebase.crashLogs.FirebaseCrashManager
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.Preference
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import com.example.base.utils.extensions.checkStringValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrabex.fotoaikeyboard.utils.preference.PreferenceStore

import java.io.File
import java.util.zip.ZipInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmField

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryTextArt
import my.photo.picture.keyboard.app.keyboard.theme.main.models.Kamoji
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.models.TextArt
import my.photo.picture.keyboard.app.keyboard.theme.main.models.UserProfiledetail
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.allURL
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus.Failure
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus.Loading
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus.NetworkError
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.APIStatus.Success
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments.WAStickerDownloadFragment
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper.StickerUtils
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiDownloadedDataModel

import org.json.JSONArray

import retrofit2.HttpException
import retrofit2.Response

/**
 * Log tag used by the warnings in handleErrors and updateSticker.
 */
const val MYTAG = "msg"
var isDataSet = false

@JvmField
var exitAppOpenCount = 1
@JvmField
var appLaunchCount = 1

/**
 * Free-space threshold in megabytes, the unit that Long.isStorageSpaceAvailable expects of its
 * receiver, as in 100L.isStorageSpaceAvailable(context).
 */
const val thresholdInMegabytes = 100L

/**
 * Logs at most one setup event per call, each guarded by a one-shot preference flag. 'isForEnable'
 * fires once the keyboard is enabled; 'isForSwitch' fires only once it is both enabled and set.
 * Each flag is cleared before logging, so the event does not repeat on the next call. The enable
 * branch wins when both flags are pending.
 */
fun Context.printKeyboardEnableEvent(activityName: String, eventName: String) {
    if (Preference().getPreferenceBool(this, "isForEnable") && StaticMethod.KeyboardIsEnabled(this)) {
        Preference().setPreferenceBool(this, "isForEnable", false)
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(activityName, getString(R.string.set_up_enable_kbd_) + eventName, Bundle(), false)
    } else if (Preference().getPreferenceBool(this, "isForSwitch") && StaticMethod.KeyboardIsEnabled(this) && StaticMethod.KeyboardIsSet(this)) {
        Preference().setPreferenceBool(this, "isForSwitch", false)
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(activityName, getString(R.string.set_up_switch_kbd_) + eventName, Bundle(), false)
    }
}

/**
 * Counts sessions and distinct open days. Going by the code, appInstallDate holds the date of the
 * last counted day as dd-MM-yyyy. Empty means first run (day count 1), a different date means a
 * new day (count + 1), and the same date changes nothing. Example: opens on day A, again on A,
 * then on B give day counts 1, 1, 2 and session counts 1, 2, 3. Both totals are logged after
 * updating.
 */
fun Context.sessionEvent(mActName: String) {
    // The hour, minute, second and millisecond fields are cleared before the calendar's millis are
    // stored in currentDateTime.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    if (PreferenceStore.create(this).appInstallDate?.get("")?.isEmpty() == true) {
        PreferenceStore.create(this).appInstallDate?.put(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date()))
        PreferenceStore.create(this).appOpenDayCount?.put(1)
    } else {
        // Because formatted date strings are compared, each calendar day adds to the count once,
        // however many sessions fall on it.
        if (PreferenceStore.create(this).appInstallDate?.get("") != SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())) {
            PreferenceStore.create(this).appInstallDate?.put(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date()))
            PreferenceStore.create(this).appOpenDayCount?.put((PreferenceStore.create(this).appOpenDayCount?.get(0) ?: 0) + 1)
        }
    }
    PreferenceStore.create(this).currentDateTime?.put(calendar.timeInMillis)
    PreferenceStore.create(this).sessionCount?.put((PreferenceStore.create(this).sessionCount?.get(0L) ?: 0L) + 1L)
    AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(mActName, resources.getString(R.string.DAYS) + PreferenceStore.create(this).appOpenDayCount?.get(0).toString())
    AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(mActName, resources.getString(R.string.SESSION_ONLY) + PreferenceStore.create(this).sessionCount?.get(0L).toString())
}

/**
 * Opens the store listing of this app's own package. The market: intent is tried first.
 * ActivityNotFoundException means no store app handles it, so the same listing is opened as a web
 * page. Any other exception shows the retry toast.
 */
fun rateUs(context: Context) {
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    val rateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
    // NO_HISTORY and the NEW_DOCUMENT plus MULTIPLE_TASK pair keep the store page out of this
    // app's back stack.
    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    // NEW_TASK lets a non-Activity context start the intent; CLEAR_TASK only takes effect together
    // with NEW_TASK.
    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    try {
        context.startActivity(rateIntent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+ context.packageName)))
    } catch (e: Exception) {
        Toast.makeText(context, context.getString(R.string.Error_Try_Again_Later), Toast.LENGTH_LONG)
            .show()
    }
}

/**
 * Shares the localized share text followed by this app's store link through a system chooser; any
 * failure shows the retry toast.
 */
fun shareTheme(context: Context) {
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.type = "text/plain"
        // trimIndent drops the raw string's blank first and last lines and its indent, so only the
        // bare link is appended directly after the share text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.resources.getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.share_text) + """
            https://play.google.com/store/apps/details?id=${context.packageName}
            """.trimIndent())
        // Both the send intent and the chooser carry NEW_TASK, so this can start from an
        // application context.
        val intent = Intent.createChooser(shareIntent, "Share via")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(intent)

    }  catch (e: Exception) {
        Toast.makeText(context, context.getString(R.string.Error_Try_Again_Later), Toast.LENGTH_LONG).show()
    }
}

/**
 * Logs the redirect, then opens the developer page built from allURL.URL_GOOGLE_PLAY plus
 * Utils.more_app. Only ActivityNotFoundException is caught here.
 */
fun getMoreApps(context: Context) {
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    try {
        FirebaseCrashManager.getInstance().logRedirectionEvents(context, allURL.URL_GOOGLE_PLAY + Utils.more_app)
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW, android.net.Uri.parse(allURL.URL_GOOGLE_PLAY + Utils.more_app)
            )
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, context.getString(R.string.Error_Try_Again_Later), Toast.LENGTH_LONG).show()
    }
}

fun openPrivacyPolicy(context: Context) {

    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    // The remote config value 'paywall_screen_ui' is parsed as a JSON array, and the privacy link
    // is read from its fourth element (index 3) under privacyPolicyUrl.
    val paywallUi = JSONArray(RcManager.getInstance().getString("paywall_screen_ui"))
    try {
        // A missing browser arrives as ActivityNotFoundException and gets the install-a-browser
        // message. Any other failure inside this try, such as a missing index or key in the JSON,
        // gets the generic retry toast.
        context.redirectUrl(paywallUi.getJSONObject(3).getString("privacyPolicyUrl"))

    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, context.getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.no_application_request_install_web_browser), Toast.LENGTH_LONG).show()
    }catch (e: Exception) {
        Toast.makeText(context, context.getString(R.string.Error_Try_Again_Later), Toast.LENGTH_LONG).show()
    }
}

/**
 * Loads url as a static bitmap scaled with fitCenter. thumbnail(.1f) first shows the same image at
 * a tenth of its size while the full one loads. DiskCacheStrategy.ALL caches both the source and
 * the transformed data. One drawable serves as both placeholder and error image.
 */
fun ImageView.loadImage(url: String, @DrawableRes placeholder: Int) {
    Glide.with(this.context)
        .asBitmap()
        .load(url)
        .thumbnail(.1f)
        .fitCenter()
        .error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeholder)
        .into(this)
}

/**
 * Loads url as an animated GIF, caching all data on disk and showing the drawable while loading
 * and on failure.
 */
fun ImageView.gifLoader(url: String, @DrawableRes placeholder: Int){
    Glide.with(context).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(placeholder).placeholder(placeholder).into(this)
}

/**
 * Adds fragment into the container frameId through the inTransaction helper on the support
 * FragmentManager. replaceFragment differs only in using replace, which removes fragments already
 * in that container.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { add(frameId, fragment) }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}

/**
 * Returns the second-to-last slash-separated part of url, its parent folder name. Example:
 * 'a/b/c.png' splits into 3 parts and gives 'b', and 'a/b/' splits into a, b and an empty part,
 * also giving 'b'. 'b/c.png' has only 2 parts and gives 'NoFolder', as does an empty url.
 */
fun getFolderNameFromUrl(url: String): String {
    var folderName = "NoFolder"
    if (!TextUtils.isEmpty(url)) {
        val directories = url.split("/")
        if (directories.size > 2) {
            folderName = directories[directories.size - 2]
        }
    }
    return folderName
}

/**
 * Returns the last path segment of the parsed URI: '' for an empty url, and null when the URI has
 * no path segments.
 */
fun getNameFromUrl(url: String): String? {
    return if (!TextUtils.isEmpty(url)) Uri.parse(url).lastPathSegment else ""
}

/**
 * Re-emits each upstream value. Any Throwable thrown while collecting is logged at warning level,
 * and the flow then completes normally, so the collector sees no exception.
 */
fun <T> Flow<T>.handleErrors(): Flow<T> = flow {
    try {
        collect { value -> emit(value) }
    } catch (throwable: Throwable) {
        Log.w(MYTAG, "handleErrors: ${throwable.message}")
    }
}


/**
 * Builds an analytics bundle for a failed call under three localized keys. Example: a Retrofit
 * HttpException with code 404 after 350 ms gives code '404', the exception message as reason and
 * time '350ms'. Any non-HTTP throwable gets code '0'.
 */
fun Context.getBundleFromThrowable(throwable: Throwable, time: Long): Bundle {
    return Bundle().apply {
        val httpCode = getHttpErrorCode(throwable)

        putString(getString(R.string.api_fail_code), "${httpCode ?: 0}")
        putString(getString(R.string.api_fail_reason), throwable.message)
        putString(getString(R.string.api_fail_time), "${time}ms")
    }
}


/**
 * Wraps a Retrofit call in a Flow of APIStatus. Without a Wi-Fi, cellular or Ethernet network it
 * emits only NetworkError and stops, never invoking call; otherwise Loading is emitted before the
 * request. inline with crossinline lets the suspend lambda run inside the flow builder.
 */
inline fun <T> safeApiCall(
    context: Context,
    crossinline call: suspend () -> Response<T>
): Flow<APIStatus<T>> {
    return flow {
        if (context.isConnectedToNetwork()) {
            emit(Loading)
        } else {
            emit(NetworkError(context.getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.network_error)))
            return@flow
        }

        try {
            val response = call.invoke()
            // A 2xx response with a body emits Success. A null body falls back to the error body's
            // toString and then to the localized generic message, each wrapped in an IOException
            // Failure.
            if (response.isSuccessful) {
                response.body()?.let { successBody ->
                    emit(Success(successBody))
                } ?: response.errorBody()?.toString()?.let { errorBodyToString ->
                    emit(Failure(IOException(errorBodyToString)))
                } ?: emit(Failure(IOException(context.getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.something_went_wrong_Please_Try_Again_Later))))
            } else {
                // For non-2xx responses the error body is closed, and its toString becomes the
                // Failure message.
                response.errorBody()?.let { errorBody ->
                    errorBody.close()
                    emit(Failure(Throwable(errorBody.toString())))
                }
            }
        } catch (e: Throwable) {
            // Any exception from call, such as an IO error, becomes a Failure that carries only
            // the message text.
            emit(Failure(Throwable(e.message.toString())))
        }
    }.handleErrors().catch { e ->
        e.printStackTrace()
        emit(Failure(Exception(e)))
    }
}

fun View.visibleIf(beVisible: Boolean) {
    if (beVisible) visible() else gone()
}
/**
 * Returns the HTTP status of a Retrofit HttpException, and null for any other throwable.
 */
fun getHttpErrorCode(exception: Throwable): Int? = if (exception is HttpException) exception.code() else null

/**
 * Treats the device as online only when the active network uses Wi-Fi, cellular or Ethernet. No
 * active network, no capabilities, or another transport such as Bluetooth returns false. The check
 * looks at the transport only, not at whether a server is reachable.
 */
fun Context.isConnectedToNetwork(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // the Android SDK version is Marshmallow or higher
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    } else {
        // Before API 23 the deprecated NetworkInfo type is matched against the same three kinds of
        // network.
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION")
        when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI    -> true
            ConnectivityManager.TYPE_MOBILE  -> true
            ConnectivityManager.TYPE_ETHERNET -> true
            else                            -> false
        }
    }
}

/**
 * This getter and the path getters below each return the value stored under their preference key,
 * falling back to the built-in path when that value is empty.
 */
fun Context.getGamezone_AllData(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Gamezone_AllData).let {
        it.ifEmpty { "v1/gamezone/getGameList" }
    }
}

fun Context.getGamezone_Category(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Gamezone_Category).let {
        it.ifEmpty { "v1/gamezone/getGameCategory" }
    }
}

fun Context.getKamoji_List(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Kamoji_List).let {
        it.ifEmpty { "v1/kamoji/getKamojiList" }
    }
}

fun Context.getTextArtList(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.TextArt_Cat_List).let {
        it.ifEmpty { "v1/textmoji/getTextmojiList" }
    }
}

fun Context.getTextArtCategory(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.TextArt_List).let {
        it.ifEmpty { "v1/textmoji/getTextmojiCategoryList" }
    }
}

fun Context.getSticker_Data(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Sticker_Data).let {
        it.ifEmpty { "v1/sticker/getStickerStore" }
    }
}

fun Context.setSticker_Download_Hit(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Sticker_Download_Hit).let {
        it.ifEmpty { "v1/sticker/updateStickerStore" }
    }
}

fun Context.getTheme_Category(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Theme_Category).let {
        it.ifEmpty { "v1/theme/getCategory" }
    }
}

fun Context.getTheme_AllData(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Theme_AllData).let {
        it.ifEmpty { "v1/theme/getTheme" }
    }
}

fun Context.getTheme_SearchTags(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Theme_SearchTags).let {
        it.ifEmpty { "v1/theme/themeTag" }
    }
}

fun Context.getTheme_SearchKeywords(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Theme_SearchKeywords).let {
        it.ifEmpty { "v1/theme/getThemeKeyWord" }
    }
}

fun Context.getTheme_Recommended(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Theme_Recommended).let {
        it.ifEmpty { "v1/theme/getRecommendedTheme" }
    }
}

fun Context.getTheme_Tablist(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Theme_Tablist).let {
        it.ifEmpty { "v1/theme/themeTab" }
    }
}

fun Context.getTheme_User_Hit(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Theme_User_Hit).let {
        it.ifEmpty { "v1/theme/updateUserHit" }
    }
}

fun Context.getThemeCategory_Color(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.ThemeCategory_Color).let {
        it.ifEmpty { "v1/theme/getColor" }
    }
}

fun Context.getData_FancyFont(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Data_FancyFont).let {
        it.ifEmpty { "v1/fancyfonts/getFancyFonts" }
    }
}

fun Context.getDiy_Background(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Diy_Background).let {
        it.ifEmpty { "v1/diy/getBackgroundlist" }
    }
}

fun Context.getDiy_Effect(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Diy_Effect).let {
        it.ifEmpty { "v1/diy/getEffect" }
    }
}

fun Context.getDiy_Font(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Diy_Font).let {
        it.ifEmpty { "v1/diy/getFontlist" }
    }
}

fun Context.getDiy_Keys(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Diy_Keys).let {
        it.ifEmpty { "v1/diy/getKeylist" }
    }
}

fun Context.getDiy_Sound(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Diy_Sound).let {
        it.ifEmpty { "v1/sound/getSoundlist" }
    }
}

fun Context.getFont_Path(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.fontPath).let {
        it.ifEmpty { "Diy/DiyFonts/DiyFontsPreview" }
    }
}

/**
 * Unlike the other path getters, the stored value is kept only when checkStringValue accepts it;
 * otherwise the built-in home-screen path is returned.
 */
fun Context.getHomeScreenApiEndpoint(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.homescreenData)
        .takeIf { checkStringValue(it) } ?: "v1/homescreen/getHomeScreen"
}

fun Context.getCommunity_Login(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_Login).let {
        it.ifEmpty { "v1/community/communityUserLogin" }
    }
}

fun Context.getDelete_Profile(): String {
    // Reads a preference named by a string literal rather than a PreferenceKeys constant.
    return PreferenceManager.getStringData(this, "community_User_Logout").let {
        it.ifEmpty { "v1/community/communityUserLogout" }
    }
}

fun Context.getCommunity_ThemeList(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_ThemeList).let {
        it.ifEmpty { "v1/community/getAllThemeList" }
    }
}

fun Context.getCommunity_SetThemeRating(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_SetThemeRating).let {
        it.ifEmpty { "v1/community/addRatingTheme" }
    }
}

fun Context.getCommunity_SetReportTheme(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_SetReportTheme).let {
        it.ifEmpty { "v1/community/addReportTheme" }
    }
}

fun Context.getCommunity_AddRemoveLike(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_AddLike).let {
        it.ifEmpty { "v1/community/addRemoveLike" }
    }
}

fun Context.getCommunity_RemoveLike(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_RemoveLike).let {
        it.ifEmpty { "community/addRemoveLike" }
    }
}

fun Context.getCommunity_UserUploadTheme(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_UserUploadTheme).let {
        it.ifEmpty { "v1/community/getThemesByUser" }
    }
}

fun Context.getCommunity_DeleteTheme(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_DeleteTheme).let {
        it.ifEmpty { "v1/community/deleteTheme" }
    }
}

fun Context.getCommunity_ThemeDetail(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_ThemeDetail).let {
        it.ifEmpty { "v1/community/getThemeDetails" }
    }
}

fun Context.getCommunity_MoreThemeList(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_MoreThemeList).let {
        it.ifEmpty { "v1/community/getMoreThemeList" }
    }
}

fun Context.getCommunity_UploadTheme(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_UploadTheme).let {
        it.ifEmpty { "v1/community/uploadTheme" }
    }
}

fun Context.getCommunity_DownloadTheme(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_DownloadTheme).let {
        it.ifEmpty { "v1/community/downloadTheme" }
    }
}

/**
 * Reads the guide URL straight from remote config, with no preference lookup or fallback.
 */
fun Context.getCommunity_Guide(): String {
    return RcManager.getInstance().getString("community_guide_url")
}

fun Context.getCommunity_ReportReason(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_ReportReason).let {
        it.ifEmpty { "v1/community/getResonsList" }
    }
}

fun Context.getCommunity_AddRemoveDisLike(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_DisLike).let {
        it.ifEmpty { "v1/community/addRemoveDislike" }
    }
}

fun Context.getCommunity_GetProfile(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_SetProfile).let {
        it.ifEmpty { "v1/community/getProfileDetails" }
    }
}

fun Context.getCommunity_RemoveDisLike(): String {
    return PreferenceManager.getStringData(this, PreferenceKeys.Community_RemoveDisLike).let {
        it.ifEmpty { "community/addRemoveDislike" }
    }
}

/**
 * Appends the sticker-pack folder, with a trailing slash, to the path from getBasicStoragePath.
 */
fun Context.getDownloadStickerPath(): String {
    val internalStorage = getBasicStoragePath()
    return "$internalStorage/My Photo Keyboard Data/stickerPacks/"
}

/**
 * Returns the largest entry; for example, [3, 7, 5] gives 7. The first element seeds the maximum,
 * so an all-negative array returns its largest negative value. An empty array returns 0.
 */
fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
    var maxSize = 0
    for (i in lastVisibleItemPositions.indices) {
        if (i == 0) {
            maxSize = lastVisibleItemPositions[i]
        } else if (lastVisibleItemPositions[i] > maxSize) {
            maxSize = lastVisibleItemPositions[i]
        }
    }
    return maxSize
}

/**
 * Reads the JSON list of up to five text-art category names that getArtCategoryDatas stores.
 */
fun getListCategory(context: Context): ArrayList<String> {
    val rv: ArrayList<String>
    val myPrefs = PreferenceManager.getStringData(context, PreferenceKeys.CATEGORY_LIST)
    // An empty stored value returns an empty list without parsing, as getListCategoryKamoji does.
    if (myPrefs.isEmpty()) return arrayListOf()
    val type1 = object : TypeToken<List<String>>() {
    }.type
    // Gson builds an ArrayList for a List type, which the declared ArrayList result relies on.
    rv = Gson().fromJson(myPrefs, type1)
    return rv
}

fun getListCategoryKamoji(context: Context): ArrayList<String> {
    val myPrefs = PreferenceManager.getStringData(context, PreferenceKeys.KAMOJI_CATEGORY_LIST, "")
    return if (myPrefs.isEmpty()) {
        arrayListOf()
    } else {
        val type1 = object : TypeToken<List<String>>() {
        }.type
        Gson().fromJson(myPrefs, type1)
    }
}

/**
 * Parses the per-category kamoji lists stored by saveDataKamojiList; index i lines up with
 * category i from getListCategoryKamoji.
 */
fun getListDataKamoji(context: Context): List<ArrayList<String>> {
    val myPrefs = PreferenceManager.getStringData(context, PreferenceKeys.KAMOJI_LIST_DATA_LIST, "")
    return if (myPrefs.isEmpty()) {
        arrayListOf()
    } else {
        val rv: List<ArrayList<String>>
        val type1 = object : TypeToken<List<ArrayList<String>>>() {
        }.type
        rv = Gson().fromJson(myPrefs, type1)
        rv
    }
}

/**
 * Parses the text-art items stored by saveData; a value that checkStringValue rejects yields an
 * empty list.
 */
fun getListCategoryDatas(context: Context): List<ListItem> {
    val rv: List<ListItem>
    val myPrefs = PreferenceManager.getStringData(context, PreferenceKeys.LIST_DATA_LIST)
    val type1 = object : TypeToken<List<ListItem>>() {
    }.type
    rv = if (checkStringValue(myPrefs)) {
        Gson().fromJson(myPrefs, type1)
    } else {
        ArrayList()
    }
    return rv
}

/**
 * Fetches text-art data when online and caches up to the first five items under LIST_DATA_LIST via
 * saveData. The work runs in a new CoroutineScope on Dispatchers.IO that nothing cancels, and the
 * function returns before it finishes. Example: 8 items store 5 and 3 items store 3. An empty or
 * null list, a failed call or a non-2xx response leaves the stored value unchanged.
 */
fun getArtDatas(context: Context, apiService: APIService, url: String, countryCode: String, deviceVersion: String, appVersion: String, regionName: String) {
    if (Utils.isNetworkConnected(context)) {
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception from the request becomes null, which skips caching.
            val response = try { apiService.getCategoryArt(url,countryCode,deviceVersion,appVersion,regionName) } catch (e: Exception){null}
            if (response != null && response.isSuccessful && response.body() != null) {
                (response.body() as TextArt).list?.let { list ->
                    val data: ArrayList<ListItem> = ArrayList()
                    if(list.isNotEmpty()) {
                        // keep at most the first five items
                        for (i in 0 until minOf(5, list.size)) {
                            data.add(list[i])
                        }
                        saveData(data, context)
                    }
                }
            }
        }
    }
}


/**
 * Follows the same steps as getArtDatas but keeps only the category of each of the first five
 * entries. They are stored as a JSON string array under CATEGORY_LIST for getListCategory; a null
 * category stays as JSON null.
 */
fun getArtCategoryDatas(context: Context,apiService: APIService, url: String, countryCode: String, deviceVersion: String, appVersion: String, regionName: String) {

    if (Utils.isNetworkConnected(context)) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try { apiService.getCategoryTextArt(url,countryCode,deviceVersion,appVersion,regionName) } catch (e: Exception){null}
            if(response != null && response.isSuccessful && response.body()!=null)
            {
                (response.body() as CategoryTextArt).texmojiList?.let { list ->
                    val data: ArrayList<String?> = ArrayList()
                    if(list.isNotEmpty()) {
                        // keep at most the first five categories
                        for (i in 0 until minOf(5, list.size)) {
                            data.add(list[i].category)
                        }
                        val mResult = Gson().toJson(data)
                        PreferenceManager.saveData(context, PreferenceKeys.CATEGORY_LIST, mResult)
                    }
                }
            }
        }
    }
}


/**
 * Caches kamoji data for up to five categories. Their names go under KAMOJI_CATEGORY_LIST. At the
 * same indices, each category's kamoji, split into separate strings, go under
 * KAMOJI_LIST_DATA_LIST.
 */
fun getKamojiFirstTimeData(context: Context, apiService: APIService, url: String, countryCode: String, deviceVersion: String, appVersion: String, regionName: String) {
    if (Utils.isNetworkConnected(context)) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = try { apiService.getThemeCategoryKamoji(url,countryCode,deviceVersion,appVersion,regionName) } catch (e: Exception){Log.e("TAG", "getArtDatas: >>>>>>>>>>>>>>>  "+e.message)
                null}
            if(response != null && response.isSuccessful && response.body()!=null)
            {

                (response.body() as Kamoji).kamojiList?.let { list ->
                    val data: ArrayList<String> = ArrayList()
                    val data1: ArrayList<ArrayList<String>> = ArrayList()
                    if(list.isNotEmpty()) {
                        // keep at most the first five categories
                        for (i in 0 until minOf(5, list.size)) {
                            data.add(list[i].name.toString())
                            // The kamoji field is split on the word 'kamoji' in any letter case;
                            // for example, 'AkamojiBKAMOJIC' becomes [A, B, C]. A field that
                            // starts with the word gets an empty first element.
                            val listRecent : ArrayList<String> = ArrayList(list[i].kamoji.split("kamoji", ignoreCase = true))
                            data1.add(listRecent)
                        }
                        saveDataInPreferenceManagerList(context, data)
                        saveDataKamojiList(context, data1)
                    }
                }

            }
        }
    }
}


/**
 * Writes '[]' and then the serialized items under the same key, so the final stored value is the
 * items' JSON.
 */
fun saveData(listItem: List<ListItem>, context: Context) {


    val result = Gson().toJson(listItem)
    val list = ArrayList<List<ListItem>>()
    val emptyJson = Gson().toJson(list)
    PreferenceManager.saveData(context, PreferenceKeys.LIST_DATA_LIST, emptyJson)
    PreferenceManager.saveData(context, PreferenceKeys.LIST_DATA_LIST, result)

}

/**
 * Uses the same two-step write as saveData: '[]' and then the category names, under
 * KAMOJI_CATEGORY_LIST.
 */
fun saveDataInPreferenceManagerList(context: Context, list: ArrayList<String>) {
    val list1 = ArrayList<List<ListItem>>()
    val emptyJson = Gson().toJson(list1)
    PreferenceManager.saveData(context, PreferenceKeys.KAMOJI_CATEGORY_LIST, emptyJson)
    val result = Gson().toJson(list)
    PreferenceManager.saveData(context, PreferenceKeys.KAMOJI_CATEGORY_LIST, result)
}

/**
 * Uses the same two-step write as saveData: '[]' and then the nested kamoji lists, under
 * KAMOJI_LIST_DATA_LIST.
 */
fun saveDataKamojiList(context: Context, list: List<ArrayList<String>>) {
    val list1 = ArrayList<List<ListItem>>()
    val emptyJson = Gson().toJson(list1)
    PreferenceManager.saveData(context, PreferenceKeys.KAMOJI_LIST_DATA_LIST, emptyJson)
    val result = Gson().toJson(list)
    PreferenceManager.saveData(context, PreferenceKeys.KAMOJI_LIST_DATA_LIST, result)
}


/**
 * Scans the cached text-art items in order for an exact, case-sensitive category match; an empty
 * cache returns false.
 */
fun isHavingCategory(category: String, context: Context): Boolean {
    val list = getListCategoryDatas(context)
    for (listItem in list) {
        if (listItem.category.equals(category)) {
            return true
        }
    }
    return false
}

// Rebuilds the downloaded sticker folder list from the given directory
fun Context.updateSticker(Path: String = getStickerFilePath()) {
    // The shared list is replaced rather than cleared, so any earlier reference keeps its old
    // contents.
    WAStickerDownloadFragment.EmojiDowonloadedFolder = ArrayList()
    val folder = File(Path)
    Log.w(MYTAG, "STicker_path== $Path")
    // The listing is taken before the folder is created, so on the first call it is null and only
    // the folder gets made. mkdir creates only the last level, so a missing parent leaves the
    // folder uncreated.
    val fileName = folder.listFiles()
    val file = File(Path + "/")
    if (!file.exists())
        file.mkdir()
    try {
        if (fileName != null && fileName.isNotEmpty()) {
            Log.w(MYTAG, "STicker_path_files== " + fileName.size)
            try {
                for (i in fileName.indices) {
                    val file_list = fileName[i].listFiles()
                    val folderName = fileName[i].name
                    // Entries whose name contains 'zip' anywhere are skipped. The model keeps the
                    // listing index i, so stored indices can have gaps.
                    if (!folderName.contains("zip")) {
                        WAStickerDownloadFragment.EmojiDowonloadedFolder.add(
                            WAEmojiDownloadedDataModel(
                                i,
                                fileName[i].name,
                                file_list,
                                fileName[i].path
                            )
                        )
                    }
                }
                // Sorting runs after the scan. An exception in the scan or the sort is logged, and
                // whatever was added so far stays in the list.
                StickerUtils.sortStickers(this, WAStickerDownloadFragment.EmojiDowonloadedFolder)
            } catch (e: Exception) {
                Log.w(MYTAG, "STicker_path11== " + e)
            }
            Log.w(MYTAG, "STicker_path11== " + WAStickerDownloadFragment.EmojiDowonloadedFolder.size)
            // TempStickers becomes a new list holding the same model objects, copied after
            // sorting.
            WAStickerDownloadFragment.TempStickers = ArrayList()
            WAStickerDownloadFragment.TempStickers.addAll(WAStickerDownloadFragment.EmojiDowonloadedFolder)

        } else {
            Log.w(MYTAG, "Else123456")
        }
    } catch (e: Exception) {

    }

}



/**
 * Both base-URL getters read the same base_url preference, so one stored value overrides both
 * defaults; only the fallback used for an empty value differs.
 */
fun Context.getBaseUrlNode(): String = if (PreferenceManager.getStringData(this, PreferenceKeys.base_url).equals("")) "https://api-node.example/" else PreferenceManager.getStringData(this, PreferenceKeys.base_url)


fun Context.getBaseUrl(): String {
    return if (PreferenceManager.getStringData(this,PreferenceKeys.base_url).equals(""))
    "https://backend.example/"
    else PreferenceManager.getStringData(this,PreferenceKeys.base_url)
}

/** The Tenor API key (preference tenor_key); the app ships none, so it is empty until set. */
fun Context.getTenorKey(): String = PreferenceManager.getStringData(this, PreferenceKeys.tenor_key)

fun getFacebookPageURL(context: Context): String {
    val FACEBOOK_URL = allURL.FACEBOOK_URL
    val FACEBOOK_PAGE_ID = allURL.FACEBOOK_PAGE_ID
    val packageManager: PackageManager = context.packageManager
    return try {
        packageManager.getPackageInfo("com.facebook.katana", 0)
        "fb://page/$FACEBOOK_PAGE_ID"
    } catch (e: PackageManager.NameNotFoundException) {
        FACEBOOK_URL!!
    }
}

fun shareOnFb(context: Context) {
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    try {
        // Any exception from redirectUrl ends in the retry toast.
        context.redirectUrl(allURL.FACEBOOK_URL)
    }
    catch (E: Exception) {
        Toast.makeText(context, context.getString(R.string.Error_Try_Again_Later), Toast.LENGTH_LONG).show()
    }
}

fun shareOnInsta(context: Context) {
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    context.redirectUrl(allURL.INSTAGRAM_URL)
}

fun shareOnMail(context: Context) {
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    try {
        // The redirect is logged, then a mailto: intent opens a mail app; any failure shows the
        // retry toast.
        FirebaseCrashManager.getInstance().logRedirectionEvents(context, "mailto:support@mail.example")
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("mailto:support@mail.example")
            )
        )
    } catch (E: Exception) {
        Toast.makeText(context, context.getString(R.string.Error_Try_Again_Later), Toast.LENGTH_LONG).show()
    }
}

/**
 * Tries redirectUrl first. If it throws, the redirect is logged and the same URL is opened with a
 * plain ACTION_VIEW intent; only if that also fails is the toast shown. The Pinterest, Snapchat
 * and TikTok helpers below repeat this two-step fallback with a fixed-text toast.
 */
fun shareOnYt(context:Context) {
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    try {
        context.redirectUrl(allURL.YOUTUBE_URL)
    } catch (E: Exception) {
        try {
            FirebaseCrashManager.getInstance().logRedirectionEvents(context, allURL.YOUTUBE_URL)
            context.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(allURL.YOUTUBE_URL)))
        } catch (E1: Exception) {
            Toast.makeText(context, context.getString(R.string.Error_Try_Again_Later), Toast.LENGTH_LONG).show()
        }
    }
}

fun shareOnPinterest(context: Context) {
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    try {
        context.redirectUrl(allURL.PINTEREST_URL)
    } catch (E: Exception) {
        try {
            FirebaseCrashManager.getInstance().logRedirectionEvents(context, allURL.PINTEREST_URL)
            context.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(allURL.PINTEREST_URL)))
        } catch (E1: Exception) {
            context.toast("Web browser not available in your device")

        }
    }
}


fun shareOnSnapchat(context: Context) {
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    try {
        context.redirectUrl(allURL.SNAPCHAT_URL)
    } catch (E: Exception) {
        try {
            FirebaseCrashManager.getInstance().logRedirectionEvents(context, allURL.SNAPCHAT_URL)
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(allURL.SNAPCHAT_URL)))
        } catch (E1: Exception) {
            context.toast("Web browser not available in your device")
        }
    }
}

fun shareOnTikTok(context: Context){
    PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true)
    try {
        context.redirectUrl(allURL.TIKTOK_URL)
    } catch (E: Exception) {
        try {
            FirebaseCrashManager.getInstance().logRedirectionEvents(context, allURL.TIKTOK_URL)
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(allURL.TIKTOK_URL)))
        } catch (E1: Exception) {
            context.toast("Web browser not available in your device")
        }
    }
}

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Opens the remote-config game link only when home_game_icon_external.external_click is true and
 * the link is non-empty; a null anywhere in the config chain reads as false. NEW_TASK lets this
 * start from a non-Activity context.
 */
fun Context.gameZoneMainActivity(actName: String) {
    val link: String? =
        RcManager.getInstance().homeAdMangerRcDataModel?.home_game_icon_external?.external_link
    val checkGameUrl =
        RcManager.getInstance().homeAdMangerRcDataModel?.home_game_icon_external?.external_click == true
    if (checkGameUrl) {
        if (link.orEmpty().isNotEmpty()) {
            try {
                FirebaseCrashManager.getInstance().logRedirectionEvents(this, link.orEmpty())
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                toast("Web browser not available in your device")
                LoggerMain.e("Web browser not found")
            }
        }
    }
}

/**
 * Uses the same remote-config gate as gameZoneMainActivity, plus a URLUtil.isValidUrl check. Any
 * failure to start the browser shows a toast and prints the stack trace.
 */
fun Context.gameZoneClick(actName: String) {
    val link: String? =
        RcManager.getInstance().homeAdMangerRcDataModel?.home_game_icon_external?.external_link
    val checkGameUrl =
        RcManager.getInstance().homeAdMangerRcDataModel?.home_game_icon_external?.external_click == true
    if (checkGameUrl) {
        if (link != null && link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            try {
                FirebaseCrashManager.getInstance().logRedirectionEvents(this, link)
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(link)
                startActivity(browserIntent)
            } catch (e: Exception) {
                toast("Browser not installed")
                e.printStackTrace()
            }
        }
    }
}

/**
 * Under the same remote-config gate, opens the remote-config link rather than the link argument.
 * No try surrounds startActivity here.
 */
fun Context.gameClick(gamesid: String, link: String, screenOrientation: String, name: String, actName: String) {
    val link1: String? =
        RcManager.getInstance().homeAdMangerRcDataModel?.home_game_icon_external?.external_link
    val updatedLink: String?
    val checkGameUrl =
        RcManager.getInstance().homeAdMangerRcDataModel?.home_game_icon_external?.external_click == true
    if (checkGameUrl) {
        if (link1.orEmpty().isNotEmpty()) {
            FirebaseCrashManager.getInstance().logRedirectionEvents(this, link1.orEmpty())
            updatedLink = link1
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updatedLink)))
        }
    }
}

// The receiver is the required free space in megabytes
fun Long.isStorageSpaceAvailable(context: Context): Boolean {
    // Reports whether the stored app root has more free space than the receiver, in megabytes.
    // Free bytes are availableBlocks * blockSize, divided by 1048576 (1024 * 1024). Example:
    // 25,600 blocks of 4,096 bytes make 104,857,600 bytes, which is 100 MB, and 100L returns false
    // because the test is strictly greater. Unmounted storage, an empty 'app_root_path' or a
    // missing root also give false.
    return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        val mPathRoot = PreferenceManager.getStringData(context, "app_root_path", "")
        if (checkStringValue(mPathRoot)) {
            val mRoot = File(mPathRoot)
            if (mRoot.exists()) {
                val mStatFs = StatFs(mRoot.path)
                val mBlockSize = mStatFs.blockSizeLong
                val mAvailableBlocks = mStatFs.availableBlocksLong
                val sizeAvailable = mAvailableBlocks * mBlockSize / 1048576
                sizeAvailable > this
            } else {
                false
            }
        } else {
            false
        }
    } else {
        false
    }
}



/**
 * Stores each non-null login field under its own key; a null field leaves the previously saved
 * value in place.
 */
fun Context.saveLoginData(mProfileData: UserProfiledetail) {
    val accessKey = mProfileData.loginKey
    val id = mProfileData._id
    val email = mProfileData.email

    if (id != null) {
        Preference().setPreference(this, "login_id", id)
    }
    if (accessKey != null) {
        Preference().setPreference(this, "login_key", accessKey)
    }
    if (email != null) {
        Preference().setPreference(this, "login_email", email)
    }
}

/**
 * Uses countryCode as the Locale's language, makes that locale the JVM default and writes it into
 * the activity's resource configuration for later lookups.
 */
fun setLocale(countryCode:String,activity:Activity)
{

    val locale = Locale(countryCode)
    Locale.setDefault(locale)
    val config = activity.resources.configuration
    config.setLocale(locale)
    activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
}

// Finishes this activity; opens the home screen first when the given activity is not the base of a running task
fun Activity.isActivityOnStack(activityClass: Class<*>) {
    // Scans the base activity of each running task, comparing class names while ignoring case. A
    // match finishes only this activity. No match, or a null task list, starts HomeActivity and
    // then finishes; any exception just finishes.
    try {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getRunningTasks(Int.MAX_VALUE)?.let {
            var isAct = false
            for (i in it) {
                i?.let { it1 ->
                    it1.baseActivity?.let {
                        if (it.className != null && it.className.equals(activityClass.name, true)) {
                            isAct = true
                            finish()
                            return
                        }
                    }
                }
            }
            if (!isAct){
                startActivity(Intent(this, HomeActivity::class.java), null)
                finish()
            }
        } ?: kotlin.run {
            startActivity(Intent(this, HomeActivity::class.java), null)
            finish()
        }
    } catch (e: Exception) {
        finish()
    }
}
/**
 * Returns a fixed crash-log path with no preference override, unlike the path getters above.
 */
fun Context.addCrashReport(): String = "v1/appLog/createAppLog"

/**
 * Downloads the zip at url and unpacks its files into folder; false when it could not be had. It
 * blocks, so callers run it off the main thread.
 */
fun Context.downloadZipInto(url: String, folder: File): Boolean = try {
    // The !! turns a missing service into an exception, which the outer catch maps to false;
    // execute() runs the request synchronously on the calling thread.
    val body = UtilsApi.getAPIServiceEmojiNew(getBaseUrlNode())!!.downloadFileWithDynamicUrlSync(url).execute().body()
    // A null body returns false before the folder is created.
    if (body == null) false else {
        folder.mkdirs()
        // Entries are read in order. Directory entries are skipped because parents are created per
        // file. An entry whose canonical path would fall outside folder, such as a name starting
        // with '../', is skipped rather than written.
        ZipInputStream(body.byteStream()).use { zip ->
            generateSequence { zip.nextEntry }.filter { !it.isDirectory && File(folder, it.name).canonicalPath.startsWith(folder.canonicalPath + File.separator) }.forEach { entry ->
                File(folder, entry.name).apply { parentFile?.mkdirs() }.outputStream().use { zip.copyTo(it) }
            }
        }
        true
    }
} catch (e: Exception) {
    // An exception during extraction returns false, and files written before it stay on disk.
    false
}
