package my.photo.picture.keyboard.app.keyboard.theme.main.adapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.dinuscxj.progressbar.CircleProgressBar
import com.example.admob.adLoader.IntertitialAdLoader
import com.example.admob.helper.Utility
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants
import com.example.base.events.AppEventHandler
import com.example.base.firebase.remoteConfig.RcManager
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemEffectlistBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.models.EffectThemeModel
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getEffectFilePath
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.showPremiumDownloadDialog
import java.io.File

/**
 * The key-press effects grid. Entry 0 turns the effect off; any other effect is downloaded once
 * into the effect folder and then becomes the keyboard's effect ("effect_on", "effect_path",
 * "effect_pos"). A premium effect needs premium, or an ad watched from the premium dialog; when
 * that ad leaves the app through [adLauncher], callAfterAdComplete finishes the download.
 */
open class EffectlistAdapter(
    val activity: Activity,
    val hostActivity: Activity,
    val effects: ArrayList<EffectThemeModel>,
    val adLauncher: ActivityResultLauncher<Intent>?
) : RecyclerView.Adapter<EffectlistAdapter.ViewHolder>() {

    /** The effect chosen on this screen, handed back to the caller. */
    var selectedEffectItem: EffectThemeModel? = null
    var selectedPosition: Int = PreferenceManager.getIntData(activity, "effect_pos", 0)
    private var pendingPosition = -1
    private var downloading = false
    private var lastClickTime = 0L
    open val eventName: String = EffectlistAdapter::class.java.simpleName

    class ViewHolder(
        root: View,
        val effectImgs: FrameLayout,
        val flSelection: ImageView,
        val imageTick: ImageView,
        val imageView1: ImageView,
        val imgPremium: ImageView,
        val progressDownload: CircleProgressBar
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = ItemEffectlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(b.root, b.effectImgs, b.flSelection, b.imageTick, b.imageView1, b.imgPremium, b.progressDownload)
    }

    override fun getItemCount(): Int = effects.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = effects[position]
        if (position == 0) {
            holder.imageView1.setImageResource(R.drawable.ic_placeholder_diy)
        } else {
            Glide.with(activity).load(item.preview).placeholder(R.drawable.ic_placeholder_diy).into(holder.imageView1)
        }
        holder.imgPremium.visibility =
            if (item.isPremium && !StaticMethod.checkIsAppAdFree(activity) && !effectFile(item).exists()) View.VISIBLE else View.GONE
        val selected = position == selectedPosition
        holder.flSelection.visibility = if (selected) View.VISIBLE else View.GONE
        holder.imageTick.visibility = if (selected) View.VISIBLE else View.GONE
        holder.progressDownload.visibility = View.GONE
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) clickMethod(pos, holder)
        }
    }

    /** Where an effect's file is kept: the effect folder, named after the effect. */
    fun effectFile(item: EffectThemeModel): File {
        val url = item.effect.orEmpty()
        val ext = url.substringAfterLast('/').substringAfterLast('.', "").substringBefore('?')
        return File(activity.getEffectFilePath(), item.name + if (ext.isEmpty()) "" else ".$ext")
    }

    fun isCappingAdEnable(): Boolean =
        RcManager.getInstance().enableControlRcDataModel?.is_capping_ad_enabled() == true && !StaticMethod.checkIsAppAdFree(activity)

    fun clickMethod(position: Int, holder: ViewHolder?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 900) return
        lastClickTime = SystemClock.elapsedRealtime()
        val item = effects[position]
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            eventName,
            activity.getString(com.example.base.R.string.effect_apply),
            Bundle().apply {
                putString(
                    activity.getString(com.example.base.R.string._name),
                    activity.getString(if (item.isPremium) com.example.base.R.string.p_ else com.example.base.R.string.s_) +
                        item.name.orEmpty().replace(" ", "_").lowercase()
                )
            }
        )
        if (position == 0) {
            applyEffect(position, null)
            return
        }
        if (effectFile(item).exists()) {
            applyEffect(position, effectFile(item))
            return
        }
        if (downloading) return
        if (!Utils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }
        if (item.isPremium && !StaticMethod.checkIsAppAdFree(activity)) {
            showPremiumDownloadDialog(activity, "effect", "effect_unlock_all_get_premium", activity.getString(R.string.effect_list_premium_dialog_dis)) {
                pendingPosition = position
                IntertitialAdLoader.loadAdWithControl(
                    activity, Constants.isDialogueshow, Constants.isLastAd,
                    RcManager.getInstance().adTypeManagerRcDataModel?.premium_content_ad_type ?: "interstitial",
                    object : IntertitialAdLoader.adfinishwithControl {
                        override fun adfinished() = callAfterAdComplete()
                        override fun rewareddismiss(rewarded: Boolean) = callAfterAdComplete()
                        override fun rewaredfailed() = Utility.showAdFailedToast(activity)
                    },
                    eventName, FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, adLauncher
                )
            }
        } else {
            download(position)
        }
    }

    /** Downloads the effect whose premium ad has been watched. */
    fun callAfterAdComplete() {
        val position = pendingPosition
        pendingPosition = -1
        if (position in 1 until effects.size) download(position)
    }

    private fun download(position: Int) {
        val item = effects[position]
        val target = effectFile(item)
        target.parentFile?.mkdirs()
        downloading = true
        notifyItemChanged(position, 0)
        AndroidNetworking.download(item.effect, target.parentFile!!.absolutePath, target.name)
            .setTag(item.name)
            .setPriority(Priority.MEDIUM)
            .build()
            .setDownloadProgressListener { done, total ->
                if (total > 0) notifyItemChanged(position, (done * 100 / total).toInt())
            }
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    downloading = false
                    applyEffect(position, target)
                }

                override fun onError(error: ANError?) {
                    downloading = false
                    target.delete()
                    notifyItemChanged(position)
                    Toast.makeText(activity, activity.getString(R.string.effect_list_download_failed), Toast.LENGTH_SHORT).show()
                }
            })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val progress = payloads.lastOrNull { it is Int } as Int?
        if (progress != null) {
            holder.progressDownload.visibility = View.VISIBLE
            holder.progressDownload.progress = progress
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /** Makes the effect (or, with no file, no effect) the keyboard's key-press effect. */
    open fun applyEffect(position: Int, file: File?) {
        PreferenceManager.saveData(activity, "effect_on", file != null)
        PreferenceManager.saveData(activity, "effect_path", file?.absolutePath ?: "")
        PreferenceManager.saveData(activity, "effect_pos", position)
        selectedEffectItem = effects[position]
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }
}
