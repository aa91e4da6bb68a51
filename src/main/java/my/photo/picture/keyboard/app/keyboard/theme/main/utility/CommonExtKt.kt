/*
 * Top-level helpers shared across the keyboard-theme app: view visibility toggles, file paths
 * built from a stored storage root, device and version lookups backed by preferences,
 * null-tolerant JSON and string reads, connectivity checks, ad preloading and a premium-unlock
 * dialog. All path helpers except getSoundPath build on getBasicStoragePath, which reads
 * "app_root_dcim_path". If that preference is missing, every path they build starts at "/".
 * Several lookups return a cached preference value and fall back to a live system value only when
 * that preference reads as "". The premium dialog's three click handlers share one Ref.ObjectRef,
 * so each can dismiss the AlertDialog that is created after the handlers are attached.
 */
@file:JvmName("CommonExtKt")

package my.photo.picture.keyboard.app.keyboard.theme.main.utility

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity

import com.example.admob.adLoader.IntertitialAdLoader
import com.example.admob.adLoader.RewardedAdLoader
import com.example.admob.adLoader.RewardedInterstitialAdLoader
import com.example.admob.adsId.FirebaseAds
import com.example.base.firebase.crashLogs.FirebaseCrashManager
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager

import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.internal.Ref

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod

import org.json.JSONObject
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/** Shows this one of a screen's states (list, progress, no internet, no data...) and hides the others. */
fun View.showOnlyAmong(vararg states: View) {
    // Uses identity (===), not equals. If the receiver is not among states, every state is hidden
    // and the receiver itself is left unchanged.
    states.forEach { it.visibility = if (it === this) View.VISIBLE else View.GONE }
}

/**
 * Fills a list screen from a backend call: progress while it runs, no internet when offline, no data
 * when the call fails or answers nothing, else the list, once onLoaded has taken the rows.
 */
fun <T> ComponentActivity.loadListScreen(list: View, progress: View, noInternet: View, noData: View,
                                         call: suspend () -> List<T>?, onLoaded: (List<T>) -> Unit) {
    // The order does not matter to showOnlyAmong. The same array is spread into every call, so
    // each switch touches all four views.
    val states = arrayOf(list, progress, noInternet, noData)
    // The offline check runs before any coroutine starts, so call is never invoked without a
    // connection.
    if (!Utils.isNetworkConnected(this)) return noInternet.showOnlyAmong(*states)
    progress.showOnlyAmong(*states)
    // lifecycleScope runs on the main dispatcher and is cancelled when the activity is destroyed.
    // The view updates below therefore happen on the main thread, and call must switch threads
    // itself for blocking work.
    lifecycleScope.launch {
        // Any thrown Exception is turned into null, so a failing call ends on the no-data view
        // rather than crashing.
        val rows = try { call() } catch (e: Exception) { null }
        // An empty list is treated like a failure: onLoaded is not called and noData is shown.
        if (rows.isNullOrEmpty()) return@launch noData.showOnlyAmong(*states)
        // The rows are handed over before the list view is made visible, so the list appears
        // already filled.
        onLoaded(rows)
        list.showOnlyAmong(*states)
    }
}

fun Activity.getDisplayHeight(): Int {
    val display = this.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    return outMetrics.heightPixels
}

/**
 * getFilePath ends in "/", so with root "/x" this yields "/x/My Photo Keyboard Data/effectPack",
 * with no trailing slash.
 */
fun Context.getEffectFilePath(): String    = "${getFilePath()}effectPack"
fun Context.getFilePath(): String          = "${getBasicStoragePath()}/My Photo Keyboard Data/"
/**
 * checkStringValueReturn turns a null, blank or "null" preference into "", which the other path
 * helpers then prefix.
 */
fun Context.getBasicStoragePath(): String  = checkStringValueReturn(PreferenceManager.getStringData(this, "app_root_dcim_path"), "")
/**
 * The sticker folder sits directly under the storage root, not inside the "My Photo Keyboard Data"
 * folder.
 */
fun Context.getStickerFilePath(): String   = "${getBasicStoragePath()}/sticker_pack"

