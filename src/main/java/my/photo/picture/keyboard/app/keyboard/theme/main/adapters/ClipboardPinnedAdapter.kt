/*
 * Shows pinned clipboard strings with the same row layout and menu coloring as the recent list.
 * Here the entries are plain strings and a long press goes to onPinnedLongClick. A tap sends the
 * text to SimpleIME.addClip, which requires the context to be that service. Both handlers use the
 * position as bound, so the list must not shift without notifying the adapter.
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
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getMenuBackgroundColor
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getMenuTextColor

class ClipboardPinnedAdapter(
    val mContext: Context,
    val clipList: ArrayList<String>,
    val longClick: clipboardItemLongClick
) :
    RecyclerView.Adapter<ClipboardPinnedAdapter.Holder>() {
    /**
     * Read once at construction from the menu settings for mContext.
     */
    var stColor = getMenuBackgroundColor(mContext)
    var stMenuTextColor = getMenuTextColor(mContext)

    inner class Holder(val binding: ItemClipboardNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = clipList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.apply {
            // The text is captured here so a tap inserts exactly what the row shows.
            val textItem = clipList[position]
            tvClipboardCopiedText.text = textItem
            tvClipboardCopiedText.setTextColor(stMenuTextColor)
            clClipboardnewItem.background.setColorFilter(
                PorterDuffColorFilter(
                    stColor,
                    PorterDuff.Mode.SRC_IN
                )
            )
            tvClipboardCopiedText.setOnClickListener {
                (mContext as SimpleIME).addClip(textItem)
                Log.e("KEYBOARD_DEV", "ClipboardPinnedAdapter: --------------click----" + position)

            }
            // Returning true marks the long press as handled, which stops a follow-up click.
            tvClipboardCopiedText.setOnLongClickListener {
                longClick.onPinnedLongClick(position)
                Log.e("KEYBOARD_DEV", "ClipboardPinnedAdapter: --------------long click----" + position)
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemClipboardNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }
}
