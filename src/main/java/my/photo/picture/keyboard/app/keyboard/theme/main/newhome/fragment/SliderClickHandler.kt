/*
 * Handles taps on home slider items by passing the tapped slider entry to the fragment's
 * handleItemClick.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeSliderListResponse

class SliderClickHandler(
    val list: ArrayList<HomeSliderListResponse>, val  fragment: HomeFragment
) : (Int, String, String, Int) -> Unit {
    fun onSliderItemClicked(
        position: Int,
        eventType: String,
        type: String,
        childPosition: Int,
    ) {
        // Read before the type check, so position must be a valid index into list for any type.
        val sliderTag = list[position].sliderTag
        when (type) {
            "click" -> {
                // Unlike the other handlers, this one passes the item's own sliderTag as the first
                // argument and the fixed "slider" string as the third.
                fragment.handleItemClick(sliderTag, list[position], "slider", eventType)
            }

        }
    }

    override fun invoke(position: Int, eventType: String, type: String, childPosition: Int) {
        onSliderItemClicked(position, eventType, type, childPosition)
    }
}
