/*
 * Fetches the categories from the backend through loadListScreen, keeps them in categories, and
 * shows them with the inner KamojiAdapter, which reads that list directly. Each row's add / added
 * state comes from the saved category names. Those names are checked again at click time, so one
 * name is never saved twice. faces splits a category's text and serves both the row preview and
 * add, which writes the names list and the faces list together.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.admob.adLoader.BannerAds
import com.example.base.firebase.remoteConfig.RcManager
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityKamojiBinding
import my.photo.picture.keyboard.app.keyboard.theme.databinding.KamojiItemBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.models.Kamoji
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getKamoji_List
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getListCategoryKamoji
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getListDataKamoji
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.loadListScreen
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.saveDataInPreferenceManagerList
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.saveDataKamojiList

/**
 * The kaomoji categories (from push links and home's kaomoji banner): the backend's list, a row each
 * with its name, a face and add / added. Add appends the category and its faces (split on the word
 * "kamoji") to the keyboard's kaomoji lists, which stay index-aligned.
 */
class KeyboardKamojiActivity : BaseActivity() {

    private lateinit var binding: ActivityKamojiBinding
    /**
     * Filled only by load's result block; the adapter reads it by index.
     */
    private val categories = ArrayList<Kamoji.KamojiItem>()
    private val screenName = KeyboardKamojiActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKamojiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionBar.mrlBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.tvCopyDlgTitle.setText(R.string.kaomoji_title)
        binding.rvKamojiCategory.layoutManager = LinearLayoutManager(this)
        binding.rvKamojiCategory.adapter = KamojiAdapter()
        // The no-internet and no-server retry buttons both run the same full load.
        binding.noInternet.mrlRefresh.setOnClickListener { load() }
        binding.noServer.mrlServerRefresh.setOnClickListener { load() }
        BannerAds.loadAdmob_BannerADs(this, binding.relAdBanner.adView, screenName, MainApp.getInstance().firebaseAnalytics, "",
            RcManager.getInstance().enableControlRcDataModel?.is_all_activity_bottom_ad_enabled ?: false)
        load()
    }

    /**
     * The first block builds the request and yields null when the body is missing; the second
     * replaces categories wholesale, so a retry does not duplicate rows.
     */
    private fun load() = loadListScreen(binding.rvKamojiCategory, binding.pb, binding.noInternet.root, binding.noServer.root, {
        UtilsApi.getAPIServiceEmojiNew(getBaseUrlNode())
            .getThemeCategoryKamoji(getKamoji_List(), getCountryCode(), getDeviceVersion(), getAppVersion(), getRegionName()).body()?.kamojiList
    }) { list ->
        categories.clear()
        categories.addAll(list)
        binding.rvKamojiCategory.adapter?.notifyDataSetChanged()
    }

    /**
     * Splits on "kamoji" in any case: "KAMOJI(^_^)kamoji(>_<)" gives "", "(^_^)", "(>_<)", so a
     * leading separator leaves an empty first face.
     */
    private fun faces(item: Kamoji.KamojiItem) = ArrayList(item.kamoji.split("kamoji", ignoreCase = true))

    /** Appends the category's name and its faces to the keyboard's kaomoji lists. */
    private fun add(item: Kamoji.KamojiItem) {
        // The names list is changed in place, while the faces list is copied before appending.
        val names = getListCategoryKamoji(this)
        val faces = ArrayList(getListDataKamoji(this))
        names.add(item.name.toString())
        // The new faces go at the same index as the new name, which keeps the two lists aligned;
        // e.g. with 3 categories saved, both new entries land at index 3.
        faces.add(faces(item))
        saveDataInPreferenceManagerList(this, names)
        saveDataKamojiList(this, faces)
    }

    private inner class KamojiAdapter : RecyclerView.Adapter<KamojiAdapter.ViewHolder>() {
        inner class ViewHolder(val row: KamojiItemBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(KamojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = categories[position]
            // Read at bind time from the saved names, and it decides the add / added label.
            val added = getListCategoryKamoji(this@KeyboardKamojiActivity).contains(item.name)
            holder.row.tvKamoji.text = item.name
            // Takes the first non-blank face, skipping the empty part a leading separator leaves;
            // with no face at all the text is null.
            holder.row.kamojiart.text = faces(item).firstOrNull { it.isNotBlank() }
            // the cell is the keyboard's kaomoji cell too, where the add button stays gone
            holder.row.btnAddKaomoji.visibility = View.VISIBLE
            holder.row.btnAddKaomoji.setText(if (added) R.string.added else R.string.add)
            holder.row.btnAddKaomoji.setOnClickListener {
                // Checked again at click, since the saved names can have changed after binding,
                // e.g. when two rows share a name.
                if (getListCategoryKamoji(this@KeyboardKamojiActivity).contains(item.name)) {
                    Toast.makeText(this@KeyboardKamojiActivity, R.string.kaomoji_already_added, Toast.LENGTH_SHORT).show()
                } else {
                    add(item)
                    // Rebinds this row so its label turns to added.
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }
}