fun Context.getDrawableValue(value: Int): Drawable? = ContextCompat.getDrawable(this, value)
fun Context.getColorValue(value: Int): Int = ContextCompat.getColor(this, value)

/**
 * A missing key, blank text or the text "null" all come back as "". A non-empty value is returned
 * untrimmed.
 */
fun JSONObject.getStringFromJson(keyName: String): String         =
    if (has(keyName)) checkStringValueReturn((getString(keyName))) else ""

fun JSONObject.getStringFromJsonReturn(keyName: String, returnValue: String): String =
    if (has(keyName)) checkStringValueReturn(getString(keyName), returnValue) else returnValue

/**
 * has only guards against a missing key. getBoolean still throws JSONException when the stored
 * value cannot be read as a boolean.
 */
fun JSONObject.getBooleanFromJson(keyName: String)                = if(has(keyName)) getBoolean(keyName) else false

fun Context.getAppVersion(): String {

    var appVersion: String? = ""

    // A non-empty APPVERSION preference overrides the installed version. Only when it reads "" is
    // the versionName from PackageManager used.
    if (PreferenceManager.getStringData(this, PreferenceKeys.APPVERSION).equals("")) {
        appVersion = packageManager.getPackageInfo(packageName, 0).versionName
    } else {
        appVersion = PreferenceManager.getStringData(this, PreferenceKeys.APPVERSION)
    }

    return appVersion!!
}

fun Context.getSoundPath(): String {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/SelteTra/Sound/"
}

fun Context.getDeviceVersion(): String {

    var deviceVersion = ""

    // Same override pattern as getAppVersion. Without a stored DEVICEVERSION, the running SDK_INT
    // is returned as text.
    if (PreferenceManager.getStringData(this, PreferenceKeys.DEVICEVERSION).equals("")) {
        deviceVersion = Build.VERSION.SDK_INT.toString()
    } else {
        deviceVersion = PreferenceManager.getStringData(this, PreferenceKeys.DEVICEVERSION)
    }

    return deviceVersion
}

/**
 * Stores the language name and its code together, then reads the name back, so the TextView shows
 * exactly what was saved.
 */
fun setDefaultLanguage(context: Context, tvSelectedLanguage: TextView) {
    PreferenceManager.saveData(context, Constants.TRANSLATE_SELECTED, "English")
    PreferenceManager.saveData(context, Constants.TRANSLATE_SELECTED_CODE, "en")
    tvSelectedLanguage.text = PreferenceManager.getStringData(context, Constants.TRANSLATE_SELECTED, "")
}

fun Context.updateSelectedLanguage(tvSelectedLanguage: TextView) {
    // Defaults are written only when the stored name is empty. Any stored name, even one with no
    // matching code, is shown as is.
    if (PreferenceManager.getStringData(
            this,
            Constants.TRANSLATE_SELECTED,
            ""
        ).isEmpty()
    ) {
        setDefaultLanguage(this, tvSelectedLanguage)
    } else {
        tvSelectedLanguage.text =
            PreferenceManager.getStringData(this, Constants.TRANSLATE_SELECTED, "")
    }
}

fun Context.setTextViewDrawableColor(textView: TextView, resourceId: Int) {
    // SRC_IN keeps the icon's alpha shape and fills it with the menu colour. The icon is placed at
    // the start (left) position only, and drawable!! throws if the resource cannot be loaded.
    val color = getMenuIconColor(this)
    val drawable = getDrawableValue(resourceId)
    val wrappedDrawable = DrawableCompat.wrap(drawable!!)
    DrawableCompat.setTint(wrappedDrawable, color)
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
    textView.setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null)
}

fun Context.getThemeDownloadPath(): String = getFilePath() + "All Theme Data/"

/**
 * The DIY default theme files live under getFilePath as DiyDefaultThemeFile/Default/, holding
 * Keyboard_image.jpg and a Key/ subfolder. DiyDefaultTheme/ is a separate sibling folder.
 */
