/*
 * Reacts to billing connection events: a disconnect is only logged, while a finished setup logs
 * its response code and, for OK or BILLING_UNAVAILABLE, loads product keys, then subscription
 * keys, and only then tells the shared listener.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingClientStateCallback(private val context : Context) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        Log.i(ProductPurchaseHelper.TAG, "onBillingServiceDisconnected: =>> DISCONNECTED")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.logResponseCode("onBillingSetupFinished: ", billingResult)
        // Any other response code stops here after logging, so the listener never hears about that
        // setup; with a null listener nothing is notified either.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK || billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            ProductPurchaseHelper.initProductsKeys(context) {
                ProductPurchaseHelper.initSubscriptionKeys(context) {
                    ProductPurchaseHelper.listener?.onBillingSetupFinished(billingResult)
                }
            }
        }
    }
}
