/*
 * Sets up an AppCompat rating bar whose star count, step size and input mode are fixed in code,
 * overriding any values the layout attributes set.
 */
package com.rateus.rateusexitdialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** The exit dialog's five stars; the user taps or drags a whole number of them. */
public class RatingBar extends AppCompatRatingBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        // ratingBarStyle supplies the theme's default look.
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        setStepSize(1f);
        setIsIndicator(false);
    }
}
