/*
 * Fills an Intent for a slider detail screen. It adds the slider response, serialized to JSON, as
 * "item" when checkStringValue accepts the string, and always adds its themeTagname as "name".
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import com.example.base.utils.extensions.checkStringValue
import com.google.gson.Gson
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeSliderListResponse

class SliderDetailIntentConfig(
    val response: HomeSliderListResponse,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        try {
            val theme = Gson().toJson(response)
            if (checkStringValue(theme)) {
                intent.putExtra("item", theme)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This line sits outside the try, so "name" is set even when serialization throws and
        // "item" is missing.
        intent.putExtra("name", response.themeTagname)
    }
}
