/*
 * Holds two shared top-level plan arrays, null until assigned, exposed to Java callers as statics
 * of ProductPurchaseHelperKt.
 */
@file:JvmName("ProductPurchaseHelperKt")

package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

var purchasePlan: Array<PurchasePlan>? = null

var specialPlan: Array<SpecialPlan>? = null
