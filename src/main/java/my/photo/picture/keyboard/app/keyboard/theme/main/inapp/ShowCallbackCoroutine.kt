/*
 * Wraps ProductPurchaseHelper.showCallback so the caller's callback runs on the main thread.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun Context.showCallbackCoroutine(callback: () -> Unit) {
    ProductPurchaseHelper.showCallback(this) {
        // This fresh scope is not a child of the caller's coroutine, so cancelling the caller
        // leaves it running.
        CoroutineScope(Dispatchers.Main).launch {
            callback()
        }
    }
}
