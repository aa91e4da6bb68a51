/*
 * Sends a hit for the activity's themeId, using the getTheme_User_Hit value and the stored app
 * version code.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTheme_User_Hit

internal suspend fun loadThemeDetail(activity: AllThemeDetailActivity) {
    val str = activity.getTheme_User_Hit()
    val id = activity.themeId
    // If the stored value is null, the concatenation yields the text "null".
    val versionCode = "" + PreferenceManager.getStringData(activity, PreferenceKeys.APP_VERSION_CODE)
    activity.sendHit(activity, str, id, versionCode)
}
