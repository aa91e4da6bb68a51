/*
 * Stand-in for com.dinuscxj:circleprogressbar's CircleProgressBar, which no registry serves: a
 * ring filled clockwise to the progress (0 to 100), with only what the project calls.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    /**
     * No custom XML attribute is read in this stub, so the ring is always a 3 dp light-grey track
     * with a green arc; the library's view styles itself from its own attributes.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float w = 3 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[] {track, arc}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(w);
        }
        track.setColor(Color.LTGRAY);
        arc.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float s = track.getStrokeWidth();
        oval.set(s, s, w - s, h - s);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawOval(oval, track);
        canvas.drawArc(oval, -90, 360f * progress / 100, false, arc);
    }
}
