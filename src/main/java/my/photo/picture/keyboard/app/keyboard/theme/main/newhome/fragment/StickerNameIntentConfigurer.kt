/*
 * Copies the given sticker's name into the intent under the literal "name" key, and
 * StickerClickHandler applies it when opening the sticker detail screen.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent

import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeStickerListResponse

internal class StickerNameIntentConfigurer(
    private val sticker: HomeStickerListResponse
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("name", sticker.name)
    }
}
