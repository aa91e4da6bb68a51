package my.photo.picture.keyboard.app.keyboard.theme.main.layoutview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Shows the junk being cleaned: a sweep runs round for the given time while the count of items
 * left goes down to zero, then the listener hears onStop.
 */
public class CleanJunkFileView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;
    private int total;

    public CleanJunkFileView(Context context) {
        this(context, null);
    }

    public CleanJunkFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void startAnimationClean(List<?> items, long duration, final AnimationListener listener) {
        if (animator != null) {
            animator.cancel();
        }
        total = items == null ? 0 : items.size();
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onStop();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - paint.getStrokeWidth();
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, 360 * progress, false, paint);
        int left = Math.round(total * (1 - progress));
        canvas.drawText(String.valueOf(left), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
