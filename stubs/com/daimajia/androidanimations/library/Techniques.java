// Stand-in for AndroidViewAnimations (com.daimajia.androidanimations:library; the served 2.4 jar
// holds sources only): the effects the junk cleaner plays, each as property animations of a view.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public enum Techniques {
    Flash, FadeIn, FadeOut, FadeInUp;

    Animator animatorFor(View view) {
        switch (this) {
            case Flash:
                return ObjectAnimator.ofFloat(view, View.ALPHA, 1, 0, 1, 0, 1);
            case FadeIn:
                return ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1);
            case FadeOut:
                return ObjectAnimator.ofFloat(view, View.ALPHA, 1, 0);
            default:
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1),
                        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight() / 4f, 0));
                return set;
        }
    }
}
