/*
 * Switches the home activity to its fragment slot 2 by calling the activity's static mInstance.
 * This requires that instance to be set.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity

object HomeTabSelector : () -> Unit {
    override fun invoke() {
        HomeActivity.mInstance.setFragmentData(2)
    }
}
