package my.photo.picture.keyboard.app.keyboard.theme.main.layoutview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Shows the junk being cleaned: a sweep runs round for the given time while the count of items
 * left goes down to zero, then the listener hears onStop. The stop is timed apart from the
 * drawing, so it waits the full time even where the system turns animations off.
 */
public class CleanJunkFileView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ValueAnimator animator;
    private Runnable stop;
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
            handler.removeCallbacks(stop);
        }
        total = items == null ? 0 : items.size();
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        stop = () -> {
            if (listener != null) {
                listener.onStop();
            }
        };
        handler.postDelayed(stop, duration);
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