fun Context.getDiyDefaultFile(): String = getFilePath() + "DiyDefaultThemeFile/Default/"
fun Context.getDiyDefaultBgPath(): String = getFilePath() + "DiyDefaultThemeFile/Default/Keyboard_image.jpg"
fun Context.getDiyDefaultKeyPath(): String = getFilePath() + "DiyDefaultThemeFile/Default/Key/"
fun Context.getDiyDefaultThemeFile(): String = getFilePath() + "DiyDefaultThemeFile/"
fun Context.getDiyDefaultTheme(): String = getFilePath() + "DiyDefaultTheme/"

fun Context.getRegionName(): String {
    var regionName = ""

    // A stored REGIONNAME wins. Otherwise the default time-zone id is returned, for example
    // "Europe/Paris".
    if (PreferenceManager.getStringData(this, PreferenceKeys.REGIONNAME).equals("")) {
        regionName = TimeZone.getDefault().id
    } else {
        regionName = PreferenceManager.getStringData(this, PreferenceKeys.REGIONNAME)!!
    }

    return regionName
}

fun Context.getCountryCode(): String {

    var countryCode = ""

    val tm = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // SIMカードがある場合
    if (!tm.simCountryIso.isNullOrEmpty()) {
        // Locale.US keeps the upper-casing independent of the device language, so "in" always
        // becomes "IN".
        countryCode = tm.simCountryIso.uppercase(Locale.US)

    } else if (!tm.networkCountryIso.isNullOrEmpty()) {
        // Used only when there is no SIM ISO. If neither source reports a country, "" is returned.
        countryCode = tm.networkCountryIso.uppercase(Locale.US)

        // その他は取得不可
    } else {
        countryCode = ""
    }

    return countryCode
}

fun Context.getSettingId(): String {
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}

fun Context.isNetworkConnected(): Boolean {
    // From API 23 on, only an active network with Wi-Fi, cellular or Ethernet transport counts as
    // connected. A network reporting none of these reads as offline, and internet reachability is
    // not checked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Before API 23, the deprecated NetworkInfo state is used instead.
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

fun preloadRewardTypeAds(activity: Activity, actName: String) {
    // Ad-free users and offline devices load nothing. The remote-config value then picks the ad
    // kind, and null or any unlisted value also loads nothing.
    if(!StaticMethod.checkIsAppAdFree(activity)){
        if (Utils.isNetworkConnected(activity)) {
            when(RcManager.getInstance().adTypeManagerRcDataModel?.preload_premium_ad_type){
                "reward" ->{
                    RewardedAdLoader.loadPreLoadRewardAd(
                        activity,
                        FirebaseAds.rewardedAdLoader_ID(activity),
                        FirebaseAds.rewardedAdLoader_ID_reload(activity),
                        actName,
                        FireBaseLogKey.Ads_rewarded,
                        MainApp.getInstance().firebaseAnalytics
                    )
                }

                "reward_interstitial" ->{
                    RewardedInterstitialAdLoader.loadPreLoadRewardIntAd(
                        activity,
                        FirebaseAds.rewardedInterstrial_ID(activity),
                        FirebaseAds.rewardedInterstrial_ID_reLoad(activity),
                        actName,
                        FireBaseLogKey.Ads_rewarded_interstitial,
                        MainApp.getInstance().firebaseAnalytics
                    )
                }

                "both" ->{
                    // "both" preloads a rewarded ad and a rewarded-interstitial ad, one after the
                    // other.
                    RewardedAdLoader.loadPreLoadRewardAd(
                        activity,
                        FirebaseAds.rewardedAdLoader_ID(activity),
                        FirebaseAds.rewardedAdLoader_ID_reload(activity),
                        actName,
                        FireBaseLogKey.Ads_rewarded,
                        MainApp.getInstance().firebaseAnalytics
                    )
                    RewardedInterstitialAdLoader.loadPreLoadRewardIntAd(
                        activity,
                        FirebaseAds.rewardedInterstrial_ID(activity),
                        FirebaseAds.rewardedInterstrial_ID_reLoad(activity),
                        actName,
                        FireBaseLogKey.Ads_rewarded_interstitial,
                        MainApp.getInstance().firebaseAnalytics
                    )
                }

                "interstitial" ->{
                    IntertitialAdLoader.loadAd(
                        activity,
                        "interstitial",
                        actName,
                        FireBaseLogKey.Admob_Interstitial,
                        false,
                        MainApp.getInstance().firebaseAnalytics
                    )
                }
            }
        }
    }
}

inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    // init runs on the Intent before startActivity, so extras and flags set in it take effect.
    // Side effects placed in init also run before the launch.
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent,options)
}



