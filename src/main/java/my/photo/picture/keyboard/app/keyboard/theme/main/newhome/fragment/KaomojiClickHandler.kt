/*
 * Handles a tap on a kaomoji item from the home response. For the "click" action, it opens the
 * in-app kaomoji screen when the item has no redirect link. Otherwise it logs the link and views
 * it through ACTION_VIEW. Either way it then records a click event, and any other action does
 * nothing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import android.net.Uri

import com.example.base.R
import com.example.base.events.AppEventHandler
import com.example.base.firebase.crashLogs.FirebaseCrashManager

import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardKamojiActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse

internal class KaomojiClickHandler(
    private val response: HomeResponse,
    private val fragment: HomeFragment
) {
    /**
     * position must be a valid index into kamojiList. The lookup runs before the action check, so
     * an out-of-range position throws even for non-click actions.
     */
    fun handleClick(position: Int, value: String, action: String, id: Int) {
        val kaomoji = response.kamojiList[position]
        if (action == "click") {
            // An empty link means there is no external target. A non-empty link is logged first,
            // then parsed into the view intent's data.
            if (kaomoji.redirectLink.isEmpty()) {
                fragment.requireActivity().startActivity(
                    Intent(fragment.requireActivity(), KeyboardKamojiActivity::class.java).apply(
                        EmptyKaomojiIntentConfigurer
                    ), null
                )
            } else {
                FirebaseCrashManager.getInstance().logRedirectionEvents(
                    fragment.requireContext(),
                    kaomoji.redirectLink
                )
                fragment.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(kaomoji.redirectLink)
                })
            }
            // This runs after both branches, and the event text is the shared click prefix
            // followed by value.
            AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                fragment.FRAGMENT_SIMPLE_NAME,
                fragment.getString(R.string.home_i_click_) + value
            )
        }
    }
}
