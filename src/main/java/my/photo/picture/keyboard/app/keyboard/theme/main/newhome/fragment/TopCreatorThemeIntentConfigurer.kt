/*
 * Fills the intent for opening a top-creator theme. It adds the position, that theme's id, and
 * fixed flags for the tab and buttons.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent

import com.example.base.preference.PreferenceKeys

import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeTopCreatorThemeListResponse

internal class TopCreatorThemeIntentConfigurer(
    private val position: Int,
    private val themes: List<HomeTopCreatorThemeListResponse>
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(PreferenceKeys.COMMUNITY_DETAIL_THEME_POSITION, position)
        // If position is outside themes, this throws, after the position extra has already been
        // put.
        intent.putExtra("ThemeId", themes[position].id)
        intent.putExtra("tab", "Top")
        // These flags are strings, not booleans, so the receiving side must read them as strings.
        intent.putExtra("show_unpublishbtn", "false")
        intent.putExtra("More", "false")
    }
}
