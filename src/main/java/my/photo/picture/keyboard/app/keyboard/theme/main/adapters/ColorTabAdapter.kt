/*
 * Shows a list of theme colors as preview images in a RecyclerView and reports taps back to the
 * caller. onCreateViewHolder inflates one row binding, onBindViewHolder picks the item at that
 * position, and the holder loads its preview and wires the tap to the onClick lambda given at
 * construction. The adapter reads colorList directly, so the owner must call a notify method after
 * changing that list.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemColorBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeColorListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.loadImage

class ColorTabAdapter(
    private val colorList: ArrayList<ThemeColorListItem>,
    private val onClick: (ThemeColorListItem) -> Unit
) : RecyclerView.Adapter<ColorTabAdapter.ColorViewModel>() {

    /**
     * Inner so that onBind can reach the adapter's onClick lambda.
     */
    inner class ColorViewModel(val binding: RvItemColorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: ThemeColorListItem) {
            binding.ivPreview.loadImage(model.colorPreview, R.drawable.ic_circle_blue)
            binding.root.setOnClickListener {
                onClick(model)
            }
        }
    }

    override fun getItemCount() = colorList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewModel {

        return ColorViewModel(
            RvItemColorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ColorViewModel, position: Int) {
        holder.onBind(colorList[position])
    }
}
