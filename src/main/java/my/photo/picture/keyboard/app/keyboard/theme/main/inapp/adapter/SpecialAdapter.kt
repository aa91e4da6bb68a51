/*
 * Binds offer rows, each with its own countdown plus an expiry Runnable posted on one main-looper
 * Handler, and keeps the selection as a row index in the adapter. A bind first removes that
 * holder's earlier expiry, and recycling removes it and stops the countdown, so each holder has at
 * most one expiry pending.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemSpecialOfferBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.ProductPurchaseHelper
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.easycountdowntimer.EasyCountDownTextview

/**
 * The paywall's special offers, each with a countdown to the expiry time the paywall stored under
 * "expire_<product id>". An offer whose time runs out is reported with onPlanExpired; tapping an
 * offer selects it. Each row's countdown view is handed to [onTimerView] so the screen can stop it.
 */
class SpecialAdapter(
    val activity: Activity,
    private var list: ArrayList<ProductPurchaseHelper.ProductInfo>,
    private val onClick: OnClick,
    private val onTimerView: (EasyCountDownTextview) -> Unit
) : RecyclerView.Adapter<SpecialAdapter.ViewHolder>() {

    interface OnClick {
        fun onPlanExpired(position: Int, plan: ProductPurchaseHelper.ProductInfo)
        fun onPlanSelect(position: Int, plan: ProductPurchaseHelper.ProductInfo)
    }

    class ViewHolder(val binding: ItemSpecialOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        var expiry: Runnable? = null
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Held as a position, so after setListData it marks whatever item now sits at that index.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSpecialOfferBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val plan = item.specialPlan
        with(holder.binding) {
            lblOfferPeriod.text = plan?.duration?.takeIf { it.isNotEmpty() } ?: item.billingPeriod
            tvPrice.text = item.formattedPrice
            tvActualPrice.text = plan?.offer_desc.orEmpty()
            // The badge falls back to offer_percent when offer_tag is null or empty; with both
            // missing it is empty.
            tvOfferTag.text = plan?.offer_tag?.takeIf { it.isNotEmpty() } ?: plan?.offer_percent.orEmpty()
            val hasTrial = item.freeTrialPeriod.isNotEmpty() && item.freeTrialPeriod != "Not Found"
            tvTrialPeriod.visibility = if (hasTrial) View.VISIBLE else View.GONE
            tvTrialPeriod.text = item.freeTrialPeriod
            laySpecialOffer.isSelected = position == selectedPosition

            holder.expiry?.let { handler.removeCallbacks(it) }
            // Time left from the stored expiry, clamped at 0: a stored time 90 000 ms ahead starts
            // the text at 00:01:30, while a past time gives 0, shows 00:00:00 and posts the expiry
            // with no delay.
            val left = maxOf(PreferenceManager.getLongData(activity, "expire_" + item.id, 0) - System.currentTimeMillis(), 0L)
            tvCountDownTextview.startTimer(left)
            onTimerView(tvCountDownTextview)
            val expiry = Runnable {
                val pos = holder.bindingAdapterPosition
                // The position is looked up when the time runs out; a holder no longer bound, or a
                // finishing activity, reports nothing.
                if (pos != RecyclerView.NO_POSITION && !activity.isFinishing) {
                    tvCountDownTextview.stopTimer()
                    onClick.onPlanExpired(pos, list[pos])
                }
            }
            holder.expiry = expiry
            // The expiry runs on this handler, apart from the countdown's own timer, so stopping
            // the view's timer from the screen does not stop the report.
            handler.postDelayed(expiry, left)

            root.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Rebinding every row also restarts each countdown and reposts its expiry from the
                // stored time.
                selectedPosition = pos
                notifyDataSetChanged()
                onClick.onPlanSelect(pos, list[pos])
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.expiry?.let { handler.removeCallbacks(it) }
        holder.binding.tvCountDownTextview.stopTimer()
        super.onViewRecycled(holder)
    }

    fun clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /**
     * Only swaps the reference; rows show the new items once the caller triggers a rebind.
     */
    fun setListData(newList: ArrayList<ProductPurchaseHelper.ProductInfo>) {
        list = newList
    }
}
