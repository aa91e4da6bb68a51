/*
 * Loads the home screen data, turns it into a flat list of typed rows for HomeBaseAdapter, and
 * sends taps on those rows to the matching screen or link. loadHome runs on creation and on every
 * pull-to-refresh. It fetches in lifecycleScope and writes to the view only while the binding
 * still exists. rowsOf decides the row order and what each row's index means, and the adapter
 * reads home and sections through those indices. openSection and handleItemClick are public so
 * code outside the fragment, such as the adapter that receives this fragment, can call back into
 * it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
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
import com.example.base.firebase.crashLogs.FirebaseCrashManager
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import com.elnofen.pickerandroid.photopicker.presentation.UnsplashPickerActivity
import kotlinx.coroutines.launch
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentHomeBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYEffectsActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYFontActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardKamojiActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.TestKeyboardActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.TextArtActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.adapter.*
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper.isOnline
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeSectionSettingResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model.HomeSliderListResponse
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.AllThemeDetailActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getAppVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getBaseUrlNode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getCountryCode
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getDeviceVersion
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getHomeScreenApiEndpoint
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.getRegionName
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gameZoneMainActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.visibleIf

/**
 * The home tab of HomeActivity. Its sections (the slider carousel, then themes, top creators,
 * stickers, fonts, effects, games and the banners, each under its name) come from the home screen
 * API in the order section_setting gives and go to the click handlers in this package; items
 * without their own link come to handleItemClick. Pulling the list down loads it again.
 */
class HomeFragment : Fragment() {

    @JvmField
    val FRAGMENT_SIMPLE_NAME: String = HomeFragment::class.java.simpleName

