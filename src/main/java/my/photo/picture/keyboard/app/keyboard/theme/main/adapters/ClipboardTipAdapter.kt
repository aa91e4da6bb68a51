/*
 * Displays a list of clipboard tips, each an image and a text, styled with the menu background,
 * text and icon colors. It has no click handling and only renders the models it is given.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemClipboardNewTipBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ClipboardTipListModel
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getMenuBackgroundColor
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getMenuIconColor
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getMenuTextColor
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.setTintColor

class ClipboardTipAdapter(private val mContext: Context, private val menuList : List<ClipboardTipListModel>) : RecyclerView.Adapter<ClipboardTipAdapter.Holder>()  {
    class Holder( val binding : ItemClipboardNewTipBinding) : RecyclerView.ViewHolder(binding.root){

    }
    /**
     * Background and text colors are cached at construction, while the icon color is fetched again
     * on every bind.
     */
    var stColor = getMenuBackgroundColor(mContext)
    var stMenuTextColor = getMenuTextColor(mContext)

    override fun getItemCount() = menuList.size
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = menuList[position]
        holder.binding.apply {
            // SRC_IN tints the row background to stColor while keeping its shape.
            clClipboardnewItem.background.setColorFilter(
                PorterDuffColorFilter(
                    stColor,
                    PorterDuff.Mode.SRC_IN
                )
            )
            tvClipboardCopiedText.setTextColor(stMenuTextColor)
            tvClipboardCopiedText.text = model.txt
            // model.img is a drawable resource id. The tint is applied after the image is set so
            // that it colors the new image.
            ivTipImg.setImageResource(model.img)
            ivTipImg.setTintColor(getMenuIconColor(mContext))
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : Holder{
        val binding = ItemClipboardNewTipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

}
