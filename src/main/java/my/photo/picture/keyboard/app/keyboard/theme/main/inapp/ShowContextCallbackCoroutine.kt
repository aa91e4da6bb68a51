/*
 * Chains two helper steps on the main thread: showContextCallback starts once showCallback
 * completes, and its completion runs the caller's callback.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun Context.showContextCallbackCoroutine(callback: () -> Unit) {
    ProductPurchaseHelper.showCallback(this) {
        CoroutineScope(Dispatchers.Main).launch {
            // The label is needed because inside launch, this is the CoroutineScope, not the
            // Context.
            ProductPurchaseHelper.showContextCallback(this@showContextCallbackCoroutine, callback = {
                CoroutineScope(Dispatchers.Main).launch {
                    callback()
                }
            })
        }
    }
}
