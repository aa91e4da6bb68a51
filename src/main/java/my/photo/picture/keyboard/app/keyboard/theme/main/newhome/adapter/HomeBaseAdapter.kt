package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.Ref
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeColorfulStickerBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeSliderBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeFunctionBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemHomeScreenBannerBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemMainThemeBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment.*
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.loadImage
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visibleIf

/**
 * These are view type ids, so each must stay distinct; 10 and 11 are not assigned here.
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
const val ITEM_TYPE_TEXT_ART = 12
const val ITEM_TYPE_WALLPAPER = 13
const val ITEM_TYPE_UNSPLASH = 14
const val ITEM_TYPE_SOUND= 15
const val ITEM_TYPE_EFFECT= 16
const val ITEM_TYPE_EMOJI_MAKER= 17
const val ITEM_TYPE_SUBSCRIPTION= 18
const val ITEM_TYPE_INSTA_FONT= 19
const val ITEM_TYPE_GAME_BANNER= 20

/**
 * The home tab's list. Each row is (view type, index): a theme row is the index'th theme group
 * with its header and cards, any other row the index'th item of its section's list. Clicks go to
 * the section's click handler.
 */
class HomeBaseAdapter(
    private val fragment: HomeFragment,
    private val response: HomeResponse,
    private val rows: List<Pair<Int, Int>>
) : RecyclerView.Adapter<HomeBaseAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(when (viewType) {
            ITEM_TYPE_THEME -> ItemMainThemeBinding.inflate(inflater, parent, false)
            ITEM_TYPE_SLIDER -> ItemHomeSliderBinding.inflate(inflater, parent, false)
            ITEM_TYPE_STICKER -> ItemHomeColorfulStickerBinding.inflate(inflater, parent, false)
            ITEM_TYPE_GAME -> ItemHomeFunctionBinding.inflate(inflater, parent, false)
            else -> ItemHomeScreenBannerBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (type, i) = rows[position]
        val b = holder.binding
        val r = response
        when (type) {
            ITEM_TYPE_THEME -> with(b as ItemMainThemeBinding) {
                val group = r.themeList[i]
                tvHeader.text = group.themeType
                rcvThemeList.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                rcvThemeList.adapter = AdapterHomeTheme(group.theme) { child, action ->
                    ThemeClickHandler(r, fragment)(i, group.themeType, action, child)
                }
                imageViewSeeMore.setOnClickListener { ThemeClickHandler(r, fragment)(i, group.themeType, group.themeType, 0) }
            }
            ITEM_TYPE_SLIDER -> with(b as ItemHomeSliderBinding) {
                imgSlider1.loadImage(r.sliderList[i].previewImg, R.drawable.ic_placeholder_321)
                root.setOnClickListener { SliderClickHandler(ArrayList(r.sliderList), fragment)(i, r.sliderList[i].name, "click", 0) }
            }
            ITEM_TYPE_STICKER -> with(b as ItemHomeColorfulStickerBinding) {
                val sticker = r.stickerList[i]
                imageView1.loadImage(sticker.previewImage, R.drawable.ic_placeholder_321)
                ivPremium.visibleIf(sticker.isPremium)
                ivStickerNew.visibleIf(sticker.isLatest)
                ivStickerHot.visibleIf(sticker.isHot)
                root.setOnClickListener { StickerClickHandler(r, fragment).handleClick(i, "sticker", "click", 0) }
            }
            ITEM_TYPE_GAME -> with(b as ItemHomeFunctionBinding) {
                tvName.text = r.gameList[i].name
                root.setOnClickListener { GameClickHandler(r, fragment)(i, "game", "click", 0) }
            }
            ITEM_TYPE_KAOMOJI -> banner(b, r.kamojiList[i].bannerUrl) { KaomojiClickHandler(r, fragment).handleClick(i, "kaomoji", "click", 0) }
            ITEM_TYPE_SOUND -> banner(b, r.soundList[i].bannerUrl) { SoundClickHandler(r, fragment).handleClick(i, "sound", "click", 0) }
            ITEM_TYPE_SUBSCRIPTION -> banner(b, r.subscription[i].bannerUrl) { SubscriptionClickHandler(r, fragment).handleClick(i, "subscription", "click", 0) }
            ITEM_TYPE_FONT -> banner(b, r.fontList[i].bannerUrl) { FontClickHandler(r, fragment, key("font"))(i, "font", "click", 0) }
            ITEM_TYPE_GAME_BANNER -> banner(b, r.gameBanner[i].bannerUrl) { GameBannerClickHandler(r, fragment, key("gameBanner"))(i, "gameBanner", "click", 0) }
        }
    }

    private fun banner(b: ViewBinding, url: String, click: () -> Unit) = with(b as ItemHomeScreenBannerBinding) {
        ivBannerView.loadImage(url, R.drawable.ic_placeholder_321)
        root.setOnClickListener { click() }
    }

    private fun key(name: String) = Ref.ObjectRef<String>().apply { element = name }
}
