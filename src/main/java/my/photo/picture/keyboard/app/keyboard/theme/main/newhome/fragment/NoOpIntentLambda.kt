/*
 * An Intent callback that does nothing to the intent it receives.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent

object NoOpIntentLambda : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
