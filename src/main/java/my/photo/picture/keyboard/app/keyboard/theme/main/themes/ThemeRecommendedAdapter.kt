/*
 * Recommended themes are adapted here over a fixed list. The constructor builds items once by
 * interleaving ad placeholders, and the view type and the holder are then chosen purely from each
 * item's id. Holders are created by ThemesAdapter.createHolder, so both adapters share the card
 * and ad-row layouts.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.admob.adLoader.NativeRecyclerViewAds
import com.example.admob.adsId.FirebaseAds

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
        /**
         * The ordinals serve as RecyclerView view types: THEME is 0 and AD is 1.
         */
        enum class ViewType { THEME, AD }

        const val AD_ID = "AD"

        /**
         * Every call makes a new placeholder with id and name AD. Each ad row therefore has its
         * own item, which can hold its own native ad.
         */
        private fun adSlot() = ThemeListItem(AD_ID, AD_ID, null, "", "", "", "", "", "", false, false, "", false, false, "")
    }

    /**
     * Built once, so later changes to the themes list passed in are not reflected. Example: 10
     * themes with adInterval 4 give T0–T3, AD, T4–T7, AD, T8, T9, which is 12 rows.
     */
    val items: ArrayList<ThemeListItem> = ArrayList<ThemeListItem>().apply {
        themes.forEachIndexed { index, item ->
            add(item)
            // The adInterval > 0 check avoids a modulo by zero and turns ads off for 0 or below.
            // An AD is added after a theme only when that theme's 1-based position is a multiple
            // of the interval.
            if (showAds && adInterval > 0 && (index + 1) % adInterval == 0) add(adSlot())
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is decided by the id alone, so any item whose id is AD is laid out as an ad
     * row.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].id == AD_ID) ViewType.AD.ordinal else ViewType.THEME.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ThemesAdapter.createHolder(parent, viewType == ViewType.AD.ordinal)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ThemesAdapter.AdHolder) {
            // The ad row's position and its item's stored ad are passed in, so the loader can
            // reuse an ad already fetched for this row.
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
        } else if (holder is ThemesAdapter.ThemeHolder) {
            holder.bind(item) { onThemeClick(item) }
        }
    }
}
