/*
 * Holds the redirector dialog's colours and icon in one shared builder, current, which
 * CheckAppIsLiveOrNot reads when it builds the dialog. Each setter changes a field and returns the
 * same builder for chaining.
 */
package com.selrabex.common.utilities.appredirector.utils;

import android.app.Activity;

/**
 * Styling of the app-redirector dialog, set once at start-up: colours are ARGB ints, the icon a
 * drawable/mipmap resource id. with() makes the builder that the dialog reads from then on.
 */
public class AppRedirectorBuilder {
    public static AppRedirectorBuilder current = new AppRedirectorBuilder();

    /**
     * Every default colour has alpha FF, so each is opaque.
     */
    public int appMainColor = 0xFF3F51B5;
    public int appDialogBgColor = 0xFFFFFFFF;
    public int titleTextColor = 0xFF000000;
    public int descriptionTextColor = 0xFF616161;
    public int notNowButtonTextColor = 0xFF616161;
    public int immediateButtonTextColor = 0xFFFFFFFF;
    /**
     * This is 0 by default, which the dialog treats as no icon.
     */
    public int appLauncherIcon;

    /**
     * Replaces current with a fresh builder, so values set on an earlier builder are dropped, and
     * setters called on an old reference no longer reach the dialog.
     */
    public static AppRedirectorBuilder with(Activity activity) {
        current = new AppRedirectorBuilder();
        return current;
    }

    public AppRedirectorBuilder setAppMainColor(int color) {
        appMainColor = color;
        return this;
    }

    public AppRedirectorBuilder setAppDialogBgColor(int color) {
        appDialogBgColor = color;
        return this;
    }

    public AppRedirectorBuilder setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public AppRedirectorBuilder setDescriptionTextColor(int color) {
        descriptionTextColor = color;
        return this;
    }

    public AppRedirectorBuilder setNotNowButtonTextColor(int color) {
        notNowButtonTextColor = color;
        return this;
    }

    public AppRedirectorBuilder setImmediateButtonTextColor(int color) {
        immediateButtonTextColor = color;
        return this;
    }

    public AppRedirectorBuilder setAppLauncherIcon(int iconRes) {
        appLauncherIcon = iconRes;
        return this;
    }
}
