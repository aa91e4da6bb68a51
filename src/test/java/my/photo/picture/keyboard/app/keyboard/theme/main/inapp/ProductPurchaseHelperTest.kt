package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductPurchaseHelperTest {

    private val events = ArrayList<String>()

    private val listener = object : ProductPurchaseHelper.ProductPurchaseListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) { events += "setup ${billingResult.responseCode}" }
        override fun onPurchasedSuccess(purchase: Purchase) { events += "success ${purchase.products}" }
        override fun onPurchaseFailedOrDismiss(billingResult: BillingResult) { events += "failed ${billingResult.responseCode}" }
        override fun onPurchasedExpired(productType: String) { events += "expired $productType" }
        override fun onPurchasedFound(productType: String, purchaseList: List<Purchase>?) { events += "found $productType ${purchaseList?.map { it.products }}" }
        override fun onBillingKeyNotFound(productId: String) { events += "missing $productId" }
    }

    private fun setUpBilling(activity: Activity) {
        ProductPurchaseHelper.setSubscriptionKey("premium_subscription")
        ProductPurchaseHelper.setPurchasePlanJson(
            """[{"base_plan":"monthly","duration":"1M","offer_desc":"","offer_label":"","offer_tag":"","is_visible":1,"is_selected":1}]""",
            """[{"key":"lifetime_premium","type":"inapp","duration":"Lifetime","offer_desc":"","offer_percent":"50","offer_label":"","offer_tag":"","offer_id":7,"is_visible":1,"expire":"3D"}]"""
        )
        ProductPurchaseHelper.initBillingClient(activity, listener)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clearPurchases() {
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, emptyList())
    }

    @Test
    fun unpaidStoreReportsNoPurchaseAndCancelsTheFlow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        setUpBilling(activity)
        assertEquals(listOf("expired inapp", "expired subs", "setup 0"), events)

        events.clear()
        ProductPurchaseHelper.purchaseProduct(activity, "lifetime_premium")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed ${BillingClient.BillingResponseCode.USER_CANCELED}"), events)
    }

    @Test
    fun reportsAPurchaseTheTestSetAndAcknowledgesIt() {
        val purchase = Purchase(listOf("premium_subscription"), "token-1", 1L)
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, listOf(purchase))
        setUpBilling(Robolectric.buildActivity(Activity::class.java).setup().get())

        assertEquals(listOf("expired inapp", "found subs [[premium_subscription]]", "setup 0"), events)
        assertTrue(purchase.isAcknowledged)
    }
}
