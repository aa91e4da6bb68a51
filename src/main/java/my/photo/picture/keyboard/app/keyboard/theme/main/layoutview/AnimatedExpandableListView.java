/*
 * Both public methods set a new fade-in layout animation and schedule it before the plain expand
 * or collapse, so the layout pass that follows fades in every row the list lays out, not only the
 * changed group's.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.layoutview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.ExpandableListView;

/** An expandable list whose groups open and close with their rows fading in. */
public class AnimatedExpandableListView extends ExpandableListView {
    /**
     * Fade length in milliseconds.
     */
    private static final int DURATION = 300;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean expandGroupWithAnimation(int groupPos) {
        fadeRows();
        return expandGroup(groupPos);
    }

    public boolean collapseGroupWithAnimation(int groupPos) {
        fadeRows();
        return collapseGroup(groupPos);
    }

    private void fadeRows() {
        Animation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(DURATION);
        // A delay of 0 starts all rows' fades together instead of one after another.
        setLayoutAnimation(new LayoutAnimationController(fade, 0f));
        scheduleLayoutAnimation();
    }
}
