/*
 * Extension helpers for Android views and contexts: a connectivity check, image loading through
 * Glide or Picasso, margins and dp conversion, activity launching and fragment transactions, and
 * ViewPager2 paging. Paging state (three ignore flags and a timer) lives in the pager's view tags
 * under resource ids, so next() and previous() read flags that any other caller has set on the
 * same pager. The infinite-page callback jumps silently from the outermost slots to inner ones,
 * and auto-scroll keeps going by calling itself after each delay inside a lifecycle coroutine.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import kotlinx.coroutines.delay
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.InfiniteTimer
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gone
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visible
import kotlin.math.max
import kotlin.math.min

/**
 * Online means the active network has a Wi-Fi, cellular or Ethernet transport; a missing network
 * or missing capabilities gives false, and other transports such as VPN-only or Bluetooth also
 * give false.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // API 23 and up read NetworkCapabilities, while older versions fall back to the NetworkInfo
    // type of the active network.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        val nwInfo = connectivityManager.activeNetworkInfo ?: return false
        return when (nwInfo.type) {
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_ETHERNET -> true
            else -> false
        }
    }
}
fun ImageView.loadImage(url: String?, placeholder: Int) {
    // A null or empty url returns before Glide is called, so whatever the view already shows stays
    // in place.
    if (url.isNullOrEmpty()) return
    Glide.with(context).asBitmap().load(url)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholder)
            .into(this)
}
fun ImageView.loadGif(url: String?, placeholder: Int) {
    if (url.isNullOrEmpty()) return
    Glide.with(context).asGif().load(url)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholder)
            .into(this)
}
fun ImageView.loadImagePicasso(url: String, placeholder: Int) {

    // NO_CACHE and NO_STORE make Picasso neither read from nor write to its memory cache, so every
    // call loads the image again.
    Picasso.get().load(url)
            .placeholder(placeholder)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(this)
}


inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    val params = layoutParams
    // The block runs only when the current params are of type T; with a mismatched type, such as
    // LinearLayout params on a child of a FrameLayout, nothing happens.
    if (params is T) block(params)
}
fun View.margin(
    left: Float? = null, top: Float? = null,
    right: Float? = null, bottom: Float? = null
) {
    // Values are in dp and are converted to px; a null side keeps its current margin, and nothing
    // happens if the params carry no margins.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).run {
            left?.run { leftMargin = dpToPx(this.toFloat()) }
            top?.run { topMargin = dpToPx(this.toFloat()) }
            right?.run { rightMargin = dpToPx(this.toFloat()) }
            bottom?.run { bottomMargin = dpToPx(this.toFloat()) }
        }
    }

}
inline fun <reified T: Any> Context.launchActivity(options: Bundle? = null, init: Intent.() -> Unit = {}) {
    val  intent = newIntent<T>(this)
    // init runs before startActivity, so extras and flags set in it are part of the launched
    // intent.
    intent.init()
    startActivity(intent, options)
}
inline fun <reified T: Any> newIntent(context: Context): Intent = Intent(context, T::class.java)

fun Context.toastMsg(message:CharSequence) = Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
/**
 * Each flag reads false when its tag is unset or holds a non-Boolean value.
 */
var ViewPager2.ignoreNextEvent: Boolean
    get() = this.getTag(R.id.ignore_next_event) as? Boolean ?: false
    set(value) = this.setTag(R.id.ignore_next_event, value)
var ViewPager2.needIgnoreNextEvent: Boolean
    get() = this.getTag(R.id.need_ignore_next_event) as? Boolean ?: false
    set(value) = this.setTag(R.id.need_ignore_next_event, value)

var ViewPager2.ignoreAllEvent: Boolean
    get() = this.getTag(R.id.ignore_all_event) as? Boolean ?: false
    set(value) = this.setTag(R.id.ignore_all_event, value)

val ViewPager2.itemCount: Int
    get() = this.adapter?.itemCount ?: 0

fun ViewPager2.next() {
    if (ignoreAllEvent) return
    // A skip needs both flags set, and it clears only ignoreNextEvent, so needIgnoreNextEvent
    // stays on and the next skip needs ignoreNextEvent set again.
    if (ignoreNextEvent && needIgnoreNextEvent) {
        ignoreNextEvent = false
        return
    }
    // The cap is itemCount rather than the last index: with 5 items at index 4 this requests index
    // 5.
    setCurrentItem(min(itemCount, currentItem + 1), true)

}



