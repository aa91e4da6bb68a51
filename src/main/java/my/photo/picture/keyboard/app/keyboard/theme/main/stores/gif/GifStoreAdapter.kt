/*
 * Shows GIF thumbnails in a RecyclerView and passes the tapped GIF's URL to the onClick callback.
 * New results are appended through updateData, and item count and binding both read mListGifs
 * directly. Each holder loads the item's tinygif URL with Glide and sets a click listener that
 * sends that same URL back.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemGifBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ItemStoreGif
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.gif.GifTenorResponse.TenorGifModel
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.FragmentGifAdapterDiffConstant
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils

class GifStoreAdapter(
    private val context: Context,
    private val onClick: (link: String) -> Unit,
) : ListAdapter<ItemStoreGif, GifStoreAdapter.ViewHolder>(FragmentGifAdapterDiffConstant) {

    // Items are kept in this list instead of the ListAdapter's own list.
    var mListGifs: ArrayList<TenorGifModel> = ArrayList()

    override fun getItemCount() = mListGifs.size

    /**
     * Removes all stored GIFs; no adapter change notification is sent from this method.
     */
    fun clearLIst() {
        mListGifs.clear()
    }

    fun updateData(tenorGifModels: List<TenorGifModel>) {
        // The old size is captured before addAll so the notified range starts at the first new
        // item, e.g. 20 existing plus 10 new notifies positions 20 to 29.
        val start = mListGifs.size
        mListGifs.addAll(tenorGifModels)
        notifyItemRangeInserted(start, tenorGifModels.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGifBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemGifBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Forwards the link to the adapter's onClick; the view argument is not read.
         */
        private fun onGifClick(link: String, v: View) {
            onClick(link)
        }

        fun onBind(position: Int) {
            // With no network, binding stops here, so neither an image load nor a click listener
            // is set for this position.
            if (!Utils.isNetworkAvailable(context)) return
            // The same URL string is used both for loading the image and as the click payload.
            val url = mListGifs[position].media_formats?.tinygif?.url!!
            binding.apply {
                Glide.with(context).asGif().placeholder(R.drawable.ic_placeholder_321).load(url)
                    .into(ivGIF)
                root.setOnClickListener {
                    onGifClick(url, it)
                }
            }
        }
    }

}
