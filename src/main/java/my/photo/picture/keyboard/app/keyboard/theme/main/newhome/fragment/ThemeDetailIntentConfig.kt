/*
 * Fills an Intent for the theme detail screen from one entry of a theme list. The theme at index
 * is serialized with Gson into the "item" extra when checkStringValue accepts the result, and its
 * name goes into "name".
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import com.example.base.utils.extensions.checkStringValue
import com.google.gson.Gson
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeThemeResponse

class ThemeDetailIntentConfig(
    val themes: ArrayList<HomeThemeResponse>,
    val index: Int,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        try {
            // With three themes and index 1, "item" carries the JSON of themes[1] and "name"
            // carries themes[1].name.
            val theme = Gson().toJson(themes[index])
            if (checkStringValue(theme)) {
                intent.putExtra("item", theme)
            }
        } catch (e: Exception) {
            // Serialization failures are ignored; the name extra is still set
        }
        // index must be in range for themes, because this lookup is outside the try.
        intent.putExtra("name", themes[index].name)
    }
}
