/*
 * Forwards the receiver context and the onLoad callback to the helper's product initialisation
 * from inside a coroutine.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.content.Context

suspend fun Context.productsInitCoroutine(onLoad: () -> Unit) {
    ProductPurchaseHelper.initProducts(this, onLoad)
}
