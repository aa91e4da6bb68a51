/*
 * Handles a tap on a sound item from the home response. For "click", an item without a redirect
 * link opens DIYSoundsActivity, tagged with the sound event name. An item with a link has it
 * logged and then viewed through ACTION_VIEW. After either path, a click event is recorded, and
 * other actions do nothing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import android.net.Uri

import com.example.base.R
import com.example.base.events.AppEventHandler
import com.example.base.firebase.crashLogs.FirebaseCrashManager

import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYSoundsActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse

internal class SoundClickHandler(
    private val response: HomeResponse,
    private val fragment: HomeFragment
) {
    /**
     * position must index into soundList. The lookup happens before the action test, so a bad
     * position throws whatever the action is.
     */
    fun handleClick(position: Int, value: String, action: String, id: Int) {
        val sound = response.soundList[position]
        if (action == "click") {
            // An empty link picks the in-app sound screen, and SoundEventIntentConfigurer adds the
            // event-name extra there.
            if (sound.redirectLink.isEmpty()) {
                fragment.requireActivity().startActivity(
                    Intent(fragment.requireActivity(), DIYSoundsActivity::class.java).apply(
                        SoundEventIntentConfigurer(fragment)
                    ), null
                )
            } else {
                FirebaseCrashManager.getInstance().logRedirectionEvents(
                    fragment.requireContext(),
                    sound.redirectLink
                )
                fragment.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(sound.redirectLink)
                })
            }
            // This is logged on both paths, as the click prefix string followed by value.
            AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                fragment.FRAGMENT_SIMPLE_NAME,
                fragment.getString(R.string.home_i_click_) + value
            )
        }
    }
}
