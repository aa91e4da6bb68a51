/*
 * Hands the receiver string to the listener's key-not-found callback, but only if a listener is
 * set.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

fun String.billingKeyNotFoundNotifier() {
    ProductPurchaseHelper.listener?.onBillingKeyNotFound(this)
}
