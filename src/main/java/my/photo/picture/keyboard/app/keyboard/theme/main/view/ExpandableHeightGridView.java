/*
 * Measures the grid with an almost unbounded AT_MOST height, so it reports the height of all its
 * rows, then stores that height in its layout params.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A grid that takes the height of all its rows, so it can sit inside a scrolling view. */
public class ExpandableHeightGridView extends GridView {

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits. This is the largest size that still fits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        if (getLayoutParams() != null) {
            getLayoutParams().height = getMeasuredHeight();
        }
    }
}
