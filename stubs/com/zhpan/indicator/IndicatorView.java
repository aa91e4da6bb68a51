/*
 * Stand-in for the zhpan IndicatorView (com.zhpan.indicator), which no registry serves: a page
 * indicator the project uses only as a view in a layout.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and has no setters. The library's IndicatorView draws page markers and is
 * configured through its own methods.
 */
public class IndicatorView extends View {

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