fun ViewPager2.previous() {
    if (ignoreAllEvent) return
    if (ignoreNextEvent && needIgnoreNextEvent) {
        ignoreNextEvent = false
        return
    }
    setCurrentItem(max(0, currentItem - 1), true)
}

fun ViewPager2.setUpTransformer(margin:Int) {
    val compositePageTransformer = CompositePageTransformer()
    compositePageTransformer.addTransformer(MarginPageTransformer(margin))
    compositePageTransformer.addTransformer { page, position -> scalePage(page, position) }
    this.setPageTransformer(compositePageTransformer)
}

fun scalePage(page: View, position: Float) {
    // The page is tallest in the centre: at position 0, r is 1 and scaleY is 0.99; at 0.5 it is
    // 0.92; at ±1 it is 0.85.
    val r: Float = 1 - kotlin.math.abs(position)
    page.scaleY = 0.85f + r * 0.14f
}
fun ViewPager2.onInfinitePageChangeCallback(count:Int,onPageSelected: (position: Int)->Unit) =
        registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // Only idle states are handled: with count 5, settling on 4 jumps to 1 and
                // settling on 0 jumps to 3, without animation, and onPageSelected also reports
                // these jumps.
                when(state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        when(currentItem) {
                            count -1 -> {
                                setCurrentItem(1, false)
                            }
                            0 -> {
                                setCurrentItem(count -2, false)
                            }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onPageSelected.invoke(position)
            }

        })
fun ViewPager2.setupCarousel(
        nextItemVisiblePx: Int,
        currentItemHorizontalMarginPx: Int,
        horizontalMarginRight: Int,
        horizontalMarginLeft:Int
) {
    // Each page shifts left by its position times this sum, so neighbours peek in: with 20 + 30,
    // the page at position 1 moves by -50 px.
    val pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx
    setPageTransformer { page, position -> translatePage(pageTranslationX, page, position) }
    addItemDecoration(HorizontalMarginItemDecoration(horizontalMarginRight,horizontalMarginLeft))
}
fun translatePage(pageTranslationX: Int, page: View, position: Float) {
    page.translationX = -pageTranslationX * position
}
fun View.visibleIf(beVisible:Boolean) = if(beVisible) this.visible() else this.gone()
/**
 * The result is truncated, not rounded: 1.5 dp at density 2.75 gives 4.125, which becomes 4 px.
 */
fun Context.dpToPx(dp:Float):Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, resources.displayMetrics
).toInt()
fun View.dpToPx(dp: Float):Int = context.dpToPx(dp)
suspend fun ViewPager2.scrollIndefinitely(interval:Long) {
    delay(interval)
    val numItems = this.adapter?.itemCount?:0
    // An empty adapter gives lastIndex 0, so the pager is asked for index 0 on every tick.
    val lastIndex = if (numItems>0) numItems - 1 else 0
    val nextIndex = if (currentItem == lastIndex) 0 else currentItem + 1
    setCurrentItem(nextIndex, true)
    // There is no exit condition; the loop ends only when the coroutine is cancelled.
    scrollIndefinitely(interval)
}
var ViewPager2.infiniteTimer: InfiniteTimer?
    get() = this.getTag(R.id.infinite_timer) as? InfiniteTimer
    set(value) {
        // The old timer is stopped and the new one started before the tag is updated; assigning
        // null stops the current timer and clears the tag.
        infiniteTimer?.stop()
        value?.start()
        this.setTag(R.id.infinite_timer, value)
    }
fun ViewPager2.autoScroll(lifecycleScope: LifecycleCoroutineScope, interval: Long) {
    // launchWhenResumed runs the loop only while the lifecycle is at least resumed and cancels it
    // when the lifecycle is destroyed.
    lifecycleScope.launchWhenResumed {
        scrollIndefinitely(interval)
    }
}

fun AppCompatActivity.addFragment(fragment:Fragment,frameId:Int) {
    // commit() is asynchronous, and add() stacks the fragment on any already in frameId, whereas
    // replace() removes those first.
    supportFragmentManager.beginTransaction().add(frameId,fragment).commit()
}
fun AppCompatActivity.replaceFragment(fragment: Fragment,frameId: Int) {
    supportFragmentManager.beginTransaction().replace(frameId,fragment).commit()
}
/**
 * Unlike loadGif, this has no empty-url check and does not apply fitCenter.
 */
fun ImageView.gifLoader(url: String, placeholder: Int) {
    Glide.with(context)
        .asGif()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeholder)
        .into(this)
}
const val MYTAG = "msg"