inline fun <reified T : Any> newIntent(context: Context): Intent = Intent(context, T::class.java)

fun View.beVisibleIf(context: Context) {
    // Shows the view only for users who are not ad-free, and hides it otherwise.
    if (!StaticMethod.checkIsAppAdFree(context)) visible()
    else gone()
}

fun checkStringValueReturn(text: String?, returnString: String = ""): String {
    // trim { it <= ' ' } strips spaces and control characters. For example, null, "", "   " and "
    // null " all return returnString, while " abc " comes back unchanged as " abc ".
    return if (text != null && text.isNotEmpty() && text.trim { it <= ' ' } != "null") {
        if (text.trim { it <= ' ' }.isNotEmpty() ){
            text
        }else{
            returnString
        }
    } else {
        returnString
    }
}

fun ImageView.setTintColor(color: Int) {
    // ImageView.setColorFilter(int) applies SRC_ATOP. Drawable.setTintColor below uses SRC_IN
    // instead.
    setColorFilter(color)
}

fun Context?.isActivityDestroyed(): Boolean {
    // Null, an Application or any other non-activity context counts as destroyed. Only an Activity
    // reports its own isDestroyed state.
    if (this == null) return true
    if (this !is Application) {
        if (this is FragmentActivity) return isDestroyed
        if (this is Activity) return isDestroyed
    }
    return true
}

fun Context?.isWindowAttached(): Boolean {
    if (this == null) return false
    // Unlike isActivityDestroyed, this also rejects an activity that is finishing, and any
    // non-activity context returns false.
    if (this is FragmentActivity) return !isDestroyed && !isFinishing
    if (this is Activity) return !isDestroyed && !isFinishing
    return false
}

/**
 * JvmOverloads gives Java callers a two-argument and a one-argument overload, the latter using
 * "keyboard_image".
 */
@JvmOverloads
fun checkAndGetFileExtension(
    filePath: String,
    stFileName: String = "keyboard_image"
): String{
    val keyboardPath = File(filePath)
    if (keyboardPath.exists()) {
        val keyboardFiles = keyboardPath.listFiles()
        if(keyboardFiles!=null && keyboardFiles.isNotEmpty()){
            // The name match is case-sensitive and the first match wins. For example,
            // "keyboard_image.png" gives "png", while "Keyboard_image.jpg" does not match.
            keyboardFiles.firstOrNull { it.nameWithoutExtension.equals(stFileName,false) }?.let {
                LoggerMain.e("Name : ${it.nameWithoutExtension} -- ext : ${it.extension} -- File Path : ${it.absolutePath}")
                return it.extension
            }?:run {
                return ""
            }
        }else{
            return  ""
        }

    } else {
        return ""
    }
}

fun Context.toastMsg(msg: CharSequence) =  Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()

fun Context?.redirectUrl(url: String?, block: CustomTabsIntent.() -> Unit = {}){

    // A null context skips the offline check here, and the this?.let below then does nothing, so a
    // null context opens nothing at all.
    if(this != null && !this.isNetworkConnected()){
        Toast.makeText(this,this.resources.getString(R.string.network_error), Toast.LENGTH_SHORT).show()
        return
    }
    // Empty or malformed URLs are dropped silently, with no toast.
    if (url.isNullOrEmpty() || !URLUtil.isValidUrl(url)) {
        return
    }

    this?.let {
        FirebaseCrashManager.getInstance().logRedirectionEvents(it, url)
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // block can adjust the built CustomTabsIntent before launch. The redirection is logged
        // before the tab opens.
        customTabsIntent.block()
        customTabsIntent.launchUrl(it, Uri.parse(url))
    }
}

fun ArrayList<View>.visibleAll(){
    forEach {
        it.visible()
    }
}

