/*
 * Runs a product details query as a suspending call on the billing client and returns whatever
 * result the library's queryProductDetails extension produces.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

suspend fun BillingClient.queryProductDetailsCoroutine(query: QueryProductDetailsParams) =
    this.queryProductDetails(query)
