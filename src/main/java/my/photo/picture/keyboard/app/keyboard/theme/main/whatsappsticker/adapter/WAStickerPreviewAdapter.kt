/*
 * Shows sticker pack previews in a RecyclerView, one row per WAEmojiModel. onBindViewHolder sets
 * the new, hot and locked badges from the model's flags, loads the thumbnail with Glide and
 * attaches an ItemClickListener that holds the bound position and model. Clicks go to the supplied
 * ItemStickerClickListener. lastClickTime is shared across all rows, so a quick repeat tap on any
 * item is dropped.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.adapter

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.ItemStickerClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiModel

class WAStickerPreviewAdapter(
    private var mContext: Context,
    private var waEmojiModels: ArrayList<WAEmojiModel>,
    private var itemClickListener: ItemStickerClickListener
) : RecyclerView.Adapter<WAStickerPreviewAdapter.ViewHolder>() {
    /**
     * Set on each bind to the model at that position, and read only within onBindViewHolder.
     */
    private var currentModel: WAEmojiModel? = null
    private var inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var parentGroup: ViewGroup? = null
    /**
     * elapsedRealtime timestamp of the last accepted click. Every listener this adapter creates
     * shares it.
     */
    private var lastClickTime: Long = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        parentGroup = viewGroup
        // Inflated with attachToRoot set to false because RecyclerView attaches the view itself.
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.wa_sticker_main_item_wa, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each badge is set in both branches because a recycled holder keeps the visibility from
        // its previous item.
        currentModel = waEmojiModels.get(position)
        /***************************** CHECK IF NEW **********************************/
        if (currentModel!!.is_Sticker_Is_new) {
            holder.rl_sticker_pack_new.setVisibility(View.VISIBLE)
        } else {
            holder.rl_sticker_pack_new.setVisibility(View.GONE)
        }

        /***************************** CHECK IF HOT **********************************/
        if (currentModel!!.is_Sticker_Is_hot) {
            holder.rl_sticker_pack_hot.setVisibility(View.VISIBLE)
        } else {
            holder.rl_sticker_pack_hot.setVisibility(View.GONE)
        }

        /***************************** CHECK IF LOCKED **********************************/
        if (currentModel!!.isLock) {
            holder.sticker_premium_rel.setVisibility(View.VISIBLE)
        } else {
            holder.sticker_premium_rel.setVisibility(View.GONE)
        }


        // DiskCacheStrategy.NONE keeps no disk copy, so a thumbnail is fetched again once Glide's
        // memory cache no longer holds it. The placeholder shows while the image loads.
        Glide.with(this.mContext).load(waEmojiModels[position].thumb_preview_sticker).fitCenter()
            .placeholder(R.drawable.ic_placeholder_321).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.sticker_icon)
        holder.sticker_icon.contentDescription = waEmojiModels[position].name_sticker
        // A new listener is created on each bind, and the position it holds is fixed at bind time.
        holder.container.setOnClickListener(ItemClickListener(position, waEmojiModels[position]))
    }

    override fun getItemCount(): Int {
        return waEmojiModels.size
    }

    inner class ViewHolder(container: View) : RecyclerView.ViewHolder(container) {
        val container: View
        val sticker_icon: ImageView
        val sticker_premium_rel: ImageView
        val rl_sticker_pack_new: ImageView
        val rl_sticker_pack_hot: ImageView


        init {
            this.container = container
            this.sticker_icon = itemView.findViewById(R.id.sticker_icon)
            this.rl_sticker_pack_new = itemView.findViewById(R.id.rl_sticker_pack_new)
            this.rl_sticker_pack_hot = itemView.findViewById(R.id.rl_sticker_pack_hot)
            this.sticker_premium_rel = itemView.findViewById(R.id.sticker_premium_rel)

        }
    }

    /**
     * Holds the position and model for one bound row and passes them to itemClickListener when the
     * row is tapped.
     */
    inner class ItemClickListener(pos: Int, waEmojiModel: WAEmojiModel) : View.OnClickListener {
        private var position = 0
        private var model: WAEmojiModel

        init {
            position = pos
            model = waEmojiModel
        }

        override fun onClick(v: View) {
            // Ignore clicks that come within 800 ms of the previous one
            if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
                return
            }
            // Example: a click at 10000 ms sets this value. A click at 10500 ms is ignored, and
            // one at 10800 ms is accepted. Ignored clicks do not move the timestamp.
            lastClickTime = SystemClock.elapsedRealtime()
            itemClickListener.onItemStickerClick(position, model)
        }

    }

}
