/*
 * Builds acknowledge-purchase parameters from the builder and sends them through the billing
 * client shared by ProductPurchaseHelper, suspending until the billing result arrives.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

suspend fun AcknowledgePurchaseParams.Builder.acknowledgePurchaseCoroutine(): BillingResult? {
    val billingClient = ProductPurchaseHelper.billingClient

    // With no client, it returns null before building, so null means nothing was sent.
    if (billingClient == null) {
        return null
    }

    val acknowledgePurchaseParams = build()

    val acknowledgePurchaseResponseResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
    return acknowledgePurchaseResponseResult
}
