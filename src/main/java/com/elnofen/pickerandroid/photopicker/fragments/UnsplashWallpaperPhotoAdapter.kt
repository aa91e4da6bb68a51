/*
 * Binds a paged list of UnsplashPhoto items into cards, each showing a small image loaded with
 * Glide, a background colour taken from the photo and the author's name. A tap on a card passes a
 * 700 ms debounce, saves a preference, then hands the regular URL, author and ids to the
 * OnPhotoSelectedListener set through setOnImageSelectedListener. A tap on the name opens the
 * author's page. Selection is held as adapter positions in selectedPositions; these drive the
 * check mark and overlay during binding, and getImages turns them into photos.
 */
package com.elnofen.pickerandroid.photopicker.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.base.preference.PreferenceManager
import com.elnofen.pickerandroid.photopicker.data.UnsplashPhoto
import com.elnofen.pickerandroid.photopicker.databinding.ItemUnsplashPhotoBinding
import com.elnofen.pickerandroid.photopicker.presentation.OnPhotoSelectedListener

class UnsplashWallpaperPhotoAdapter(internal var context: Context,
                                    private val isMultipleSelection: Boolean) :
        PagedListAdapter<UnsplashPhoto, UnsplashWallpaperPhotoAdapter.PhotoViewHolder>(COMPARATOR) {
    private var lastClickTime: Long = 0
    private val selectedPositions = ArrayList<Int>()
    private val selectedPhotos = ArrayList<UnsplashPhoto>()
    private var listener: OnPhotoSelectedListener? = null
    fun clearSelection() {
        selectedPhotos.clear()
        selectedPositions.clear()
    }

    /**
     * Rebuilds selectedPhotos from selectedPositions in their stored order, looking each one up in
     * the current paged list and skipping positions whose item is null. The list returned is the
     * adapter's own instance, so a later clearSelection or getImages call changes what the caller
     * holds.
     */
    fun getImages(): ArrayList<UnsplashPhoto> {
        selectedPhotos.clear()
        selectedPositions.forEach {
            currentList?.get(it)?.let { photo -> selectedPhotos.add(photo) }
        }
        return selectedPhotos
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val binding = holder.binding
        // getItem can return null for a placeholder in a paged list, and then all of the binding
        // below is skipped.
        val photo = getItem(position)
        photo?.let {
            try {
                // An unparseable colour string makes parseColor throw; the exception is caught so
                // binding goes on with the background left as it was.
                if (photo.color != null)
                    holder.itemView.setBackgroundColor(Color.parseColor(photo.color))
            } catch (e: Exception) {

            }
            Glide.with(context)
                    .load(photo.urls.small)
                    .into(binding.itemUnsplashPhotoImageView)
            binding.itemUnsplashPhotoTextView.text = photo.user.name
            // Both views are set on every bind, either VISIBLE or INVISIBLE, so a recycled holder
            // does not keep the selection state of the item it showed before.
            binding.itemUnsplashPhotoCheckedImageView
                    .visibility = if (selectedPositions.contains(holder.adapterPosition)) View.VISIBLE else View.INVISIBLE
            binding.itemUnsplashPhotoOverlay
                    .visibility = if (selectedPositions.contains(holder.adapterPosition)) View.VISIBLE else View.INVISIBLE

            binding.itemUnsplashPhotoTextView.paintFlags = binding.itemUnsplashPhotoTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.itemView.setOnClickListener {
                // Preventing multiple clicks
                if (SystemClock.elapsedRealtime() - lastClickTime < 700){
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()

                Log.w("msg","led 11-----------")

                 // Stores "Unsplash" under Community_bg_pref before the listener is notified.
                PreferenceManager.saveData(context, "Community_bg_pref", "Unsplash")
                photo?.urls?.regular?.let { it1 ->
                    listener?.onPhotoLongPress(
                        binding.itemUnsplashPhotoImageView,it1,photo.user.name,photo.urls.regular,photo.user.links.html,photo.id)
                }
            }
            binding.itemUnsplashPhotoTextView.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(photo.user.links.html))
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemUnsplashPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }
    fun setOnImageSelectedListener(onPhotoSelectedListener: OnPhotoSelectedListener) {
        listener = onPhotoSelectedListener
    }
    class PhotoViewHolder(val binding: ItemUnsplashPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

            val COMPARATOR = object : DiffUtil.ItemCallback<UnsplashPhoto>() {
                // Identity and contents both use equality, so a photo whose fields changed counts
                // as a different item, and DiffUtil removes and reinserts it rather than rebinding
                // it in place.
                override fun areItemsTheSame(oldItem: UnsplashPhoto, newItem: UnsplashPhoto) =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: UnsplashPhoto, newItem: UnsplashPhoto) =
                    oldItem == newItem
            }
    }
}
