/*
 * Turns a list of CommunityCommonTabModel into two kinds of RecyclerView rows, picked per position
 * by getItemViewType. Ad rows hand their placeholder and the model's mNativeAd to
 * NativeRecyclerViewAds; theme rows fill text from the model and load a GIF and a preview with
 * Glide. A row click looks its position up again at click time, so it acts on the model that is at
 * that spot now. The screen forwards its scroll callbacks to onScrolled and onScrollStateChanged,
 * which pause and resume the Glide requests of context.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.admob.adLoader.NativeRecyclerViewAds
import com.example.admob.adsId.FirebaseAds
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemCommunityThemeRowBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.RvItemAdsBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.ItemCthemeClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityCommonTabModel

/**
 * The community themes of one tab: theme cards (preview, animated background, title, creator, like,
 * dislike and download counts) and
 * the ad rows the screen inserts (title "AD", empty id), each a full row with a native ad kept on
 * its model. A tapped theme goes to the listener. Image loading pauses while the list flings.
 */
class CommunityTabCommonAdapterNew(
    private val context: Context,
    private val activity: Activity,
    private val data: ArrayList<CommunityCommonTabModel>,
    private val showUnpublishButton: Boolean,
    private val tab: String,
    private val listener: ItemCthemeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The view type ints are these ordinals; getItemViewType and onCreateViewHolder both go
         * through ordinal, so they stay in step if the order changes.
         */
        enum class ViewType { THEME, AD }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val model = data[position]
        // Both tests are needed: a theme that happens to be titled "AD" but has an id stays a
        // theme row.
        return if (model.id.isNullOrEmpty() && model.title == "AD") ViewType.AD.ordinal else ViewType.THEME.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewType.AD.ordinal) {
            AdViewHolder(RvItemAdsBinding.inflate(inflater, parent, false))
        } else {
            ViewHolderCommonTab(ItemCommunityThemeRowBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]
        if (holder is AdViewHolder) {
            NativeRecyclerViewAds.onLoadNativeAds(
                activity,
                position,
                model.mNativeAd,
                FirebaseAds.recyclerNativeAdLoader_ID(activity),
                FirebaseAds.bigNativeAdLoader_ID_reload(activity),
                holder.binding.flListAdsPlaceholder,
                CommunityTabCommonAdapterNew::class.java.simpleName,
                CommunityNativeAdListener(model, holder.binding)
            )
            // Returning here keeps the theme binding below from running on an ad holder, where its
            // cast would fail.
            return
        }
        val binding = (holder as ViewHolderCommonTab).binding
        binding.tvTitle.text = model.title.orEmpty()
        // A name that is null, empty or the literal text "null" is shown as "UserName".
        binding.tvUsername.text = model.Name?.takeIf { it.isNotEmpty() && it != "null" } ?: "UserName"
        // Missing counts are shown as "0".
        binding.tvLike.text = context.getString(R.string.community_like_count, model.like_count ?: "0")
        binding.tvDislike.text = context.getString(R.string.community_dislike_count, model.dislike_count ?: "0")
        binding.tvDownload.text = context.getString(R.string.community_download_count, model.download_count ?: "0")
        if (model.small_gif.isNotEmpty()) {
            Glide.with(context).asGif().load(model.small_gif).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivThemeGif)
        } else {
            // With no GIF the image is cleared, so a recycled row does not keep the previous
            // theme's animation.
            binding.ivThemeGif.setImageDrawable(null)
        }
        // Uses the small thumbnail and falls back to the full thumbnail path when it is empty.
        val preview = model.thumbnail_small_path.ifEmpty { model.thumbnail_path }
        Glide.with(context).load(preview).placeholder(R.drawable.ic_placeholder_321).into(binding.ivThemePreview)
        binding.root.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed or the data changed before layout, so the
            // tap is ignored.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = data[pos]
            // The model's own tab takes precedence over the adapter's tab when it is set.
            listener.onCthemeClick(pos, item.id.orEmpty(), item.title.orEmpty(), item.tab ?: tab, showUnpublishButton)
        }
    }

    /** Images load again once a fling slows down. */
    fun onScrolled(recyclerView: RecyclerView) {
        // Resumes as soon as the list is no longer coasting, without waiting for the next state
        // change callback.
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_SETTLING && Glide.with(context).isPaused) {
            Glide.with(context).resumeRequests()
        }
    }

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only settling, the coast after a fling, pauses loading; dragging and idle both resume
        // it.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(context).pauseRequests()
        } else {
            Glide.with(context).resumeRequests()
        }
    }
}
