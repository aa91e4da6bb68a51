/*
 * Fills an Intent with only the slider's themeTagname under the "name" key, with no serialized
 * item.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeSliderListResponse

class SliderNameIntentConfig(
    val response: HomeSliderListResponse,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("name", response.themeTagname)
    }
}
