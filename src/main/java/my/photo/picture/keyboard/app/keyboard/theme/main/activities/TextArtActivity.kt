/*
 * Lists text-art categories from the backend and tracks which one the user added. The categories
 * list is shared: load() refills it in place and the adapter shows it. open() records the row and
 * launches the detail screen with that category. When the detail screen returns RESULT_OK, only
 * that row is redrawn, so its add / added state updates.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admob.adLoader.BannerAds
import com.example.base.firebase.remoteConfig.RcManager
import com.google.gson.Gson
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityTextArtBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.ArtCategoryAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.models.TexmojiListItem
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.loadListScreen
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getTextArtCategory

/**
 * The text-art categories (from push links and home's text-art section): the backend's list, a row
 * each with its preview and add / added. A row or its button opens the category in
 * KeyboardTextArtDetailActivity, which downloads it and adds it to the keyboard; back from there the
 * row shows whether it was added.
 */
class TextArtActivity : BaseActivity() {

    private lateinit var binding: ActivityTextArtBinding
    /**
     * The adapter gets this same instance, so it is changed in place and the adapter notified
     * rather than replaced.
     */
    private val categories = ArrayList<TexmojiListItem>()
    /**
     * The row last opened, so the result callback redraws only that row.
     */
    private var textartPosition = 0
    private val screenName = TextArtActivity::class.java.simpleName

    /**
     * Only RESULT_OK redraws the row; backing out with any other result leaves it as it was.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) binding.rvCategory.adapter?.notifyItemChanged(textartPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextArtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionBar.mrlBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.actionBar.tvCopyDlgTitle.setText(R.string.text_art_title)
        binding.rvCategory.layoutManager = LinearLayoutManager(this)
        binding.rvCategory.adapter = ArtCategoryAdapter(this, categories) { open(it) }
        // Both the no-internet and the server-error retry buttons run the same load again.
        binding.noInternet.mrlRefresh.setOnClickListener { load() }
        binding.noServer.mrlServerRefresh.setOnClickListener { load() }
        // A null remote-config model falls back to false for the bottom banner flag.
        BannerAds.loadAdmob_BannerADs(this, binding.relAdBanner.adView, screenName, MainApp.getInstance().firebaseAnalytics, "",
            RcManager.getInstance().enableControlRcDataModel?.is_all_activity_bottom_ad_enabled ?: false)
        load()
    }

    private fun load() = loadListScreen(binding.rvCategory, binding.pb, binding.noInternet.root, binding.noServer.root, {
        // A null body or a null list yields null, which goes to loadListScreen unchanged.
        UtilsApi.getAPIServiceEmojiNew(getBaseUrlNode())
            .getCategoryTextArt(getTextArtCategory(), getCountryCode(), getDeviceVersion(), getAppVersion(), getRegionName()).body()?.texmojiList
    }) { list ->
        categories.clear()
        categories.addAll(list)
        binding.rvCategory.adapter?.notifyDataSetChanged()
    }

    private fun open(position: Int) {
        textartPosition = position
        // The category travels as JSON, and its row index goes with it.
        detailLauncher.launch(Intent(this, KeyboardTextArtDetailActivity::class.java)
            .putExtra("item", Gson().toJson(categories[position]))
            .putExtra("textartPosition", position))
    }
}
