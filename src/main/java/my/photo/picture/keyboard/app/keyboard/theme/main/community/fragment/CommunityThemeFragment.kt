/*
 * Builds the community screen's pager. The names in community_tabs drive both the page count and
 * each page's argument, and TabLayoutMediator labels the tabs from the same array, so titles and
 * pages stay in step. A screen event is logged on every view creation.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.community.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.base.events.AppEventHandler
import com.google.android.material.tabs.TabLayoutMediator
import my.photo.picture.keyboard.app.keyboard.theme.R
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentCommunityBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.CommunityThemeDataFragment
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy

/**
 * The community tab of HomeActivity: one page of shared themes (CommunityThemeDataFragment) per
 * tab of community_tabs, whose name is the order the server lists them in, and the DIY button
 * that opens the theme editor.
 */
class CommunityThemeFragment : Fragment() {

    /**
     * Held only between onCreateView and onDestroyView, since the fragment can outlive its view.
     */
    private var binding: FragmentCommunityBinding? = null
    /**
     * Registered while the fragment is constructed, as the result API requires registration before
     * the fragment starts; its result is ignored.
     */
    private val diyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCommunityBinding.inflate(inflater, container, false)
        binding = b
        val tabs = resources.getStringArray(R.array.community_tabs)
        // The adapter is bound to this fragment, so the pages follow its lifecycle; a three-name
        // array, for example, gives three pages.
        b.communityviewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int): Fragment = CommunityThemeDataFragment.newInstance(tabs[position])
        }
        TabLayoutMediator(b.tabs, b.communityviewPager) { tab, position -> tab.text = tabs[position] }.attach()
        b.btnDiy.setOnClickListener {
            // CallDiy receives the launcher and a block; the block opens the editor for a new
            // theme, with fromDiyList and thmeEdit both false.
            CallDiy().goToDiy(requireActivity(), diyLauncher) {
                startActivity(Intent(activity, CreateCustomThemeActivity::class.java)
                    .putExtra("fromDiyList", false).putExtra("thmeEdit", false))
            }
        }
        AppEventHandler.instance.logFirebaseEventsMessagesNewModel(CommunityThemeFragment::class.java.simpleName,
            getString(com.example.base.R.string.screen_community))
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
