/*
 * When invoked, it ignores the given Intent and stores false under is_for_introscreen in the
 * activity's preferences.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.content.Intent
import com.example.base.preference.PreferenceManager

internal class ClearIntroFlagAltLambda(private val activity: AllThemeDetailActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        PreferenceManager.saveData(activity, "is_for_introscreen", false)
    }
}
