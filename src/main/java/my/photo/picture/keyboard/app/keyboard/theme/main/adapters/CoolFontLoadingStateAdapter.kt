/*
 * Draws the header or footer row for a paging list's load state: a progress bar while loading and
 * a retry button after an error. Paging's LoadStateAdapter decides when this row exists, and this
 * class only toggles the two views and calls the retry lambda supplied by its owner. The class is
 * open so it can be subclassed.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemThemeLoadStateBinding

open class CoolFontLoadingStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<CoolFontLoadingStateAdapter.Holder>() {

    class Holder(
        val binding: RvItemThemeLoadStateBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {

        holder.binding.apply {
            retryBtn.setOnClickListener { retry() }

            // In the NotLoading state both the progress bar and the retry button are hidden.
            pbProgressBar.isVisible = loadState is LoadState.Loading
            retryBtn.isVisible = loadState is LoadState.Error
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder =
        Holder(
            RvItemThemeLoadStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
