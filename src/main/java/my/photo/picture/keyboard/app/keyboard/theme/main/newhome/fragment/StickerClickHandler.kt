/*
 * Handles a tap on a sticker item. For "click", it always sets the STICKER_FROM_FIREBASE
 * preference to true, then opens the sticker detail screen with the sticker's name. After that it
 * logs an event, and no redirect link is consulted.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent

import com.example.base.R
import com.example.base.events.AppEventHandler
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager

import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities.WAStickerDetailInfoActivity

internal class StickerClickHandler(
    private val response: HomeResponse,
    private val fragment: HomeFragment
) {
    /**
     * position must index into stickerList, and it is read before the action check, so a bad index
     * throws for any action.
     */
    fun handleClick(position: Int, value: String, action: String, id: Int) {
        val sticker = response.stickerList[position]
        if (action == "click") {
            // The flag is written before the launch, so it is already stored when the detail
            // screen starts.
            PreferenceManager.saveData(fragment.requireActivity(), PreferenceKeys.STICKER_FROM_FIREBASE, true)
            fragment.requireActivity().startActivity(
                Intent(fragment.requireActivity(), WAStickerDetailInfoActivity::class.java).apply(
                    StickerNameIntentConfigurer(sticker)
                ), null
            )
            // The event text adds an underscore and the sticker name. For example, value "pack"
            // and name "Cats" give the prefix followed by "pack_Cats".
            AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                fragment.FRAGMENT_SIMPLE_NAME,
                fragment.getString(R.string.home_i_click_) + value + "_" + sticker.name
            )
        }
    }
}
