/*
 * Gives grid items of the recommended adapter's AD view type two spans and every other item one.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import androidx.recyclerview.widget.GridLayoutManager

internal class RecommendedSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    /**
     * Must be assigned before the grid lays out, or getSpanSize throws.
     */
    lateinit var activity: AllThemeDetailActivity

    override fun getSpanSize(position: Int): Int {
        return when (activity.recommendedAdapter!!.getItemViewType(position)) {
            ThemeRecommendedAdapter.Companion.ViewType.AD.ordinal -> 2
            else -> 1
        }
    }
}
