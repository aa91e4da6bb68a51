/*
 * An Intent callback that leaves the intent unchanged, adding no extras.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent

object NoOpIntentConfig : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
