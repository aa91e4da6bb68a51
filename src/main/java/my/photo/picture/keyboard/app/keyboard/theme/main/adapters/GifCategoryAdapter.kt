/*
 * Shows Tenor GIF categories as a name plus an animated preview, and passes a category's search
 * term to onClick when it is tapped. Although it extends ListAdapter with a diff callback, its
 * rows come only from mListGifs: getItemCount and binding both read that list, and updateData
 * appends to it. Each bind checks the network first and shows a placeholder instead of loading the
 * image when the device is offline.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemGifCatBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GifTenorCategoryResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ItemStoreGif
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.FragmentGifAdapterDiffConstant
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils

class GifCategoryAdapter(
    private val context: Context, private val onClick: (String) -> Unit
) : ListAdapter<ItemStoreGif, GifCategoryAdapter.ViewHolder>(FragmentGifAdapterDiffConstant) {

    /**
     * Public and mutable, so replacing or clearing it from outside needs a matching notify call;
     * updateData is the only path here that notifies.
     */
    var mListGifs = ArrayList<GifTenorCategoryResponse.TenorTag>()

    override fun getItemCount(): Int {
        return mListGifs.size
    }

    /**
     * Appends a page and notifies only the new range. For example, with 20 items shown and 10
     * added, start is 20 and rows 20 to 29 are reported as inserted.
     */
    fun updateData(tenorGifModels: List<GifTenorCategoryResponse.TenorTag>) {
        val start = mListGifs.size
        mListGifs.addAll(tenorGifModels)
        notifyItemRangeInserted(start, tenorGifModels.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(

        ItemGifCatBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )


    inner class ViewHolder(private val binding: ItemGifCatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {

            val gifModel = mListGifs[position]


            binding.apply {

                mTxtCatName.text = gifModel.name

                // When offline, the image is not loaded and the placeholder is shown for this position.
                if (!Utils.isNetworkAvailable(context)) {
                    // Clearing cancels any pending Glide request for this view, so a late load
                    // cannot replace the placeholder in a recycled row.
                    Glide.with(context).clear(mImgPreview)
                    mImgPreview.setImageResource(R.drawable.ic_placeholder_321)
                } else {
                    // When online, the category image is decoded as a GIF and center-cropped, with
                    // the placeholder shown until it loads.
                    Glide.with(context)
                        .asGif()
                        .placeholder(R.drawable.ic_placeholder_321)
                        .centerCrop()
                        .load(gifModel.image)
                        .into(mImgPreview)
                }


            }

            // onClick receives the category's search term, converted with toString, not its
            // display name.
            itemView.setOnClickListener {
                onClick(gifModel.searchterm.toString())
            }


        }
    }

}
