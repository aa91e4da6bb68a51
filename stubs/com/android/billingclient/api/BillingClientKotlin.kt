// Stand-in for the coroutine extensions of the Google Play Billing Library
// (com.android.billingclient:billing-ktx), over the BillingClient stand-in beside it; product
// details come from the store's catalogue, products.json beside it.
package com.android.billingclient.api

import org.json.JSONArray
import java.io.File

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val result = result()
    if (result.responseCode != BillingClient.BillingResponseCode.OK) return ProductDetailsResult(result, null)
    return ProductDetailsResult(result, params.productList.mapNotNull { Catalogue.find(it.productId, it.productType) })
}

/** The products the store sells, read from products.json (system property "billing.catalogue" overrides). */
internal object Catalogue {
    private val file = File(System.getProperty("billing.catalogue", "stubs/com/android/billingclient/api/products.json"))

    fun find(productId: String, productType: String): ProductDetails? {
        if (!file.isFile) return null
        val products = JSONArray(file.readText())
        for (i in 0 until products.length()) {
            val p = products.getJSONObject(i)
            if (p.getString("productId") != productId || p.getString("type") != productType) continue
            if (productType == BillingClient.ProductType.INAPP) {
                return ProductDetails(productId, productType, ProductDetails.OneTimePurchaseOfferDetails(p.getString("price")), null)
            }
            val plans = p.getJSONArray("basePlans")
            return ProductDetails(productId, productType, null, (0 until plans.length()).map { j ->
                val plan = plans.getJSONObject(j)
                val phases = plan.getJSONArray("phases")
                ProductDetails.SubscriptionOfferDetails(plan.getString("basePlanId"), plan.getString("offerToken"),
                    ProductDetails.PricingPhases((0 until phases.length()).map { k ->
                        val phase = phases.getJSONObject(k)
                        ProductDetails.PricingPhase(phase.getString("price"), phase.getString("period"), phase.getLong("micros"))
                    }))
            })
        }
        return null
    }
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val result = result()
    // Purchases come from memory shared by every client, filled by tests or by completed flows,
    // rather than from the user's Play Store account as in the library.
    if (result.responseCode != BillingClient.BillingResponseCode.OK) return PurchasesResult(result, emptyList())
    return PurchasesResult(result, BillingClient.ownedPurchases(params.productType))
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val result = result()
    if (result.responseCode != BillingClient.BillingResponseCode.OK) return result
    val purchase = BillingClient.findPurchase(params.purchaseToken)
        ?: return BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
    // Acknowledging only sets the flag on the in-memory purchase, and nothing is sent to a store.
    purchase.isAcknowledged = true
    return result
}
