/*
 * Adds the extra FROM with the value themes_store to each Intent it receives.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.content.Intent

object ThemesStoreExtraLambda : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("FROM", "themes_store")
    }
}
