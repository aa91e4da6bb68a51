package my.photo.picture.keyboard.app.keyboard.theme.main.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentCommunityBinding

/**
 * The community tab of HomeActivity; its theme lists (CommunityThemeDataFragment pages) come with
 * the community issue.
 */
class CommunityThemeFragment : Fragment() {

    private var binding: FragmentCommunityBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCommunityBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
