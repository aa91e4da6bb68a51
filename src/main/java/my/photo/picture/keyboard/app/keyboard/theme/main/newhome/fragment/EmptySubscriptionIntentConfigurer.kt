/*
 * An intent configurer that leaves the intent unchanged for subscription launches.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent

internal object EmptySubscriptionIntentConfigurer : (Intent) -> Unit {
    override fun invoke(intent: Intent) = Unit
}
