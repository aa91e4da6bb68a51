/*
 * Shows theme category previews from an ArrayList, loading each preview image with a placeholder,
 * and passes the tapped position to itemClick. The adapter reads the list directly, so changes to
 * it only appear after the adapter is notified.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemThemeCategoryBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CategoryListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.loadImage

class CategoryAdapter(
    private val arrayList: ArrayList<CategoryListItem>,
    private val itemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun getItemCount() = arrayList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val file = arrayList[position]
        holder.onBind(file, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemThemeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    /**
     * Declared inner so onBind can reach the adapter's itemClick. Only the themePreview view is
     * clickable, not the whole row.
     */
    inner class CategoryViewHolder(val mBinding: ItemThemeCategoryBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun onBind(model: CategoryListItem, position: Int) {
            mBinding.apply {
                ivPreview.loadImage(model.catPreview, R.drawable.ic_placeholder_321)
                themePreview.setOnClickListener { itemClick.invoke(position) }
            }
        }
    }
}
