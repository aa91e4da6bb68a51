/*
 * Binds community themes into rows that show a title, a creator, an optional review status, an
 * animated background and a still preview, and passes row taps to an
 * ItemCommunityMythemeClickListener. The public data list is read by index on every bind; the
 * caller owns it and must notify the adapter after changing it. Status views are filled only when
 * showUnpublishButton is set at construction, and the same flag goes back with every click so the
 * listener can tell the two modes apart. Images load through Glide using the context given to the
 * constructor.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemCommunityMyThemeRowBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.ItemCommunityMythemeClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityCommonTabModel

class CommunityMyThemeAdapter(
    private val context: Context,
    private val activity: Activity,
    val data: ArrayList<CommunityCommonTabModel>,
    private val showUnpublishButton: Boolean = false,
    private var listener: ItemCommunityMythemeClickListener
) :
    RecyclerView.Adapter<ViewHolderMyThemeCommunity>() {
    /**
     * onBindViewHolder's position parameter shadows this public field, so binding neither reads
     * nor writes it.
     */
    var position: Int = 0

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolderMyThemeCommunity, position: Int) {

        val model = data[position]
        val themeId = model.id
        val themeCreatorName = model.Name
        val themeTitle = model.title
        val thumbnailPath = model.thumbnail_path
        val thumbnailSmallPath = model.thumbnail_small_path
        val themeGifBgPath = model.small_gif
        val clickSource = model.tab

        holder.binding.apply {

            // Makes the row visible on every bind, because a recycled view keeps whatever
            // visibility it had before.
            clMainTheme.visibility = View.VISIBLE

            // Any exception while setting the title is caught and ignored, which leaves whatever
            // text the recycled view already held.
            try {
                if (!themeTitle.equals("") || !themeTitle.equals("null")) {
                    tvThemeTitle.text = themeTitle
                }
            } catch (e: Exception) {
            }

            // Set first so that a recycled row never keeps the previous creator; it stays when the
            // creator name is the string "null".
            tvCreatorName.text = "UserName"
            try {
                if (!themeCreatorName.equals("null")) {
                    tvCreatorName.text = themeCreatorName
                }
            } catch (e: Exception) {
            }

            Log.w("msg", "usertheme onBindViewHolder: ${model.themeStatus}")

            // The status starts as disapproved, and only "Pending" or "Approved", compared
            // ignoring case, switch to their own label, color and icon. Any other status value
            // therefore shows as disapproved.
            if (showUnpublishButton) {

                var text = context.getString(R.string.disapproved)
                var textColor = ContextCompat.getColor(context, R.color.Disapproved)
                ivThemeStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_community_theme_disapprove
                    )
                )

                if (model.themeStatus.equals("Pending", true)) {

                    text = context.getString(R.string.pending)
                    textColor = ContextCompat.getColor(context, R.color.Pending)
                    ivThemeStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_community_theme_pending
                        )
                    )

                } else if (model.themeStatus.equals("Approved", true)) {

                    text = context.getString(R.string.approved)
                    textColor = ContextCompat.getColor(context, R.color.Approved)
                    ivThemeStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_community_theme_approve
                        )
                    )
                }

                tvThemeStatus.text = text
                tvThemeStatus.setTextColor(textColor)
            }

            // An empty small_gif path clears the background view, so a recycled row stops showing
            // the previous theme's GIF. Loaded GIFs use DiskCacheStrategy.ALL, which caches both
            // source and decoded data.
            if (themeGifBgPath != "") {
                Glide.with(context).asGif().load(themeGifBgPath).apply {
                    diskCacheStrategy(DiskCacheStrategy.ALL)
                    into(ivThemeGifBg)
                }
            } else {
                Glide.with(context).clear(ivThemeGifBg)
            }

            // Uses the small thumbnail and falls back to the full thumbnail only when the small
            // path is empty. Neither image is written to the disk cache, and the placeholder shows
            // until loading finishes.
            if (thumbnailSmallPath != "") {
                Glide.with(context).load(thumbnailSmallPath).apply {

                    diskCacheStrategy(DiskCacheStrategy.NONE)
                    placeholder(R.drawable.ic_placeholder_321)
                    into(ivThemePreview)
                }
            } else {
                Glide.with(context).load(thumbnailPath).apply {

                    diskCacheStrategy(DiskCacheStrategy.NONE)
                    placeholder(R.drawable.ic_placeholder_321)
                    into(ivThemePreview)
                }
            }

            // themeId and tab are asserted non-null when the row is tapped, not when it is bound.
            // The listener also gets the position captured at bind time and the
            // showUnpublishButton flag.
            llMain.setOnClickListener {
                listener.onCommunityMythemeClick(
                    position = position,
                    themeId = themeId!!,
                    clickSource = clickSource!!,
                    showUnpublishButton
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderMyThemeCommunity {
        val binding = ItemCommunityMyThemeRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolderMyThemeCommunity(binding)
    }
}
