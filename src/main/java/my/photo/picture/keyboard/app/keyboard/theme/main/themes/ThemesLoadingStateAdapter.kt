/*
 * Renders the header or footer row that Paging shows beside the themes list for the current load
 * state. The row shows a spinner while loading and a retry button on error. Both are hidden for
 * NotLoading, and the retry button calls the adapter's callback.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemThemeLoadStateBinding

class ThemesLoadingStateAdapter(private val onRetryClick: () -> Unit) :
    LoadStateAdapter<ThemesLoadingStateAdapter.Holder>() {

    inner class Holder(val binding: RvItemThemeLoadStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind() {

            binding.run {

                // The listener is set again on every bind, so a reused holder always calls this
                // adapter's callback.
                retryBtn.setOnClickListener { onRetryClick() }

                // loadState is the outer LoadStateAdapter's property, which this inner holder
                // reads directly.
                pbProgressBar.isVisible = loadState is LoadState.Loading
                retryBtn.isVisible = loadState is LoadState.Error
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {

        // The loadState argument is not passed on, because onBind reads the adapter's own
        // property.
        holder.onBind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {

        val binding = RvItemThemeLoadStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return Holder(binding)
    }
}
