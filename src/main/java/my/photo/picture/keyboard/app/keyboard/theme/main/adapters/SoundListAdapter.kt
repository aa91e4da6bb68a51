/*
 * Binds a list of online sound items to rows that show a Glide-loaded preview, a premium badge for
 * premium items, and a checkmark plus border on the row whose index equals the int saved under
 * "sound_pos". A tap on the preview must pass a 900 ms debounce before its row index goes to the
 * supplied listener. The adapter never writes that saved index, so after a selection changes, the
 * marks move only once the affected rows are rebound.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemDiySoundBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.onItemClickListener
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.SharedPrefs

class SoundListAdapter(
    private val soundList: ArrayList<OnlineSoundListItem>,
    private val context: Context,
    var clickListener: onItemClickListener
) :
    RecyclerView.Adapter<SoundListAdapter.SoundListHolder>() {

    private var selectedPosition: Int = -1
    /**
     * Elapsed-realtime milliseconds of the last tap that reached the listener; starting at 0 lets
     * the first tap through.
     */
    private var lastClickTime: Long = 0

    class SoundListHolder(val binding: ItemDiySoundBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Handle sound item click event
     * Ignore repeated clicks within 900 ms and pass the click position to the listener
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onSoundClicked(position: Int, view: View) {

        /**
         * Example: an accepted tap at 10000 ms blocks a tap at 10500 (500 < 900), while one at
         * 10900 passes (900 is not below 900). Rejected taps do not reset the timer.
         */
        if (SystemClock.elapsedRealtime() - lastClickTime < 900) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        clickListener.Click(position)
    }

    /**
     * Update selection state (checkmark and border) for the specified sound holder
     */
    private fun updateSelection(holder: SoundListHolder, position: Int) {
        holder.binding.apply {
            // With nothing saved, the default 0 marks the first row as selected.
            if (position == SharedPrefs.getInt("sound_pos", 0)) {
                ivSoundTick.visibility = View.VISIBLE
                flSelection.visibility = View.VISIBLE
            } else {
                ivSoundTick.visibility = View.GONE
                flSelection.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return soundList.size
    }

    override fun onBindViewHolder(holder: SoundListHolder, position: Int) {
        selectedPosition = SharedPrefs.getInt("sound_pos", 0)
        val tabData = soundList[position]
        holder.binding.apply {
            if (tabData.isPremium) imgPremium.visibility = View.VISIBLE
            else {
                imgPremium.visibility = View.GONE
            }
            ivSound.visibility = View.VISIBLE
            updateSelection(holder, position)
            Glide.with(context)
                .load(tabData.preview).placeholder(R.drawable.ic_placeholder_diy)
                .into(ivSound)

            // The position used here is the one captured when this row was bound.
            ivSound.setOnClickListener { view ->
                onSoundClicked(position, view)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundListHolder {

        return SoundListHolder(
            ItemDiySoundBinding.inflate(

                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
