/*
 * Binds online sound items to rows that show a Glide-loaded preview, a premium badge for premium
 * items, and a checkmark plus border on the row whose index equals the int saved under
 * "selectedSountID". A tap anywhere on the row reaches the supplied listener only while the device
 * has a network connection; otherwise a short toast asks the user to check the connection. The
 * adapter reads the saved index on each bind but never writes it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemSoundBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.onItemClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.SharedPrefs
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isConnectedToNetwork

class SoundOnlineAdapter(
    private val context: Context, private val items: ArrayList<OnlineSoundListItem>,
    private val clickListener: onItemClickListener
) :
    RecyclerView.Adapter<SoundOnlineAdapter.SoundListHolder>() {


    class SoundListHolder(val binding: ItemSoundBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onItemClicked(position: Int, view: View) {
        /**
         * Offline taps stop at the toast, so the listener never sees them.
         */
        if (context.isConnectedToNetwork()) {
            clickListener.Click(position)
        } else {
            Toast.makeText(context, R.string.check_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateSelection(holder: SoundListHolder, position: Int) {
        holder.binding.apply {
            // With nothing saved, the default 1 marks the second row, not the first, as selected.
            if (position == SharedPrefs.getInt("selectedSountID", 1)) {
                ivSoundTick.visibility = View.VISIBLE
                flSelection.visibility = View.VISIBLE
            } else {
                ivSoundTick.visibility = View.GONE
                flSelection.visibility = View.GONE
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SoundListHolder, position: Int) {
        val tabData = items[position]

        holder.binding.apply {
            ivSound.visibility = View.VISIBLE
            if (tabData.isPremium) {
                imgPremium.visibility = View.VISIBLE
            } else {
                imgPremium.visibility = View.GONE
            }
            updateSelection(holder, position)


            Glide.with(context)
                .load(tabData.preview).placeholder(R.drawable.ic_placeholder_diy)
                .into(ivSound)

            // The whole row is the tap target, and the position used is the one captured when this
            // row was bound.
            clSoundMain.setOnClickListener { view ->
                onItemClicked(position, view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundListHolder {

        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        return SoundListHolder(
            ItemSoundBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }
}
