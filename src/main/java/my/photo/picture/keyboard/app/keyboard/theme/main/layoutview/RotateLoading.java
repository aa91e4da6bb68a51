/*
 * One repeating ValueAnimator turns angle from 0 to 360 each second at an even speed and redraws
 * on every update; onDraw paints two 100-degree arcs half a turn apart from that angle.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.layoutview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Two arcs turning round while work runs: start() shows and turns them, stop() hides them. */
public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The 3 dp stroke also serves as the oval's inset in onSizeChanged, keeping the arcs and
        // their round caps inside the view.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        setVisibility(VISIBLE);
        animator.start();
    }

    public void stop() {
        animator.cancel();
        setVisibility(GONE);
    }

    /**
     * Reads the animator, so it is false after stop() and after the view leaves its window.
     */
    public boolean isStart() {
        return animator.isRunning();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float s = paint.getStrokeWidth();
        oval.set(s, s, w - s, h - s);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the infinite repeat when the view leaves its window; start() must run again to turn
        // after reattaching.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Arcs at angle and angle + 180 look the same after each half turn.
        canvas.drawArc(oval, angle, 100, false, paint);
        canvas.drawArc(oval, angle + 180, 100, false, paint);
    }
}
