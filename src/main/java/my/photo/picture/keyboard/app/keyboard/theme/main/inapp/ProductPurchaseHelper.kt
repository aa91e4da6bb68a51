/*
 * Keeps the billing client, the loaded product details and the purchase listener as process-wide
 * state in one object. initBillingClient builds or reuses the client and connects. initProducts
 * then loads one-time products and then subscriptions; each load is followed by a purchase check
 * that reports found or expired purchases, and finally onLoad runs. The paywall reads
 * getNormalProducts and getSpecialProducts, which are built from those lists and the plan json. It
 * buys through purchaseProduct or subscribeProduct, and results of a flow arrive in
 * onPurchasesUpdated.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Google Play billing for the paywall and the ad-free state: connects, loads the products of the
 * remote-config plan (subscription key, special offers), reports owned or lapsed purchases to the
 * listener, launches purchase flows and acknowledges what was bought.
 */
object ProductPurchaseHelper {

    const val TAG = "ProductPurchaseHelper"

    /**
     * Null until initBillingClient runs; the methods that need it return or show a toast while it
     * is null or not ready.
     */
    var billingClient: BillingClient? = null

    /** Acknowledges each purchase once handled; Play refunds purchases left unacknowledged. */
    var completePurchaseEnabled = true

    /**
     * Replaced on every initBillingClient, so only the latest screen receives callbacks.
     */
    var listener: ProductPurchaseListener? = null

    /**
     * Cleared and refilled on every product load; getSpecialProducts and processProduct look
     * products up here by id.
     */
    val inAppProducts = ArrayList<ProductDetails>()

    val subsProducts = ArrayList<ProductDetails>()

    /**
     * Ids of the main subscription; getNormalProducts shows only products in this array.
     */
    var subscriptionKey: Array<String> = arrayOf()

    /**
     * Shared by the two purchase checks of one load: the one-time check resets it and the
     * subscription check reads it.
     */
    private var purchaseFound = false

    interface ProductPurchaseListener {
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onPurchasedSuccess(purchase: Purchase)
        fun onPurchaseFailedOrDismiss(billingResult: BillingResult)
        fun onPurchasedExpired(productType: String)
        fun onPurchasedFound(productType: String, purchaseList: List<Purchase>?)
        fun onBillingKeyNotFound(productId: String)
    }

    /** A plan the paywall shows; billingPeriod and freeTrialPeriod read like "Month", "3 Days". */
    data class ProductInfo(
        val id: String,
        val basePlanId: String,
        val formattedPrice: String,
        val billingPeriod: String,
        val freeTrialPeriod: String,
        val offer_token: String?,
        val billingPeriodInDays: Int,
        val purchasePlan: PurchasePlan?,
        val specialPlan: SpecialPlan?
    )

    fun setSubscriptionKey(key: String) {
        subscriptionKey = arrayOf(key)
    }

    /**
     * Must run before initProducts, since the product keys and the visibility rules come from
     * these two lists; malformed json makes Gson throw.
     */
    fun setPurchasePlanJson(subscriptionOffer: String, specialOffer: String) {
        purchasePlan = Gson().fromJson(subscriptionOffer, PurchasePlanArrayType().type)
        specialPlan = Gson().fromJson(specialOffer, SpecialPlanArrayType().type)
    }

    /** A client already connected is reused: connecting it again reads its products for the new listener. */
    fun initBillingClient(context: Context, listener: ProductPurchaseListener) {
        this.listener = listener
        // A new client is built only when there is none or it is not ready; a ready client keeps
        // its existing purchase listener.
        if (billingClient?.isReady != true) {
            billingClient = BillingClient.newBuilder(context)
                .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
                .enablePendingPurchases()
                .build()
        }
        billingClient?.startConnection(BillingClientStateCallback(context))
    }

    fun initProducts(context: Context, onLoad: () -> Unit) {
        // Chained so that the subscription load starts only after the one-time load has finished,
        // because checkPurchases relies on the one-time check running first.
        initProductsKeys(context) { initSubscriptionKeys(context, onLoad) }
    }

