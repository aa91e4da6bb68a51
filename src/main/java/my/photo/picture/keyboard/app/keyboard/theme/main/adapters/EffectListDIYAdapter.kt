/*
 * Adapts the shared effects grid to the theme editor. Rows are inflated from the DIY item layout,
 * and the first highlight comes from the editor's own saved row. Every preference that applyEffect
 * writes goes under the "_tmp" form of its key, so the keyboard's live effect stays as it is while
 * a theme is being built.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemDiyEffectlistBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.models.EffectThemeModel

/**
 * The key-press effects tab of the DIY editor. It picks, unlocks and downloads effects like
 * EffectlistAdapter, but the choice goes to the theme being made ("effect_on_tmp",
 * "effect_path_tmp", "effect_pos_tmp"), which the editor saves with the theme.
 */
class EffectListDIYAdapter(
    activity: CreateCustomThemeActivity,
    effects: ArrayList<EffectThemeModel>,
    override val eventName: String,
    launcher: ActivityResultLauncher<Intent>
) : EffectlistAdapter(activity, activity, effects, launcher) {

    init {
        // This replaces the live "effect_pos" value that the base class read in its own
        // initializer, which runs before this block. With nothing saved, entry 0 (no effect) is
        // highlighted.
        selectedPosition = PreferenceManager.getIntData(activity, "effect_pos_tmp", 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = ItemDiyEffectlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(b.root, b.effectImgs, b.flSelection, b.imageTick, b.imageView1, b.imgPremium, b.progressDownload)
    }

    /** Finishes the download whose premium ad has been watched. */
    fun callAfterAds() = callAfterAdComplete()

    /**
     * For example, "effect_pos" becomes "effect_pos_tmp", the key read at start-up above.
     */
    override fun effectKey(name: String) = name + "_tmp"
}
