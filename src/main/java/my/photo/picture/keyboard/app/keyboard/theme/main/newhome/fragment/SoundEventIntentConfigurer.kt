/*
 * Puts an event-name extra on a launch intent, with key and value from the fragment's string
 * resources, for the sound click.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent

import com.example.base.R

internal class SoundEventIntentConfigurer(
    private val fragment: HomeFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            fragment.getString(R.string.event_name),
            fragment.getString(R.string.home_i_click_sound)
        )
    }
}
