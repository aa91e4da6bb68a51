/*
 * Handles taps on home-screen theme rows. On "click", it flags the preference THEME_FROM_FIREBASE
 * and opens AllThemeDetailActivity for the theme at childPosition inside the row at position. It
 * then logs an analytics event. Any other type opens the activity's theme fragment filtered by
 * that type.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import com.example.base.R
import com.example.base.events.AppEventHandler
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.AllThemeDetailActivity

class ThemeClickHandler(
    val response: HomeResponse,
    val  fragment: HomeFragment
) : (Int, String, String, Int) -> Unit {
    fun onThemeItemClicked(
        position: Int,
        eventType: String,
        type: String,
        childPosition: Int,
    ) {
        // position must be valid for themeList for every type, since this lookup runs before the
        // branch.
        val themeList = response.themeList[position]
        when (type) {
            "click" -> {
                // The flag is stored before startActivity, so it is already saved when the detail
                // screen is launched.
                PreferenceManager.saveData(fragment.requireActivity(),
                    PreferenceKeys.THEME_FROM_FIREBASE,
                    true)
                fragment.requireActivity().startActivity(Intent(fragment.requireActivity(),
                    AllThemeDetailActivity::class.java).apply {
                    // ThemeDetailIntentConfig adds the "item" JSON and the "name" of
                    // themeList.theme[childPosition], so childPosition must index that inner list.
                    ThemeDetailIntentConfig(themeList.theme, childPosition).invoke(this)
                })
                AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(fragment.FRAGMENT_SIMPLE_NAME,
                    fragment.getString(R.string.home_i_click_) + eventType + "_" + themeList.theme[childPosition].name
                )
            }

            else -> HomeActivity.mInstance.openThemeFragmentWithType(type)
        }
    }

    override fun invoke(position: Int, eventType: String, type: String, childPosition: Int) {
        onThemeItemClicked(position, eventType, type, childPosition)
    }
}
