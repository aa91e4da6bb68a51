/*
 * Starts a subscription purchase by calling the shared processing routine with a
 * "subscribeProduct" tag, the product key, an optional offer id, the subscription product list and
 * the SUBS product type.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.app.Activity
import com.android.billingclient.api.BillingClient

suspend fun Activity.subscribeProductCoroutine(productKey: String, offerId: String?) {
    ProductPurchaseHelper.processProduct(
        "subscribeProduct",
        this,
        productKey,
        offerId,
        ProductPurchaseHelper.subsProducts,
        BillingClient.ProductType.SUBS
    )
}
