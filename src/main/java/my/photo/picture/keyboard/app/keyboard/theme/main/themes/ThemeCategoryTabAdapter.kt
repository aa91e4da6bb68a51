/*
 * Supplies ViewPager2 with one fragment per category. A name containing "category", in any letter
 * case, gets a ThemeCategoryFragment, and any other name gets a ThemeFragment built from that
 * category.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.fragment.ThemeCategoryFragment
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.fragment.ThemeFragment

class ThemeCategoryTabAdapter(fm: FragmentActivity, private val categories: List<CategoryData>) :
    FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        val categoryData = categories[position]

        // For example, "All Categories" opens ThemeCategoryFragment, while "Popular" opens
        // ThemeFragment.
        return if (categoryData.name.isNotEmpty() && categoryData.name.contains(
                "category",
                true
            )
        ) ThemeCategoryFragment()
        else ThemeFragment.create(categories[position])
    }

    /**
     * An empty list gives no pages.
     */
    override fun getItemCount(): Int {
        return categories.size
    }
}
