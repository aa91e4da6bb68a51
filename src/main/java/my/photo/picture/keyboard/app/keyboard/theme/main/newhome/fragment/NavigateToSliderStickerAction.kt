/*
 * A zero-argument action that tells the HomeActivity held in mInstance to navigate to slider
 * sticker data.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity

internal object NavigateToSliderStickerAction : () -> Unit {
    override fun invoke() {
        HomeActivity.mInstance.navigateToSliderStickerData()
    }
}
