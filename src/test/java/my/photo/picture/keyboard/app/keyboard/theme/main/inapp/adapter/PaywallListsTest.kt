/*
 * Exercises the paywall's plan adapter, its special-offer adapter and the countdown timer under
 * Robolectric, all inside one Activity made once per test instance. plan() builds the products and
 * show() mounts an adapter in a fixed-size RecyclerView so its rows get view holders that can be
 * clicked directly. The offer and timer tests never wait in real time: they advance the main
 * looper's emulated clock with idleFor, so every tick and expiry runs synchronously on the test
 * thread before the assertions read the captured values.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp.adapter

import android.os.Looper
import android.view.View
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.ProductPurchaseHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.PurchasePlan
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SpecialPlan
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.easycountdowntimer.CountDownTimer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The paywall's plan lists and the splash/offer countdown. */
@RunWith(RobolectricTestRunner::class)
class PaywallListsTest {

    /**
     * The AppCompat theme is set on this context before any row is inflated from it, which happens
     * only when show() lays a list out.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat)
    }

    /**
     * The last PurchasePlan argument becomes is_selected, which the first test reads back: 1 marks
     * a plan selected and 0 not. Every other field is the same for all plans made here.
     */
    private fun plan(id: String, selected: Int) = ProductPurchaseHelper.ProductInfo(
        id, "base", "$1", "P1M", "Not Found", null, 30,
        PurchasePlan("base", "1 month", "", "", "", 1, selected), null
    )

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView =
        RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
            activity.setContentView(this)
            // A RecyclerView binds no rows until it is measured and laid out. An exact 1080 by
            // 4000 px box lets both plan rows be bound, so findViewHolderForAdapterPosition
            // returns a holder rather than null.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }

    @Test
    fun tappingAPlanSelectsItAloneAndReportsIt() {
        val plans = arrayListOf(plan("monthly", 1), plan("yearly", 0))
        var picked: String? = null
        val list = show(PurchaseAdapter(activity, plans, object : PurchaseAdapter.OnClick {
            override fun onPlanSelect(plan: ProductPurchaseHelper.ProductInfo) {
                picked = plan.id
            }
        }))
        // Position 1 is the yearly plan. Before the tap, monthly holds is_selected 1, so the
        // expected [0, 1] shows the tap also cleared the other plan's flag.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("yearly", picked)
        assertEquals(listOf(0, 1), plans.map { it.purchasePlan!!.is_selected })
    }

    @Test
    fun anOfferIsReportedExpiredWhenItsTimeRunsOut() {
        val offer = ProductPurchaseHelper.ProductInfo(
            "offer", "base", "$1", "P1M", "Not Found", null, 30, null,
            SpecialPlan("k", "t", "1 month", "", "50%", "", "", 1, 1, "1H")
        )
        // The offer's end is stored under expire_offer as wall-clock millis five seconds ahead.
        // Robolectric's clock is moved only by idleFor below.
        PreferenceManager.saveData(activity, "expire_offer", System.currentTimeMillis() + 5_000L)
        var expired: String? = null
        show(SpecialAdapter(activity, arrayListOf(offer), object : SpecialAdapter.OnClick {
            override fun onPlanExpired(position: Int, plan: ProductPurchaseHelper.ProductInfo) {
                expired = plan.id
            }

            override fun onPlanSelect(position: Int, plan: ProductPurchaseHelper.ProductInfo) {}
        }) {})
        // After 2 emulated seconds the 5 s deadline is still 3 s away, so nothing is reported. The
        // further 4 s carries the clock to 6 s, past the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(null, expired)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("offer", expired)
    }

    @Test
    fun countDownTicksUntilCancelledFromATick() {
        val events = ArrayList<String>()
        // This is a 5 s countdown with 1 s ticks. On the second tick the callback cancels the
        // timer and calls onFinish itself, so the expected list also shows that no later tick or
        // finish comes from the timer.
        object : CountDownTimer(5_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                events.add("tick")
                if (events.size == 2) {
                    cancel()
                    onFinish()
                }
            }

            override fun onFinish() {
                events.add("finish")
            }
        }.start()
        // Ten emulated seconds is well past the 5 s run, so anything still queued would be
        // delivered before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf("tick", "tick", "finish"), events)
    }

    @Test
    fun countDownFinishesOnceAtTheEnd() {
        var finished = 0
        var ticks = 0
        // A 3 s run with 1 s ticks is expected to give three onTick calls and exactly one onFinish
        // once the 10 s idle drains the queue.
        object : CountDownTimer(3_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                ticks++
            }

            override fun onFinish() {
                finished++
            }
        }.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, finished)
        assertEquals(3, ticks)
    }
}
