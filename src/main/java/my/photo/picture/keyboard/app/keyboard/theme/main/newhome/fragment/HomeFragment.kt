package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.R
import com.example.base.events.AppEventHandler
import kotlinx.coroutines.launch
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentHomeBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYFontActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.adapter.*
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.isOnline
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getHomeScreenApiEndpoint
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gameZoneMainActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visibleIf

/**
 * The home tab of HomeActivity. Its sections (sliders, themes, fonts, games, stickers...) come from
 * the home screen API and go to the click handlers in this package; items without their own link
 * come to handleItemClick.
 */
class HomeFragment : Fragment() {

    @JvmField
    val FRAGMENT_SIMPLE_NAME: String = HomeFragment::class.java.simpleName

    private var binding: FragmentHomeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentHomeBinding.inflate(inflater, container, false)
        binding = b
        b.nsvMain.addView(RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) })
        b.swipeToRefreshHome.setOnRefreshListener { loadHome() }
        loadHome()
        return b.root
    }

    /**
     * Fetches the home screen and lists the slider, then the active sections by priority; a failed
     * fetch shows the no-network panel when offline, else the no-data panel.
     */
    private fun loadHome() {
        val ctx = requireContext()
        lifecycleScope.launch {
            val home = try {
                UtilsApi.getAPIServiceEmojiNew(ctx.getBaseUrlNode())!!.getHomeScreen(ctx.getHomeScreenApiEndpoint(),
                    ctx.getCountryCode(), ctx.getDeviceVersion(), ctx.getAppVersion(), ctx.getRegionName()).body()
            } catch (e: Exception) {
                null
            }
            val b = binding ?: return@launch
            b.swipeToRefreshHome.isRefreshing = false
            b.clNoInternetlayout.root.visibleIf(home == null && !ctx.isOnline())
            b.clNoDatalayout.root.visibleIf(home == null && ctx.isOnline())
            if (home != null) (b.nsvMain.getChildAt(0) as RecyclerView).adapter = HomeBaseAdapter(this@HomeFragment, home, rowsOf(home))
        }
    }

    private fun rowsOf(home: HomeResponse): List<Pair<Int, Int>> {
        val rows = home.sliderList.indices.mapTo(ArrayList()) { ITEM_TYPE_SLIDER to it }
        for (section in home.sectionSetting.filter { it.isActive }.sortedBy { it.priority }) {
            val (type, list) = when (section.key) {
                "theme_list" -> ITEM_TYPE_THEME to home.themeList
                "sticker_list" -> ITEM_TYPE_STICKER to home.stickerList
                "game_list" -> ITEM_TYPE_GAME to home.gameList
                "kaomoji" -> ITEM_TYPE_KAOMOJI to home.kamojiList
                "sound" -> ITEM_TYPE_SOUND to home.soundList
                "font" -> ITEM_TYPE_FONT to home.fontList
                "subscription" -> ITEM_TYPE_SUBSCRIPTION to home.subscription
                "gameBanner" -> ITEM_TYPE_GAME_BANNER to home.gameBanner
                else -> continue
            }
            list.indices.mapTo(rows) { type to it }
        }
        return rows
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Opens the screen for an item of the section named by type ("font", "gameBanner", or a slider's
     * tag such as "theme" or "sticker") and logs the click as home_i_click_<eventType>_<key>.
     */
    fun handleItemClick(type: String, item: Any, key: String, eventType: String) {
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            FRAGMENT_SIMPLE_NAME, getString(R.string.home_i_click_) + eventType + "_" + key
        )
        when (type) {
            "font" -> startActivity(Intent(requireContext(), DIYFontActivity::class.java))
            "gameBanner" -> requireActivity().gameZoneMainActivity(FRAGMENT_SIMPLE_NAME)
            "theme" -> (activity as? HomeActivity)?.openThemeFragmentWithType("")
            "sticker" -> (activity as? HomeActivity)?.navigateToSliderStickerData()
        }
    }
}
