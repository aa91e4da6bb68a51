/*
 * Builds the home tab as one vertical list whose rows come from a list of (view type, index)
 * pairs. onCreateViewHolder picks a layout for each view type, and onBindViewHolder uses the index
 * to read one entry from the response or from the section list. The slider row holds its own
 * looping ViewPager2 adapter, and a theme row holds a nested horizontal AdapterHomeTheme. Each
 * row's click is passed to a handler object built from the response and the fragment, or to the
 * fragment's openSection. The rows list must match the response: every index has to be valid in
 * the list that its type reads.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeColorfulStickerBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeCustomSecondBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeHdWallpapersBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeSliderBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeFunctionBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeScreenBannerBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemMainThemeBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemTopCreateBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.community.activity.DownloadCommunityThemesActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment.*
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.autoScroll
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.dpToPx
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.loadGif
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.loadImage
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.onInfinitePageChangeCallback
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.setupCarousel
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeSectionSettingResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeSliderListResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visibleIf

/**
 * These are view type ids, so each must stay distinct; 10 is a section's title row, 11 is not
 * assigned here.
 */
const val ITEM_TYPE_SLIDER = 1
const val ITEM_TYPE_CUSTOM_SECTION = 2
const val ITEM_TYPE_FUNCTION = 3
const val ITEM_TYPE_THEME = 4
const val ITEM_TYPE_TOP_CREATE_THEME = 5
const val ITEM_TYPE_FONT = 6
const val ITEM_TYPE_GAME = 7
const val ITEM_TYPE_KAOMOJI = 8
const val ITEM_TYPE_STICKER = 9
const val ITEM_TYPE_HEADER = 10
const val ITEM_TYPE_TEXT_ART = 12
const val ITEM_TYPE_WALLPAPER = 13
const val ITEM_TYPE_UNSPLASH = 14
const val ITEM_TYPE_SOUND= 15
const val ITEM_TYPE_EFFECT= 16
const val ITEM_TYPE_EMOJI_MAKER= 17
const val ITEM_TYPE_SUBSCRIPTION= 18
const val ITEM_TYPE_INSTA_FONT= 19
/**
 * This type is separate from ITEM_TYPE_GAME (7). Game rows use the function layout and read
 * gameList, while this type uses the banner layout and reads gameBanner.
 */
const val ITEM_TYPE_GAME_BANNER= 20

/**
 * The home tab's list. Each row is (view type, index): the slider row is a carousel of every
 * slider, a title row the index'th of [sections] (its name), a theme row the index'th theme group
 * with its header and cards, any other row the index'th item of its section's list. Clicks go to
 * the section's click handler.
 */
