/*
 * Shows one row per TexmojiListItem with its text preview, its category name and an add button,
 * and reports taps back by position. The button's look is chosen at bind time by checking whether
 * the item's category appears in the value getListCategory reads for the context. Clicks never
 * change that look here, so the caller must update the stored value and rebind for the button to
 * change.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemCategoryArtBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.models.TexmojiListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getColorValue
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getListCategory

class ArtCategoryAdapter(
    val context: Context,
    val texmojiList: List<TexmojiListItem>,
    val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ArtCategoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCategoryArtBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = texmojiList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val texmoji = texmojiList[position]
            tvArt.text = texmoji.textPreview
            tvCategoryname.text = texmoji.category

            // The add label is set first so the text is defined even when getListCategory returns
            // an empty string and neither branch below runs. In that case the background and text
            // color are left as they were.
            btnAddArtMoji.text = btnAddArtMoji.context.resources.getString(R.string.add)
            if(!getListCategory(context).equals("")){
                // Matching is by category, so every row that shares a category shows the added
                // state together.
                if (getListCategory(context).contains(texmoji.category) ){
                    btnAddArtMoji.text = btnAddArtMoji.context.resources.getString(R.string.added)
                    btnAddArtMoji.setBackgroundResource(R.drawable.btn_added)
                    btnAddArtMoji.setTextColor(context.getColorValue(R.color.main_title_color))
                }
                else {
                    btnAddArtMoji.text =
                        btnAddArtMoji.context.resources.getString(R.string.add)
                    btnAddArtMoji.setBackgroundResource(R.drawable.rectangle_button)
                    btnAddArtMoji.setTextColor(context.getColorValue(R.color.white))
                }
            }

            // The button and the whole row both send the same callback, with the position as it
            // was at bind time.
            btnAddArtMoji.setOnClickListener {
                onItemClick.invoke(position)
            }

            holder.binding.root.setOnClickListener {
                onItemClick.invoke(position)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryArtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