    /**
     * Set in onCreateView and cleared in onDestroyView, so a late network answer sees null and
     * leaves the view alone.
     */
    private var binding: FragmentHomeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentHomeBinding.inflate(inflater, container, false)
        binding = b
        // The row list is added in code as the first child of nsvMain, and loadHome finds it with
        // getChildAt(0). This must therefore run before loadHome, and nothing may be inserted
        // ahead of it.
        b.nsvMain.addView(RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the enclosing nsvMain does the scrolling.
            isNestedScrollingEnabled = false
        })
        // Each pull runs a full reload; loadHome stops the refresh spinner once the answer or the
        // failure comes in.
        b.swipeToRefreshHome.setOnRefreshListener { loadHome() }
        loadHome()
        return b.root
    }

    /**
     * Fetches the home screen and lists the slider, then the active sections by priority; a failed
     * fetch shows the no-network panel when offline, else the no-data panel.
     */
    private fun loadHome() {
        // Taken before the coroutine, while the fragment is attached; the same context is used
        // after the fetch for the online checks.
        val ctx = requireContext()
        // The shimmer placeholder stays until the fetch ends, whether it succeeds or fails.
        binding?.shimmer?.visibility = View.VISIBLE
        lifecycleScope.launch {
            val home = try {
                // Any exception, including one from the !! on a null service, turns into a null
                // home, and so does an empty body.
                UtilsApi.getAPIServiceEmojiNew(ctx.getBaseUrlNode())!!.getHomeScreen(ctx.getHomeScreenApiEndpoint(),
                    ctx.getCountryCode(), ctx.getDeviceVersion(), ctx.getAppVersion(), ctx.getRegionName()).body()
            } catch (e: Exception) {
                null
            }
            // The view may have been destroyed during the fetch; in that case nothing is touched.
            val b = binding ?: return@launch
            b.swipeToRefreshHome.isRefreshing = false
            b.shimmer.visibility = View.GONE
            // On success both panels are hidden. On failure exactly one shows, chosen by a
            // connectivity check made now, after the fetch.
            b.clNoInternetlayout.root.visibleIf(home == null && !ctx.isOnline())
            b.clNoDatalayout.root.visibleIf(home == null && ctx.isOnline())
            // On failure the existing adapter is left in place, so rows from an earlier load stay
            // under the panel.
            if (home != null) {
                // Inactive sections are dropped and the rest are ordered by priority. The adapter
                // gets this same list, so the section indices in the rows refer to it.
                val sections = home.sectionSetting.filter { it.isActive }.sortedBy { it.priority }
                (b.nsvMain.getChildAt(0) as RecyclerView).adapter = HomeBaseAdapter(this@HomeFragment, home, rowsOf(home, sections), sections)
            }
        }
    }

    /** One carousel row for the sliders, then per section its title row and a row per item. */
    private fun rowsOf(home: HomeResponse, sections: List<HomeSectionSettingResponse>): List<Pair<Int, Int>> {
        // Each row is (view type, index). The index is the item's position in its section list,
        // or, for header and Unsplash rows, the section's position in sections. For example, with
        // sliders present and sections [theme_list with 2 themes, font with 3 fonts], the rows are
        // (SLIDER,0), (THEME,0), (THEME,1), (HEADER,1), (FONT,0), (FONT,1), (FONT,2).
        val rows = ArrayList<Pair<Int, Int>>()
        // All sliders share the single carousel row, so its index is 0.
        if (home.sliderList.isNotEmpty()) rows.add(ITEM_TYPE_SLIDER to 0)
        for ((s, section) in sections.withIndex()) {
            // An unknown key becomes one Unsplash row only when showInUnsplash is set; otherwise
            // the section is skipped, though withIndex still counts it. functionality_list is
            // filtered and sorted here, so its item indices count within that filtered list.
            val (type, list) = when (section.key) {
                "theme_list" -> ITEM_TYPE_THEME to home.themeList
                "top_creator_theme_list" -> ITEM_TYPE_TOP_CREATE_THEME to home.topCreatorThemeList
                "sticker_list" -> ITEM_TYPE_STICKER to home.stickerList
                "game_list" -> ITEM_TYPE_GAME to home.gameList
                "textart" -> ITEM_TYPE_TEXT_ART to home.textArtList
                "kaomoji" -> ITEM_TYPE_KAOMOJI to home.kamojiList
                "sound" -> ITEM_TYPE_SOUND to home.soundList
                "font" -> ITEM_TYPE_FONT to home.fontList
                "effect" -> ITEM_TYPE_EFFECT to home.effectList
                "wallpaper" -> ITEM_TYPE_WALLPAPER to home.wallpaperList
                "subscription" -> ITEM_TYPE_SUBSCRIPTION to home.subscription
                "gameBanner" -> ITEM_TYPE_GAME_BANNER to home.gameBanner
                "custom_second_sec_list" -> ITEM_TYPE_CUSTOM_SECTION to home.customSecondSecList
                "functionality_list" -> ITEM_TYPE_FUNCTION to home.functionalityList.filter { it.isActive }.sortedBy { it.priority }
                "emojimaker" -> ITEM_TYPE_EMOJI_MAKER to home.emojiMaker
                "instafont" -> ITEM_TYPE_INSTA_FONT to home.instafont
                else -> if (section.showInUnsplash) ITEM_TYPE_UNSPLASH to listOf(section) else continue
            }
            // A section with nothing to show gets no header either.
            if (list.isEmpty()) continue
            // theme groups carry their own titles
            if (type != ITEM_TYPE_THEME) rows.add(ITEM_TYPE_HEADER to s)
            // An Unsplash section has a one-entry list, so it adds a single row that carries the
            // section index instead of 0.
            list.indices.mapTo(rows) { type to if (type == ITEM_TYPE_UNSPLASH) s else it }
        }
        return rows
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it doesn't outlive the view; a fetch still running then ends
        // without touching anything.
        binding = null
    }

    /** A banner's tap: its link when it has one, else the in-app screen of its section (handleItemClick). */
    fun openSection(type: String, item: Any, link: String?, key: String, eventType: String) {
        // A null or empty link is handled in-app, where the tap is logged as a click rather than
        // as a redirection.
        if (link.isNullOrEmpty()) {
            handleItemClick(type, item, key, eventType)
            return
        }
        // The redirection is logged before the link opens.
        FirebaseCrashManager.getInstance().logRedirectionEvents(requireContext(), link)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Opens the screen for an item of the section named by type ("font", "gameBanner", "effect",
     * "textart", "wallpaper", or a slider's tag such as "theme", "community" or "sticker") and logs
     * the click as home_i_click_<eventType>_<key>.
     */
    fun handleItemClick(type: String, item: Any, key: String, eventType: String) {
        // The click is logged first, for every type, including types the when below ignores. The
        // event name is the home_i_click_ string, then eventType, an underscore and key.
        AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
            FRAGMENT_SIMPLE_NAME, getString(R.string.home_i_click_) + eventType + "_" + key
        )
        val ctx = requireContext()
        when (type) {
            "font" -> startActivity(Intent(ctx, DIYFontActivity::class.java))
            "gameBanner" -> requireActivity().gameZoneMainActivity(FRAGMENT_SIMPLE_NAME)
            "theme" -> (item as? HomeSliderListResponse)?.let { slider ->
                PreferenceManager.saveData(ctx, PreferenceKeys.THEME_FROM_FIREBASE, true)
                // Only a HomeSliderListResponse opens the detail; any other item does nothing.
                // THEME_FROM_FIREBASE is already saved when the screen starts, and slideritem true
                // and the slider's from_flg go along as extras.
                startActivity(Intent(ctx, AllThemeDetailActivity::class.java).apply(SliderDetailIntentConfig(slider))
                    .putExtra("slideritem", true).putExtra("from_flg", slider.from_flg))
            }
            "community" -> HomeTabSelector()
            "sticker" -> NavigateToSliderStickerAction()
            "wallpaper" -> (activity as? HomeActivity)?.navigateToSliderWallpaperForce()
            "effect" -> startActivity(Intent(ctx, DIYEffectsActivity::class.java).apply(EffectIntentConfigurer(this)))
            "textart" -> startActivity(Intent(ctx, TextArtActivity::class.java))
            "kaomoji" -> startActivity(Intent(ctx, KeyboardKamojiActivity::class.java))
            "instafont" -> startActivity(Intent(ctx, TestKeyboardActivity::class.java).putExtra("FROM", key))
            "unsplash" -> startActivity(UnsplashPickerActivity.getStartingIntent(ctx, false, MainApp.getInstance().analytics))
            "custom_second_sec_list" -> (activity as? HomeActivity)?.openThemeFragmentWithType(key)
            // a function item names one of the app's own screens
            "functionality_list" -> {
                // For example, the key "SettingsActivity" names
                // <packageName>.main.activities.SettingsActivity within this app's own package.
                val screen = Intent().setComponent(ComponentName(ctx, ctx.packageName + ".main.activities." + key))
                // A key that names no activity is ignored, so the start is never attempted.
                if (ctx.packageManager.resolveActivity(screen, 0) != null) startActivity(screen)
            }
        }
    }
}
