/*
 * Handles a tap on a subscription item from the home response. For "click", an item without a
 * redirect link stores is_for_introscreen as false and opens the subscription purchase screen. An
 * item with a link has it logged and then viewed through ACTION_VIEW. A click event follows either
 * path, and other actions are ignored.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import android.net.Uri

import com.example.base.R
import com.example.base.events.AppEventHandler
import com.example.base.firebase.crashLogs.FirebaseCrashManager
import com.example.base.preference.PreferenceManager

import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse

internal class SubscriptionClickHandler(
    private val response: HomeResponse,
    private val fragment: HomeFragment
) {
    /**
     * position must index into the subscription list. The lookup precedes the action test, so an
     * out-of-range position throws for every action.
     */
    fun handleClick(position: Int, value: String, action: String, id: Int) {
        val subscription = response.subscription[position]
        if (action == "click") {
            if (subscription.redirectLink.isEmpty()) {
                // Only the in-app purchase path writes this preference, before the screen starts,
                // while the redirect path leaves it untouched.
                PreferenceManager.saveData(fragment.activity, "is_for_introscreen", false)
                fragment.requireActivity().startActivity(
                    Intent(
                        fragment.requireActivity(),
                        SubscriptionPurchaseActivity::class.java
                    ).apply(EmptySubscriptionIntentConfigurer), null
                )
            } else {
                FirebaseCrashManager.getInstance().logRedirectionEvents(
                    fragment.requireContext(),
                    subscription.redirectLink
                )
                fragment.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(subscription.redirectLink)
                })
            }
            // Logged after both branches, as the click prefix string followed by value.
            AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
                fragment.FRAGMENT_SIMPLE_NAME,
                fragment.getString(R.string.home_i_click_) + value
            )
        }
    }
}
