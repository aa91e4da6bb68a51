// Stand-in for AndroidViewAnimations (com.daimajia.androidanimations:library; the served 2.4 jar
// holds sources only): YoYo.with(technique).duration(ms).playOn(view) plays the technique's
// animation on the view.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.view.View;

public class YoYo {

    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static class AnimationComposer {
        private final Techniques technique;
        private long duration = 1000;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Returns the Animator itself, unlike the library, whose playOn returns a YoYoString
         * handle.
         */
        public Animator playOn(View view) {
            Animator animator = technique.animatorFor(view);
            animator.setDuration(duration);
            animator.start();
            return animator;
        }
    }
}
