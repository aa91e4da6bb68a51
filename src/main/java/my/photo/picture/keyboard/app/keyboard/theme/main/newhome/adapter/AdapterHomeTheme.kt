/*
 * Binds a list of themes into fixed-width cards for a horizontal row. onCreateViewHolder inflates
 * each card and sets its width to 140dp. onBindViewHolder reads the theme at the given position
 * and shows its premium, new and hot markers and its preview image. A tap on a card reports that
 * position and the action "click" to the listener that was passed in.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemThemesViewBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.dpToPx
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.loadImage
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeThemeResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visibleIf

/**
 * The listener receives the tapped position in tabList and an action string. From this adapter the
 * action is always "click".
 */
class AdapterHomeTheme(
    private val tabList: ArrayList<HomeThemeResponse>,
    private val listener: (m: Int, layoutName: String) -> Unit
) : RecyclerView.Adapter<AdapterHomeTheme.ThemeHolder>() {

    /**
     * Holds whichever card binding was inflated last. Binding reads the holder's own binding, so
     * this field is only used inside onCreateViewHolder.
     */
    private lateinit var mBindTodayTheme: ItemThemesViewBinding

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeHolder {
        mBindTodayTheme =
            ItemThemesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // a card of the horizontal row, not the row's whole width
        mBindTodayTheme.root.layoutParams.width = parent.dpToPx(140f)
        return ThemeHolder(mBindTodayTheme)
    }

    override fun onBindViewHolder(holder: ThemeHolder, position: Int) {

        val data = tabList[position]
        val imgUrl = data.previewImg
        Log.w("imgurl", "onBindViewHolder home: $imgUrl")

        // bind into the holder's own views, not the most recently inflated ones
        val binding = holder.itemView

        // Each marker is shown or hidden by its flag. Setting both states on every bind stops a
        // recycled card from keeping the flags of an earlier theme.
        binding.icPremium.visibleIf(data.isPremium)
        binding.ivNewTheme.visibleIf(data.isNew)
        binding.ivHotTheme.visibleIf(data.isHot)

        // The placeholder drawable is passed to loadImage together with the preview URL.
        binding.imagePreview.loadImage(imgUrl, R.drawable.ic_placeholder_321)

        binding.cvItem.setOnClickListener {
            // The position is captured when the card is bound, so the listener gets the index the
            // card had at that bind.
            listener(position, "click")
        }


    }


    /**
     * Wraps the generated binding so that onBindViewHolder can reach the card's views by name.
     */
    class ThemeHolder(val itemView: ItemThemesViewBinding) :
        RecyclerView.ViewHolder(itemView.root)


}
