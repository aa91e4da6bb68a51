/*
 * Renders ProductInfo rows and keeps the choice inside the items themselves, in each
 * purchasePlan's is_selected flag, so any holder of the same item objects sees it too. Every
 * change of choice or data goes through notifyDataSetChanged, which rebinds all rows and redraws
 * their selected state from those flags.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemPurchaseBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.ProductPurchaseHelper

/**
 * The paywall's subscription plans. The plan whose purchasePlan.is_selected is 1 is shown
 * selected; tapping a plan selects it alone and hands it to the listener.
 */
class PurchaseAdapter(
    val activity: Activity,
    private var list: ArrayList<ProductPurchaseHelper.ProductInfo>,
    private val onClick: OnClick
) : RecyclerView.Adapter<PurchaseAdapter.ViewHolder>() {

    interface OnClick {
        fun onPlanSelect(plan: ProductPurchaseHelper.ProductInfo)
    }

    class ViewHolder(val binding: ItemPurchaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPurchaseBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val plan = item.purchasePlan
        with(holder.binding) {
            tvPeriod.text = plan?.duration?.takeIf { it.isNotEmpty() } ?: item.billingPeriod
            tvPrice.text = item.formattedPrice
            tvPerDay.text = plan?.offer_desc.orEmpty()
            // The trial line hides for an empty period and for the literal text "Not Found"; its
            // text is set either way.
            val hasTrial = item.freeTrialPeriod.isNotEmpty() && item.freeTrialPeriod != "Not Found"
            tvTrial.visibility = if (hasTrial) View.VISIBLE else View.GONE
            tvTrial.text = item.freeTrialPeriod
            val tag = plan?.offer_tag.orEmpty()
            offerTag.visibility = if (tag.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            tvOfferText.text = tag
            // An item without a purchasePlan always reads as unselected; the flag write below
            // skips null plans, so a tap cannot select it.
            val selected = plan?.is_selected == 1
            layHolder.isSelected = selected
            layData.isSelected = selected
            root.setOnClickListener {
                // The position is read at tap time; NO_POSITION, as while the adapter's data is
                // changing, drops the tap.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Writes 1 to the tapped item and 0 to every other one, e.g. a tap on the third of
                // three plans leaves 0, 0, 1.
                list.forEachIndexed { i, p -> p.purchasePlan?.is_selected = if (i == pos) 1 else 0 }
                notifyDataSetChanged()
                onClick.onPlanSelect(list[pos])
            }
        }
    }

    fun clearSelection() {
        list.forEach { it.purchasePlan?.is_selected = 0 }
        notifyDataSetChanged()
    }

    fun resetData(newList: ArrayList<ProductPurchaseHelper.ProductInfo>) {
        list = newList
        notifyDataSetChanged()
    }
}
