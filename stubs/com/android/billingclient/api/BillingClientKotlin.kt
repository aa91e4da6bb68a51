// Stand-in for the coroutine extensions of the Google Play Billing Library
// (com.android.billingclient:billing-ktx), over the BillingClient stand-in beside it.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val result = result()
    if (result.responseCode != BillingClient.BillingResponseCode.OK) return ProductDetailsResult(result, null)
    return ProductDetailsResult(result, params.productList.map {
        val subs = it.productType == BillingClient.ProductType.SUBS
        ProductDetails(it.productId, it.productType, null, if (subs) emptyList() else null)
    })
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val result = result()
    if (result.responseCode != BillingClient.BillingResponseCode.OK) return PurchasesResult(result, emptyList())
    return PurchasesResult(result, BillingClient.ownedPurchases(params.productType))
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val result = result()
    if (result.responseCode != BillingClient.BillingResponseCode.OK) return result
    val purchase = BillingClient.findPurchase(params.purchaseToken)
        ?: return BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
    purchase.isAcknowledged = true
    return result
}
