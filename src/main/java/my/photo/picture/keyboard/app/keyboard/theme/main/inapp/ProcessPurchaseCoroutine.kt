package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import com.android.billingclient.api.Purchase

suspend fun Purchase.processPurchaseCoroutine() {
    // handlePurchase runs first, so completePurchase always sees the purchase after it.
    ProductPurchaseHelper.handlePurchase(this)
    // A second step runs only when the helper has it switched on
    if (ProductPurchaseHelper.completePurchaseEnabled) {
        ProductPurchaseHelper.completePurchase(this)
    }
}
