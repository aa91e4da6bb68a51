/*
 * Stores the dialog colours and star images in static fields through a chain of setters. Every
 * builder instance writes the same shared values, so the last call for a field wins. The dialogs
 * read the fields directly; with only creates the object that carries the setters.
 */
package com.rateus.rateusexitdialog.utils;

import android.content.Context;

/**
 * Styling of the exit and rate-us dialogs, set once at start-up and read by the dialogs: colours
 * are ARGB ints, the rating-bar star images drawable resource ids (0 = not set).
 */
public class DialogBuilder {
    /**
     * A colour that is never set stays 0, which as an ARGB int is fully transparent.
     */
    public static int exitDialogBgColor;
    public static int exitDialogBtnColor;
    public static int rateUsDialogSubmitBtnColor;
    public static int rateUsDialogTopBgColor;
    public static int ratingBarSelectedDrawable;
    public static int ratingBarUnSelectedDrawable;

    public static DialogBuilder with(Context context) {
        return new DialogBuilder();
    }

    public DialogBuilder setExitDialogBgColor(int color) {
        exitDialogBgColor = color;
        return this;
    }

    public DialogBuilder setExitDialogBtnColor(int color) {
        exitDialogBtnColor = color;
        return this;
    }

    public DialogBuilder setRateUsDialogSubmitBtnColor(int color) {
        rateUsDialogSubmitBtnColor = color;
        return this;
    }

    public DialogBuilder setRateUsDialogTopBgColor(int color) {
        rateUsDialogTopBgColor = color;
        return this;
    }

    public DialogBuilder setRatingBarSelectedDrawable(int drawableRes) {
        ratingBarSelectedDrawable = drawableRes;
        return this;
    }

    public DialogBuilder setRatingBarUnSelectedDrawable(int drawableRes) {
        ratingBarUnSelectedDrawable = drawableRes;
        return this;
    }
}
