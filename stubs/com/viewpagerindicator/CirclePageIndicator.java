/*
 * Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator), served only as
 * an apklib for the old support library: one circle per page of a ViewPager, the current one
 * filled, with only what the project calls.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private int current;
    private float offset;

    /**
     * No styled attributes are read from attrs, so radius and colours set in XML have no effect.
     * The library's view reads them from its styleable attributes.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setColor(Color.WHITE);
        fill.setColor(Color.WHITE);
    }

    /**
     * There is no adapter check here. The library's setViewPager throws IllegalStateException when
     * the pager has no adapter.
     */
    public void setViewPager(ViewPager view) {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = view;
        pager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int w = (int) (n * 3 * radius) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * radius + 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) {
            return;
        }
        float step = 3 * radius;
        float x0 = (getWidth() - (n - 1) * step) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(x0 + i * step, cy, radius, stroke);
        }
        canvas.drawCircle(x0 + (current + offset) * step, cy, radius, fill);
    }
}
