/*
 * Handles taps on home-screen game items. On "click", the game at the given position is launched
 * through the activity's gameClick helper using its id, link, orientation and name. An analytics
 * event is then logged under the fragment's name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import com.example.base.R
import com.example.base.events.AppEventHandler
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gameClick

class GameClickHandler(
    val response: HomeResponse,
    val  fragment: HomeFragment
) : (Int, String, String, Int) -> Unit {
    fun onGameItemClicked(
        position: Int,
        eventType: String,
        type: String,
        childPosition: Int,
    ) {
        // Read before the type check, so position must be in range for gameList on every call.
        val gameList = response.gameList[position]
        when (type) {
            "click" -> {
                fragment.requireActivity().gameClick(
                    gameList.gamesid,
                    gameList.link,
                    gameList.screenOrientation,
                    gameList.name,
                    fragment.FRAGMENT_SIMPLE_NAME
                )
                // The event text is the resource prefix followed by eventType, "_" and the game
                // name, so eventType "top" with a game named "Chess" ends in "top_Chess".
                AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(fragment.FRAGMENT_SIMPLE_NAME,
                    fragment.getString(R.string.home_i_click_) + eventType + "_" + gameList.name
                )
            }

        }
    }

    override fun invoke(position: Int, eventType: String, type: String, childPosition: Int) {
        onGameItemClicked(position, eventType, type, childPosition)
    }
}
