/*
 * A single shared DiffUtil callback that decides whether a GIF row is reused and whether it needs
 * rebinding.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility

import androidx.recyclerview.widget.DiffUtil
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ItemStoreGif

/** Tells the GIF grids whether two items are the same GIF (same id) and look the same. */
object FragmentGifAdapterDiffConstant : DiffUtil.ItemCallback<ItemStoreGif>() {
    override fun areItemsTheSame(oldItem: ItemStoreGif, newItem: ItemStoreGif): Boolean = oldItem.id == newItem.id

    /**
     * Relies on ItemStoreGif's equals, so a row is rebound only when that comparison says its
     * content changed.
     */
    override fun areContentsTheSame(oldItem: ItemStoreGif, newItem: ItemStoreGif): Boolean = oldItem == newItem
}
