/*
 * Lists recent clipboard entries inside the keyboard, tints each row with the menu colors, and
 * sends taps and long presses to different handlers. A tap hands the entry's text to
 * SimpleIME.addClip, so the adapter must be built with the SimpleIME service as its context. A
 * long press reports the position to clipboardItemLongClick.onRecentLongClick.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemClipboardNewBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces.clipboardItemLongClick
import my.photo.picture.keyboard.app.keyboard.theme.main.models.RecentClipboardboardList
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getMenuBackgroundColor
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getMenuTextColor

class ClipboardAdapterNew(
    val mContext: Context, val clipList: ArrayList<RecentClipboardboardList>,
    val longClick: clipboardItemLongClick
) :
    RecyclerView.Adapter<ClipboardAdapterNew.Holder>() {
    /**
     * Colors are read once when the adapter is created, so later theme changes appear only after a
     * new adapter is built.
     */
    var stColor = getMenuBackgroundColor(mContext)
    var stMenuTextColor = getMenuTextColor(mContext)

    inner class Holder(val binding: ItemClipboardNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = clipList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.apply {
            val textItem = clipList[position].text
            tvClipboardCopiedText.text = textItem
            tvClipboardCopiedText.setTextColor(stMenuTextColor)
            // SRC_IN keeps the background's shape and alpha but replaces its color with stColor.
            clClipboardnewItem.background.setColorFilter(
                PorterDuffColorFilter(
                    stColor,
                    PorterDuff.Mode.SRC_IN
                )
            )
            tvClipboardCopiedText.setOnClickListener {
                (mContext as SimpleIME).addClip(textItem)
                Log.e("KEYBOARD_DEV", "onBindViewHolder: --------------click----" + position)
            }
            // Returning true consumes the long press, so the tap listener does not also fire.
            tvClipboardCopiedText.setOnLongClickListener {
                longClick.onRecentLongClick(position)
                Log.e("KEYBOARD_DEV", "onBindViewHolder: --------------long click----" + position)
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemClipboardNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }
}
