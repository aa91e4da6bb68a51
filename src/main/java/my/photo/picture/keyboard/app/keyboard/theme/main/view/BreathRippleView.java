/*
 * Draws a white circle behind its children that grows from half to the full size of the view's
 * shorter side while it fades. Each cycle takes 1.5 s and the animation loops endlessly. It starts
 * on attach and is cancelled on detach; each frame stores its fraction in phase and redraws.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that breathes: a ring grows out from its centre and fades, again and again, while the
 * view is attached and shown, to point the user at what it holds.
 */
public class BreathRippleView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public BreathRippleView(Context context) {
        this(context, null);
    }

    public BreathRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so without this the ring would never be drawn.
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        // At phase 0.5 the alpha is 80 and the radius three quarters of r; at phase 1 the circle
        // is fully transparent.
        paint.setAlpha((int) (160 * (1 - phase)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * (0.5f + 0.5f * phase), paint);
    }
}
