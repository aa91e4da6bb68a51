/*
 * Builds a fresh 200 ms scale-and-fade set on each call: entering grows from 60% to full size
 * while fading in, and leaving shrinks back to 60% while fading out.
 */
package cn.refactor.lib.colordialog;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * The dialogs' enter and exit animations: a fade and scale about the centre.
 */
public class AnimationLoader {

    public static AnimationSet getInAnimation(Context context) {
        return build(0.6f, 1f, 0f, 1f);
    }

    public static AnimationSet getOutAnimation(Context context) {
        return build(1f, 0.6f, 1f, 0f);
    }

    private static AnimationSet build(float fromScale, float toScale, float fromAlpha, float toAlpha) {
        // true makes the scale and the fade share one interpolator, and the set's duration is
        // applied to both.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(200);
        return set;
    }
}
