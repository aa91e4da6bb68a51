/*
 * Each call moves the slider indicator to the pager's current page and then advances the pager one
 * item.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import android.util.Log

import androidx.viewpager2.widget.ViewPager2

import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.next

class SliderPageChangeAction(
    private val pager: ViewPager2,
    private val activity: SubscriptionPurchaseActivity,
    private val pageCount: Int
) :
    () -> Unit {
    override fun invoke() {
        Log.i("initSlider", "OnPageChangeCallback.currentItem-002: " + pager.currentItem)
        // The modulo wraps the item index onto the indicator. For example, item 7 with 3 pages
        // gives position 1. A pageCount of 0 would throw ArithmeticException.
        activity.binding.indicator.move(0f, pager.currentItem % pageCount, false)
        pager.next()
    }
}
