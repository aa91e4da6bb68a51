/*
 * When invoked, it ignores the Intent passed in and saves false under is_for_introscreen for the
 * activity.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.content.Intent
import com.example.base.preference.PreferenceManager

internal class ClearIntroFlagLambda(private val activity: AllThemeDetailActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        PreferenceManager.saveData(activity, "is_for_introscreen", false)
    }
}