class HomeBaseAdapter(
    private val fragment: HomeFragment,
    private val response: HomeResponse,
    private val rows: List<Pair<Int, Int>>,
    private val sections: List<HomeSectionSettingResponse>
) : RecyclerView.Adapter<HomeBaseAdapter.Holder>() {

    /**
     * The binding is stored as a bare ViewBinding. onBindViewHolder casts it back to the class
     * that onCreateViewHolder made for the same view type, so the two when blocks must agree.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rows.size

    /**
     * Rows of different types get different view types, so RecyclerView never hands a holder of
     * one layout to a row of another.
     */
    override fun getItemViewType(position: Int) = rows[position].first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch gives the banner layout to every type not listed here: kaomoji, sound,
        // subscription, font, game banner, text art, effect, emoji maker, insta font and unsplash.
        // The banner helper depends on this when it casts.
        return Holder(when (viewType) {
            ITEM_TYPE_THEME -> ItemMainThemeBinding.inflate(inflater, parent, false)
            ITEM_TYPE_SLIDER -> ViewPager2(parent.context).let { pager ->
                pager.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.dpToPx(180f))
                // ViewBinding has a single method, getRoot, so a lambda can wrap a view built in
                // code as a binding.
                ViewBinding { pager }
            }
            ITEM_TYPE_HEADER -> TextView(parent.context).let { title ->
                title.setPadding(parent.dpToPx(16f), parent.dpToPx(12f), parent.dpToPx(16f), parent.dpToPx(4f))
                title.textSize = 18f
                ViewBinding { title }
            }
            ITEM_TYPE_STICKER -> ItemHomeColorfulStickerBinding.inflate(inflater, parent, false)
            // Game and function rows share one layout, and the bind step tells them apart.
            ITEM_TYPE_GAME, ITEM_TYPE_FUNCTION -> ItemHomeFunctionBinding.inflate(inflater, parent, false)
            ITEM_TYPE_TOP_CREATE_THEME -> ItemTopCreateBinding.inflate(inflater, parent, false)
            ITEM_TYPE_WALLPAPER -> ItemHomeHdWallpapersBinding.inflate(inflater, parent, false)
            ITEM_TYPE_CUSTOM_SECTION -> ItemHomeCustomSecondBinding.inflate(inflater, parent, false)
            else -> ItemHomeScreenBannerBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The type decides what the index means: the position in sections for titles and unsplash,
        // otherwise the position in that type's list in the response.
        val (type, i) = rows[position]
        val b = holder.binding
        val r = response
        val f = fragment
        when (type) {
            ITEM_TYPE_HEADER -> (b.root as TextView).text = sections[i].name
            ITEM_TYPE_THEME -> with(b as ItemMainThemeBinding) {
                val group = r.themeList[i]
                tvHeader.text = group.themeType
                rcvThemeList.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                // A new horizontal adapter is set on every bind. A card tap passes the group
                // index, the group's themeType, "click" and the card's position to
                // ThemeClickHandler.
                rcvThemeList.adapter = AdapterHomeTheme(group.theme) { child, action ->
                    ThemeClickHandler(r, f)(i, group.themeType, action, child)
                }
                // See-more passes the themeType itself as the action and 0 as the child position.
                imageViewSeeMore.setOnClickListener { ThemeClickHandler(r, f)(i, group.themeType, group.themeType, 0) }
            }
            ITEM_TYPE_SLIDER -> bindCarousel(b.root as ViewPager2)
            ITEM_TYPE_STICKER -> with(b as ItemHomeColorfulStickerBinding) {
                val sticker = r.stickerList[i]
                imageView1.loadImage(sticker.previewImage, R.drawable.ic_placeholder_321)
                ivPremium.visibleIf(sticker.isPremium)
                ivStickerNew.visibleIf(sticker.isLatest)
                ivStickerHot.visibleIf(sticker.isHot)
                root.setOnClickListener { StickerClickHandler(r, f).handleClick(i, "sticker", "click", 0) }
            }
            ITEM_TYPE_GAME -> with(b as ItemHomeFunctionBinding) {
                tvName.text = r.gameList[i].name
                root.setOnClickListener { GameClickHandler(r, f)(i, "game", "click", 0) }
            }
            ITEM_TYPE_FUNCTION -> with(b as ItemHomeFunctionBinding) {
                // The index counts only active items, ordered by priority. For example, [A
                // inactive, B priority 2, C priority 1] becomes [C, B], so i = 0 shows C. The rows
                // must be built with the same filter and order, and the list is filtered and
                // sorted again on every bind.
                val item = r.functionalityList.filter { it.isActive }.sortedBy { it.priority }[i]
                tvName.text = item.name
                imageView3.loadImage(item.preview, R.drawable.ic_placeholder_321)
                root.setOnClickListener { f.openSection("functionality_list", item, item.redirectLink, item.activityName, "function") }
            }
            ITEM_TYPE_TOP_CREATE_THEME -> with(b as ItemTopCreateBinding) {
                val theme = r.topCreatorThemeList[i]
                // The rank is shown from 1, so i = 0 displays "1".
                tvIndex.text = (i + 1).toString()
                tvTitle.text = theme.title
                tvUsername.text = theme.username
                tvLike.text = theme.likeCount
                tvDislike.text = theme.dislikeCount
                tvDownload.text = theme.downloadCount
                ivThemePreview.loadImage(theme.thumbnailSmallPath, R.drawable.ic_placeholder_321)
                ivThemeGifPreview.loadGif(theme.smallGif, R.drawable.ic_placeholder_321)
                root.setOnClickListener {
                    // TopCreatorThemeIntentConfigurer is passed to apply, so it runs with the new
                    // intent as its receiver. It gets the index and the whole top-creator list.
                    f.startActivity(Intent(f.requireContext(), DownloadCommunityThemesActivity::class.java)
                        .apply(TopCreatorThemeIntentConfigurer(i, r.topCreatorThemeList)))
                }
            }
            ITEM_TYPE_WALLPAPER -> with(b as ItemHomeHdWallpapersBinding) {
                val item = r.wallpaperList[i]
                imgWallpapers.loadImage(item.bannerUrl, R.drawable.ic_placeholder_321)
                // The arguments are the section key, the item, its redirect link, its id and a
                // tag. Custom, text art, effect, emoji maker and insta font rows follow the same
                // pattern with their own strings.
                root.setOnClickListener { f.openSection("wallpaper", item, item.redirectLink, item.id, "wallpaper") }
            }
            ITEM_TYPE_CUSTOM_SECTION -> with(b as ItemHomeCustomSecondBinding) {
                val item = r.customSecondSecList[i]
                imgSlider.loadImage(item.bannerUrl, R.drawable.ic_placeholder_321)
                cvItem.setOnClickListener { f.openSection("custom_second_sec_list", item, item.redirectLink, item.id, "custom") }
            }
            // Each banner row takes bannerUrl from its own list at index i and puts its click
            // action in a lambda that runs only on tap.
            ITEM_TYPE_KAOMOJI -> banner(b, r.kamojiList[i].bannerUrl) { KaomojiClickHandler(r, f).handleClick(i, "kaomoji", "click", 0) }
            ITEM_TYPE_SOUND -> banner(b, r.soundList[i].bannerUrl) { SoundClickHandler(r, f).handleClick(i, "sound", "click", 0) }
            ITEM_TYPE_SUBSCRIPTION -> banner(b, r.subscription[i].bannerUrl) { SubscriptionClickHandler(r, f).handleClick(i, "subscription", "click", 0) }
            // Font and game-banner handlers also take a key wrapped by key().
            ITEM_TYPE_FONT -> banner(b, r.fontList[i].bannerUrl) { FontClickHandler(r, f, key("font"))(i, "font", "click", 0) }
            ITEM_TYPE_GAME_BANNER -> banner(b, r.gameBanner[i].bannerUrl) { GameBannerClickHandler(r, f, key("gameBanner"))(i, "gameBanner", "click", 0) }
            ITEM_TYPE_TEXT_ART -> r.textArtList[i].let { banner(b, it.bannerUrl) { f.openSection("textart", it, it.redirectLink, it.id, "textart") } }
            ITEM_TYPE_EFFECT -> r.effectList[i].let { banner(b, it.bannerUrl) { f.openSection("effect", it, it.redirectLink, it.id, "effect") } }
            ITEM_TYPE_EMOJI_MAKER -> r.emojiMaker[i].let { banner(b, it.bannerUrl) { f.openSection("emojimaker", it, it.redirectLink, it.id, "emojimaker") } }
            ITEM_TYPE_INSTA_FONT -> r.instafont[i].let { banner(b, it.bannerUrl) { f.openSection("instafont", it, it.redirectLink, it.id, "instafont") } }
            // Unsplash is the only banner row that reads from sections and not from the response.
            // It uses the section's preview, redirectLink and key.
            ITEM_TYPE_UNSPLASH -> sections[i].let { banner(b, it.preview) { f.openSection("unsplash", it, it.redirectLink, it.key, "unsplash") } }
        }
    }

    /**
     * The sliders as a carousel that shows a part of the next page, scrolls on its own and loops:
     * the last slider stands before the first and the first after the last, and settling on either
     * copy jumps to the real page.
     */
    private fun bindCarousel(pager: ViewPager2) {
        val sliders = response.sliderList
        // With more than one slider, copies are added at both ends. For example, [A, B, C] becomes
        // [C, A, B, C, A], which is 5 pages with the real A at page 1. With zero or one slider the
        // list stays as it is.
        val pages = if (sliders.size > 1) listOf(sliders.last()) + sliders + sliders.first() else sliders
        pager.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun getItemCount() = pages.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(ItemHomeSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding as ItemHomeSliderBinding) {
                val slider: HomeSliderListResponse = pages[position]
                imgSlider1.loadImage(slider.previewImg, R.drawable.ic_placeholder_321)
                root.setOnClickListener {
                    // indexOf maps a page back to its place in the original sliders, so the copy
                    // at page 0 of [C, A, B, C, A] reports index 2, the same as the real C.
                    SliderClickHandler(ArrayList(sliders), fragment)(sliders.indexOf(slider), slider.name, "click", 0)
                }
            }
        }
        // Keeping one page bound on each side lets the neighbouring page be drawn at the edges of
        // the carousel.
        pager.offscreenPageLimit = 1
        pager.setupCarousel(pager.dpToPx(24f), pager.dpToPx(16f), pager.dpToPx(16f), pager.dpToPx(16f))
        // The loop callback, the start page and auto-scroll are only set when the end copies
        // exist.
        if (pages.size > 1) {
            pager.onInfinitePageChangeCallback(pages.size) {}
            // Page 1 is the first real slider, and it is shown without animation.
            pager.setCurrentItem(1, false)
            // Auto-scroll runs in the fragment's view lifecycle scope, which is cancelled when the
            // fragment's view is destroyed. It is given 3000 as its interval.
            pager.autoScroll(fragment.viewLifecycleOwner.lifecycleScope, 3000)
        }
    }

    /**
     * The cast only works for types that the else branch of onCreateViewHolder inflated with the
     * banner layout.
     */
    private fun banner(b: ViewBinding, url: String, click: () -> Unit) = with(b as ItemHomeScreenBannerBinding) {
        ivBannerView.loadImage(url, R.drawable.ic_placeholder_321)
        root.setOnClickListener { click() }
    }

    /**
     * Wraps the name in a Ref.ObjectRef, a mutable holder whose element starts as that name.
     */
    private fun key(name: String) = Ref.ObjectRef<String>().apply { element = name }
}
