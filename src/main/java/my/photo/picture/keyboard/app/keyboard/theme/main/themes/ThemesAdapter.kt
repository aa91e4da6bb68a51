/*
 * Pages of ThemeSealedItem are shown here as theme cards and ad rows. getItemViewType uses peek to
 * pick a holder without triggering a page load, onBindViewHolder uses getItem to bind it, and DIFF
 * lets the paging library animate page updates. createHolder sits in the companion object so
 * ThemeRecommendedAdapter can build the same two holders.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemThemesViewBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemAdsBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.loadImage

/**
 * Paged theme grid: theme cards (preview, premium / new / hot badges) and, between them, the ad
 * rows the view model inserts (SEPARATOR, a full row). A tapped theme goes to [onThemeClick].
 */
class ThemesAdapter(
    val activity: Activity,
    private val onThemeClick: (ThemeListItem) -> Unit
) : PagingDataAdapter<ThemeSealedItem, RecyclerView.ViewHolder>(DIFF) {

    companion object {
        /**
         * The ordinals are the view types: THEME is 0 and SEPARATOR is 1. createHolder relies on a
         * boolean derived from them.
         */
        enum class ViewType { THEME, SEPARATOR }

        private val DIFF = object : DiffUtil.ItemCallback<ThemeSealedItem>() {
            override fun areItemsTheSame(oldItem: ThemeSealedItem, newItem: ThemeSealedItem): Boolean =
                if (oldItem is ThemeSealedItem.ThemeItem && newItem is ThemeSealedItem.ThemeItem) {
                    // Two theme items are the same row when their theme ids match, even if other
                    // fields differ.
                    oldItem.themeListItem.id == newItem.themeListItem.id
                } else {
                    // Ad items, or mixed pairs, count as the same only when they are the very same
                    // instance.
                    oldItem === newItem
                }

            // Relies on ThemeSealedItem's equals to decide whether a row needs rebinding.
            override fun areContentsTheSame(oldItem: ThemeSealedItem, newItem: ThemeSealedItem): Boolean =
                oldItem == newItem
        }

        /** A theme card's holder or, with [ad], an ad row's (ThemeRecommendedAdapter's too). */
        fun createHolder(parent: ViewGroup, ad: Boolean): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (ad) {
                // attachToRoot is false because RecyclerView attaches the holder's view itself.
                // Attaching here would throw when the view is added a second time.
                AdHolder(RvItemAdsBinding.inflate(inflater, parent, false))
            } else {
                ThemeHolder(ItemThemesViewBinding.inflate(inflater, parent, false))
            }
        }
    }

    class ThemeHolder(val binding: ItemThemesViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /** Shows the theme's preview and its premium / new / hot badges; a tap goes to [onClick]. */
        fun bind(theme: ThemeListItem, onClick: View.OnClickListener) {
            binding.apply {
                imagePreview.loadImage(theme.themeSmallPreview, R.drawable.ic_placeholder_321)
                icPremium.visibility = if (theme.isPremium) View.VISIBLE else View.GONE
                ivNewTheme.visibility = if (theme.isNew) View.VISIBLE else View.GONE
                // The new badge takes precedence, so a theme that is both new and hot shows only
                // the new badge.
                ivHotTheme.visibility = if (theme.isHot && !theme.isNew) View.VISIBLE else View.GONE
                root.setOnClickListener(onClick)
            }
        }
    }

    class AdHolder(val binding: RvItemAdsBinding) : RecyclerView.ViewHolder(binding.root)

    fun onItemClick(item: ThemeListItem) {
        /**
         * Forwards a tapped theme to the callback given to the constructor.
         */
        onThemeClick(item)
    }

    override fun getItemViewType(position: Int): Int =
        when (peek(position)) {
            is ThemeSealedItem.AdItem -> ViewType.SEPARATOR.ordinal
            else -> ViewType.THEME.ordinal
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType == ViewType.SEPARATOR.ordinal)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem counts as an access and may trigger loading the next page. A null placeholder
        // leaves the holder as it is.
        val item = getItem(position) ?: return
        when {
            holder is ThemeHolder && item is ThemeSealedItem.ThemeItem ->
                holder.bind(item.themeListItem, ThemeItemClickListener(this, item.themeListItem))

            // Any item bound to an ad holder gets the native-ad loader, which receives the row's
            // position and the item.
            holder is AdHolder -> ThemeNativeAdsLoader(this, position, item, holder.binding).load()
        }
    }
}
