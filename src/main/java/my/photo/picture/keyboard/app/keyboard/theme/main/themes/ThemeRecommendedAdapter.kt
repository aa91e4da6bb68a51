package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.admob.adLoader.NativeRecyclerViewAds
import com.example.admob.adsId.FirebaseAds
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemThemesViewBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemAdsBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.loadImage

/**
 * The recommended themes under a theme's detail: theme cards, and when [showAds] an ad row (AD, a
 * full row) after every [adInterval] themes. The ad row's native ad is kept on its list item so a
 * rebind shows it again. A tapped theme goes to [onThemeClick].
 */
class ThemeRecommendedAdapter(
    val activity: Activity,
    themes: List<ThemeListItem>,
    adInterval: Int,
    showAds: Boolean,
    private val onThemeClick: (ThemeListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        enum class ViewType { THEME, AD }

        const val AD_ID = "AD"

        private fun adSlot() = ThemeListItem(AD_ID, AD_ID, null, "", "", "", "", "", "", false, false, "", false, false, "")
    }

    val items: ArrayList<ThemeListItem> = ArrayList<ThemeListItem>().apply {
        themes.forEachIndexed { index, item ->
            add(item)
            if (showAds && adInterval > 0 && (index + 1) % adInterval == 0) add(adSlot())
        }
    }

    class ThemeHolder(val binding: ItemThemesViewBinding) : RecyclerView.ViewHolder(binding.root)

    class AdHolder(val binding: RvItemAdsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].id == AD_ID) ViewType.AD.ordinal else ViewType.THEME.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewType.AD.ordinal) {
            AdHolder(RvItemAdsBinding.inflate(inflater, parent, false))
        } else {
            ThemeHolder(ItemThemesViewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is AdHolder) {
            NativeRecyclerViewAds.onLoadNativeAds(
                activity,
                position,
                item.mNativeAds,
                FirebaseAds.recyclerNativeAdLoader_ID(activity),
                FirebaseAds.bigNativeAdLoader_ID_reload(activity),
                holder.binding.flListAdsPlaceholder,
                ThemeRecommendedAdapter::class.java.simpleName,
                ThemeNativeAdListener(item, holder.binding)
            )
        } else if (holder is ThemeHolder) {
            holder.binding.apply {
                imagePreview.loadImage(item.themeSmallPreview, R.drawable.ic_placeholder_321)
                icPremium.visibility = if (item.isPremium) View.VISIBLE else View.GONE
                ivNewTheme.visibility = if (item.isNew) View.VISIBLE else View.GONE
                ivHotTheme.visibility = if (item.isHot && !item.isNew) View.VISIBLE else View.GONE
                root.setOnClickListener { onThemeClick(item) }
            }
        }
    }
}
