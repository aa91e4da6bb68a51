// Stand-in for the Google Play Billing Library (com.android.billingclient:billing): the Play
// Store's billing service can't be reached here. It connects at once, answers product details for
// the ids asked from its own catalogue (products.json beside it: base plans with offer tokens,
// pricing phases and prices; an id not there is not returned), owns no purchase unless a test sets
// one (setPurchasesForTest), and ends every purchase flow as cancelled by the user unless a test
// lets it complete (setPurchaseFlowCompletesForTest). Only the members the project calls.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchases = false

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = apply { pendingPurchases = true }

        fun build(): BillingClient {
            requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
            require(pendingPurchases) { "Pending purchases for one-time products must be supported." }
            return BillingClient(listener!!)
        }
    }

    var isReady = false
        private set

    /**
     * This stub never calls onBillingServiceDisconnected and never sets isReady back to false,
     * while the library calls it when its connection to the Play Store service is lost.
     */
    fun startConnection(stateListener: BillingClientStateListener) {
        Handler(Looper.getMainLooper()).post {
            isReady = true
            stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    /**
     * Only the first product details entry is used and its offer token is ignored, whereas the
     * library opens the Play Store purchase screen and uses the offer token to pick which
     * subscription offer is bought.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        val details = params.productDetailsParamsList.first().productDetails
        Handler(Looper.getMainLooper()).post {
            if (flowCompletes) {
                val bought = Purchase(listOf(details.productId), "token-" + details.productId + "-" + System.nanoTime(), System.currentTimeMillis())
                synchronized(purchases) { purchases[details.productType] = ownedPurchases(details.productType) + bought }
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(bought))
            } else {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    internal fun result(): BillingResult =
        BillingResult(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    companion object {
        private val purchases = HashMap<String, List<Purchase>>()
        private var flowCompletes = false

        // The context is ignored here, unlike the library, which needs it to reach the Play
        // Store's billing service.
        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** Tests only: the purchases the store owns for one product type. */
        @JvmStatic
        fun setPurchasesForTest(productType: String, owned: List<Purchase>) {
            synchronized(purchases) { purchases[productType] = owned }
        }

        /** Tests only: whether a purchase flow buys its product (else the user cancels it). */
        @JvmStatic
        fun setPurchaseFlowCompletesForTest(completes: Boolean) {
            flowCompletes = completes
        }

        internal fun ownedPurchases(productType: String): List<Purchase> =
            synchronized(purchases) { purchases[productType] ?: emptyList() }

        internal fun findPurchase(token: String): Purchase? =
            synchronized(purchases) { purchases.values.flatten().find { it.purchaseToken == token } }
    }
}

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val purchaseTime: Long,
    val purchaseState: Int = PurchaseState.PURCHASED
) {
    var isAcknowledged = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {
    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)

    class SubscriptionOfferDetails internal constructor(
        val basePlanId: String,
        val offerToken: String,
        val pricingPhases: PricingPhases
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(val formattedPrice: String, val billingPeriod: String, val priceAmountMicros: Long)
}

/** The newBuilder() that each params class below (and each of their parts) offers on its companion. */
abstract class NewBuilder<B>(private val create: () -> B) {
    fun newBuilder(): B = create()
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            /**
             * A missing id or type builds a product with empty strings here, unlike the library,
             * whose builder throws when either is not set.
             */
            fun build() = Product(productId, productType)
        }

        companion object : NewBuilder<Builder>(::Builder)
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object : NewBuilder<Builder>(::Builder)
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType = ""
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object : NewBuilder<Builder>(::Builder)
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object : NewBuilder<Builder>(::Builder)
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }
            fun build() = ProductDetailsParams(requireNotNull(productDetails), offerToken)
        }

        companion object : NewBuilder<Builder>(::Builder)
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object : NewBuilder<Builder>(::Builder)
}
