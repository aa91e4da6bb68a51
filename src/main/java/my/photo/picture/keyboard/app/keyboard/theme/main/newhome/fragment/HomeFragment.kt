package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.base.R
import com.example.base.events.AppEventHandler
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentHomeBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYFontActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.gameZoneMainActivity

/**
 * The home tab of HomeActivity. Its sections (sliders, themes, fonts, games, stickers...) and their
 * click handlers in this package come with the home issue; items without their own link come to
 * handleItemClick.
 */
class HomeFragment : Fragment() {

    @JvmField
    val FRAGMENT_SIMPLE_NAME: String = HomeFragment::class.java.simpleName

    private var binding: FragmentHomeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentHomeBinding.inflate(inflater, container, false)
        binding = b
        return b.root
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
