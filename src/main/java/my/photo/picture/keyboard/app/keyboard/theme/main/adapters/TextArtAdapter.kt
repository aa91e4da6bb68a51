/*
 * Shows each text-art string as a row of text and hands the tapped string, not its index, to the
 * supplied callback. Taps go through OnSingleClickListener's onSingleClick rather than a plain
 * click listener.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemSubcategoryBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener

class TextArtAdapter(
    val texArtmojiList: List<String>, val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<TextArtAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return texArtmojiList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val text = texArtmojiList[position]
        binding.apply {
            tvArt.text = text
            // A new listener is set on every bind, so a recycled row reports the string of its
            // current item.
            root.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    onItemClick(text)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(
            ItemSubcategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    class ViewHolder(val binding: ItemSubcategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
