/*
 * Spaces carousel pages apart with fixed horizontal insets.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gives every page of a carousel the right and left margins (px) that setupCarousel asks for. */
class HorizontalMarginItemDecoration(private val marginRight: Int, private val marginLeft: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Every item gets the same insets, the first and last included, so two neighbouring pages sit
     * marginRight + marginLeft apart; for example, 16 and 16 give 32 px.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = marginRight
        outRect.left = marginLeft
    }
}
