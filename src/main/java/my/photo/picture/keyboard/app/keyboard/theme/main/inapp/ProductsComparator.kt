/*
 * Sorts product info ascending by billing period in days; for example, 30 days comes before 365.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

class ProductsComparator<T> : Comparator<ProductPurchaseHelper.ProductInfo> {
    override fun compare(a: ProductPurchaseHelper.ProductInfo, b: ProductPurchaseHelper.ProductInfo): Int =
        compareValues(a.billingPeriodInDays, b.billingPeriodInDays)
}