    /** One-time products: the special offers of type INAPP. */
    fun initProductsKeys(context: Context, onLoad: () -> Unit) {
        val keys = specialPlan.orEmpty().filter { it.type == BillingClient.ProductType.INAPP }.map { it.key }
        loadProducts(keys.distinct(), BillingClient.ProductType.INAPP, inAppProducts, onLoad)
    }

    /** Subscriptions: the subscription key and the special offers of type SUBS. */
    fun initSubscriptionKeys(context: Context, onLoad: () -> Unit) {
        // distinct drops a key that is listed both as the subscription key and as a SUBS special
        // offer, so that key is queried once.
        val keys = subscriptionKey.toList() + specialPlan.orEmpty().filter { it.type == BillingClient.ProductType.SUBS }.map { it.key }
        loadProducts(keys.distinct(), BillingClient.ProductType.SUBS, subsProducts, onLoad)
    }

    private fun loadProducts(keys: List<String>, productType: String, products: ArrayList<ProductDetails>, onLoad: () -> Unit) {
        // Without a client nothing is loaded and onLoad is never called.
        val client = billingClient ?: return
        CoroutineScope(Dispatchers.Main).launch {
            // Cleared first, so a failed query leaves an empty list instead of stale details.
            products.clear()
            // With no keys the query is skipped, but purchases are still checked and onLoad still
            // runs.
            if (keys.isNotEmpty()) {
                val productList = keys.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
                }
                val result = client.queryProductDetailsCoroutine(QueryProductDetailsParams.newBuilder().setProductList(productList).build())
                logResponseCode("queryProductDetails $productType: ", result.billingResult)
                products.addAll(result.productDetailsList.orEmpty())
                if (result.billingResult.responseCode == BillingResponseCode.OK) {
                    // Each requested key the store did not return is reported. This happens only
                    // on an OK answer, so a network error does not report every key.
                    keys.filter { key -> products.none { it.productId == key } }.forEach { it.billingKeyNotFoundNotifier() }
                }
            }
            checkPurchases(client, productType)
            onLoad()
        }
    }

    /**
     * Owned purchases are reported as found. Nothing owned is reported as expired, unless the
     * one-time check, which runs first, already found a purchase.
     */
    private suspend fun checkPurchases(client: BillingClient, productType: String) {
        // Example: a one-time purchase owned and no subscription gives found for INAPP and nothing
        // for SUBS. Nothing owned at all gives expired for INAPP, then expired for SUBS. A non-OK
        // answer reports neither.
        if (productType == BillingClient.ProductType.INAPP) {
            purchaseFound = false
        }
        val result = client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build())
        if (result.billingResult.responseCode != BillingResponseCode.OK) {
            logResponseCode("queryPurchases $productType: ", result.billingResult)
            return
        }
        // Pending purchases are left out, so a purchase awaiting payment counts as not owned.
        val owned = result.purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (owned.isNotEmpty()) {
            // Set before the listener runs, so the subscription check that follows in the same
            // load skips the expired report.
            purchaseFound = true
            listener?.onPurchasedFound(productType, owned)
            if (completePurchaseEnabled) {
                owned.forEach { completePurchase(it) }
            }
        } else if (!purchaseFound) {
            listener?.onPurchasedExpired(productType)
        }
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        logResponseCode("onPurchasesUpdated: ", billingResult)
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            CoroutineScope(Dispatchers.Main).launch {
                purchases.forEach { it.processPurchaseCoroutine() }
            }
        } else {
            // Every other answer goes to the failure callback, a cancel included; so does an OK
            // answer with a null list.
            listener?.onPurchaseFailedOrDismiss(billingResult)
        }
    }

    fun handlePurchase(purchase: Purchase) {
        // A pending purchase is only logged and is not reported as a success.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            listener?.onPurchasedSuccess(purchase)
        } else {
            Log.i(TAG, "handlePurchase: not purchased yet, state ${purchase.purchaseState}")
        }
    }

    suspend fun completePurchase(purchase: Purchase) {
        // Only a completed purchase not yet acknowledged is acknowledged, so repeated calls for
        // the same purchase do nothing.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) {
            return
        }
        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            .acknowledgePurchaseCoroutine()?.let { logResponseCode("acknowledgePurchase: ", it) }
    }

    fun purchaseProduct(activity: Activity, productId: String) {
        CoroutineScope(Dispatchers.Main).launch { activity.purchaseProductCoroutine(productId) }
    }

    fun subscribeProduct(activity: Activity, productId: String, offerToken: String?) {
        CoroutineScope(Dispatchers.Main).launch { activity.subscribeProductCoroutine(productId, offerToken) }
    }

    /**
     * Launches the purchase flow of productKey, found in products; a subscription takes the given
     * offer token, else its first offer's.
     */
    fun processProduct(
        methodName: String,
        activity: Activity,
        productKey: String,
        offerId: String?,
        products: List<ProductDetails>,
        productType: String
    ) {
        val client = billingClient
        // A missing or disconnected client only shows the not-ready toast; no listener callback
        // fires.
        if (client == null || !client.isReady) {
            activity.billingNotReadyToast()
            return
        }
        val details = products.find { it.productId == productKey && it.productType == productType }
        val subscription = productType == BillingClient.ProductType.SUBS
        // For a subscription, an explicit offer token wins, else the product's first offer is
        // used; one-time products carry no token.
        val token = if (subscription) offerId ?: details?.subscriptionOfferDetails?.firstOrNull()?.offerToken else null
        // An unknown product, or a subscription with no offer at all, is reported as a missing key
        // instead of launching a flow.
        if (details == null || (subscription && token == null)) {
            productKey.billingKeyNotFoundNotifier()
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        token?.let { params.setOfferToken(it) }
        val result = client.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
        // An OK result only means the flow was shown, and the purchase itself arrives later in
        // onPurchasesUpdated. Other codes go straight to the failure callback.
        if (result.responseCode != BillingResponseCode.OK) {
            listener?.onPurchaseFailedOrDismiss(result)
        }
        logResponseCode("$methodName: ", result)
    }

    /** Plans of the subscription key, one per base plan, minus those the plan json hides. */
    fun getNormalProducts(): List<ProductInfo> =
        subsProducts.filter { it.productId in subscriptionKey }.flatMap { details ->
            details.subscriptionOfferDetails.orEmpty().groupBy { it.basePlanId }.values.mapNotNull { offers ->
                val offer = offers.firstOrNull { hasFreeTrial(it) } ?: offers.first()
                // Offers are grouped by base plan. Within a plan, the first offer with a free
                // phase is preferred, else the first offer. The plan json entry is matched by base
                // plan id.
                val plan = purchasePlan?.find { it.base_plan == offer.basePlanId }
                // Only an explicit is_visible of 0 hides a plan; a base plan missing from the json
                // is still shown, with a null plan.
                if (plan?.is_visible == 0) null else subscriptionInfo(details, offer, plan, null)
            }
        }.sortedWith(NormalProductsComparator<ProductInfo>())

    /** The special offers the plan json shows, for products the store knows. */
    fun getSpecialProducts(): List<ProductInfo> =
        specialPlan.orEmpty().filter { it.is_visible != 0 }.mapNotNull { plan ->
            if (plan.type == BillingClient.ProductType.INAPP) {
                val details = inAppProducts.find { it.productId == plan.key }
                // A product the store did not return is dropped.
                details?.oneTimePurchaseOfferDetails?.let {
                    // One-time offers have no base plan and no trial: the period label comes from
                    // the plan's duration, and the day count is Int.MAX_VALUE.
                    ProductInfo(details.productId, "", it.formattedPrice, plan.duration, NOT_FOUND, null, Int.MAX_VALUE, null, plan)
                }
            } else {
                val details = subsProducts.find { it.productId == plan.key }
                // Subscription specials always use the product's first offer, without the
                // free-trial preference of getNormalProducts.
                details?.subscriptionOfferDetails?.firstOrNull()?.let { subscriptionInfo(details, it, null, plan) }
            }
        }.sortedWith(SpecialProductsComparator<ProductInfo>())

    private const val NOT_FOUND = "Not Found"

    /**
     * Any zero-priced phase counts as a free trial.
     */
    private fun hasFreeTrial(offer: ProductDetails.SubscriptionOfferDetails) =
        offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L }

    private fun subscriptionInfo(
        details: ProductDetails,
        offer: ProductDetails.SubscriptionOfferDetails,
        plan: PurchasePlan?,
        special: SpecialPlan?
    ): ProductInfo {
        // The last pricing phase is taken as the recurring price. Example: a free P3D phase
        // followed by a paid P1M phase gives the P1M price, the period "Month", the trial "3 Days"
        // and 30 days.
        val recurring = offer.pricingPhases.pricingPhaseList.last()
        val trial = offer.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros == 0L }
        return ProductInfo(
            details.productId,
            offer.basePlanId,
            recurring.formattedPrice,
            periodLabel(recurring.billingPeriod, false),
            trial?.let { periodLabel(it.billingPeriod, true) } ?: NOT_FOUND,
            offer.offerToken,
            periodDays(recurring.billingPeriod),
            plan,
            special
        )
    }

    /**
     * Matches a single count and unit only; a combined period such as P1Y6M does not match.
     */
    private val PERIOD = Regex("P(\\d+)([DWMY])")

    /** "P1M" reads "Month" ("1 Month" with the count kept), "P3D" reads "3 Days". */
    private fun periodLabel(isoPeriod: String, keepOne: Boolean): String {
        // A period that does not match is shown as given.
        val match = PERIOD.matchEntire(isoPeriod) ?: return isoPeriod
        val count = match.groupValues[1].toInt()
        val unit = when (match.groupValues[2]) {
            "D" -> "Day"
            "W" -> "Week"
            "M" -> "Month"
            else -> "Year"
        }
        return when {
            count > 1 -> "$count ${unit}s"
            keepOne -> "1 $unit"
            else -> unit
        }
    }

    private fun periodDays(isoPeriod: String): Int {
        // A period that does not match counts as 0 days.
        val match = PERIOD.matchEntire(isoPeriod) ?: return 0
        // Months count as 30 days and years as 365, so P3M gives 90 and P2W gives 14.
        val days = when (match.groupValues[2]) {
            "D" -> 1
            "W" -> 7
            "M" -> 30
            else -> 365
        }
        return match.groupValues[1].toInt() * days
    }

    /** Names the response code (for logs and analytics) and logs it after prefix. */
    fun logResponseCode(prefix: String, billingResult: BillingResult): String {
        // Codes not listed here are named UNKNOWN_ followed by their number.
        val name = when (billingResult.responseCode) {
            BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingResponseCode.OK -> "OK"
            BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingResponseCode.ERROR -> "ERROR"
            BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
            else -> "UNKNOWN_" + billingResult.responseCode
        }
        Log.i(TAG, prefix + name + " " + billingResult.debugMessage)
        return name
    }

    /** Runs the callback when billing is ready; otherwise an activity tells the user. */
    fun showCallback(context: Context, callback: () -> Unit) {
        // When billing is not ready and the context is not an activity, the callback is skipped
        // with no feedback.
        if (billingClient?.isReady == true) {
            callback()
        } else if (context is Activity) {
            context.billingNotReadyToast()
        }
    }

    /** Runs the callback unless the context is an activity that is going away. */
    fun showContextCallback(context: Context, callback: () -> Unit) {
        // isFinishing and isDestroyed are both checked, so an activity that has begun finishing
        // but is not yet destroyed also skips the callback.
        if (context !is Activity || !(context.isFinishing || context.isDestroyed)) {
            callback()
        }
    }
}