fun ArrayList<View>.goneAll(){
    forEach {
        it.gone()
    }
}

fun View.goneIf(beVisible:Boolean){
    // true hides the view and false shows it.
    if(beVisible) this.gone() else this.visible()
}

/**
 * Applies goneIf to every element: true hides them all and false shows them all.
 */
fun ArrayList<View>.goneAllIf(isvisible:Boolean){
    forEach {
        if(isvisible){
            it.gone()
        }else{
            it.visible()
        }
    }
}

/**
 * The reverse of goneAllIf: true shows every view and false hides every view.
 */
fun ArrayList<View>.visibleAllIf(isvisible:Boolean){
    forEach {
        if(isvisible){
            it.visible()
        }else{
            it.gone()
        }
    }
}

fun showPremiumDownloadDialog(activity: Activity, eventName:String,paramName:String,dis:String,adFinishedCallback: () -> Unit) {
    // Offline, no dialog appears and adFinishedCallback runs at once, so the caller proceeds as if
    // the ad had finished.
    if (Utils.isNetworkConnected(activity) ){
        val premiumDialog = AlertDialog.Builder(activity)
        // The handlers below are attached before the dialog exists. They read element only when
        // clicked, after create() has filled it.
        val dialogReferance: Ref.ObjectRef<AlertDialog?> = Ref.ObjectRef()
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.premium_download_dialog, null)

        dialogView.findViewById<TextView>(R.id.tvTitleDis).apply {
            text = dis
        }

        dialogView.findViewById<ImageView>(R.id.mImgClose).setOnClickListener {
            dismissPremiumDialog(activity, dialogReferance, it)
        }

        dialogView.findViewById<View>(R.id.tvUnloackAll).setOnClickListener {
            openSubscriptionFromDialog(activity, dialogReferance, it)
        }

        dialogView.findViewById<View>(R.id.tvWatchAd).setOnClickListener {
            watchAdFromDialog(activity, dialogReferance, adFinishedCallback, it)
        }

        premiumDialog.setView(dialogView)
        dialogReferance.element = premiumDialog.create()
        // The dialog is not shown on a finishing activity. The transparent window background lets
        // the layout's own shape show.
        if (!activity.isFinishing) dialogReferance.element?.apply {
            show()
            setCanceledOnTouchOutside(true)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    } else adFinishedCallback()

}

private fun openSubscriptionFromDialog(
    context: Activity,
    dialogReferance: Ref.ObjectRef<AlertDialog?>,
    it: View?) {

    context.let { ctx ->
        PreferenceManager.saveData(ctx, "is_for_introscreen", false)
        ctx.launchActivity<SubscriptionPurchaseActivity> {
            if (!ctx.isFinishing) dialogReferance.element?.dismiss()
        }

    }
}

private fun dismissPremiumDialog(
    context: Activity,
    dialogReferance: Ref.ObjectRef<AlertDialog?>,
    it: View?
) {
    context.apply {
        // Dismissal is skipped while the activity is finishing.
        if (!isFinishing) dialogReferance.element?.dismiss()
    }
}

private fun watchAdFromDialog(
    context: Activity,
    dialogReferance: Ref.ObjectRef<AlertDialog?>,
    adFinishedCallback: () -> Unit,
    it: View?
) {
    // The dialog is dismissed first, and the callback then runs in every case, even when the
    // activity is finishing.
    context.let { ctx ->
        if (!ctx.isFinishing) dialogReferance.element?.dismiss()
    }
    adFinishedCallback()
}


fun Drawable.setTintColor(
    @ColorInt color: Int
) {
    // Sets this drawable's colour filter, replacing any earlier one. SRC_IN recolours the opaque
    // pixels and keeps transparency.
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun Context.changeDrawableColor(
    icon: Int,
    newColor: Int
): Drawable? {
    // mutate() stops the filter from spreading to other drawables loaded from the same resource. A
    // resource that cannot be loaded returns null.
    ContextCompat.getDrawable(this@changeDrawableColor, icon)?.mutate()?.let {
        it.colorFilter =
            PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN)
        return it
    }
    return null
}
