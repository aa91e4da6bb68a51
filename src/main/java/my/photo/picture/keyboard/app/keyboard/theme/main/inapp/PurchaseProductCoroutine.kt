/*
 * Starts an in-app purchase for a product key by calling the shared processing routine with a
 * "purchaseProduct" tag, no offer id, the in-app product list and the INAPP product type.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.app.Activity
import com.android.billingclient.api.BillingClient

suspend fun Activity.purchaseProductCoroutine(productKey: String) {
    ProductPurchaseHelper.processProduct(
        "purchaseProduct",
        this,
        productKey,
        null,
        ProductPurchaseHelper.inAppProducts,
        BillingClient.ProductType.INAPP
    )
}
