/*
 * One ValueAnimator moves the bar and icon from 0 to 1, while a Runnable on a main-looper Handler,
 * posted for the same duration, draws the final state and calls the listener. A new start cancels
 * both the animator and the pending stop, so only the latest call's listener hears onStop.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.layoutview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutAnimationJunkCleanBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ChildItem;

/**
 * Shows the junk being cleaned in its own layout: the icon of each item in turn while the
 * progress bar fills over the given time, then the listener hears onStop. The stop is timed apart
 * from the drawing, so it waits the full time even where the system turns animations off.
 */
public class CleanJunkFileView extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LayoutAnimationJunkCleanBinding binding;
    private ValueAnimator animator;
    private Runnable stop;

    public CleanJunkFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutAnimationJunkCleanBinding.inflate(LayoutInflater.from(context), this, true);
        binding.pbClean.setMax(100);
    }

    public void startAnimationClean(List<?> items, long duration, final AnimationListener listener) {
        if (animator != null) {
            animator.cancel();
            handler.removeCallbacks(stop);
        }
        // A null or empty list still runs the bar and the stop; only the icon is left as it was.
        final int total = items == null ? 0 : items.size();
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> showProgress(items, total, (float) a.getAnimatedValue()));
        // Drawing state 0 first shows an empty bar and the first icon before the animator's first
        // frame.
        showProgress(items, total, 0f);
        animator.start();
        stop = () -> {
            showProgress(items, total, 1f);
            if (listener != null) {
                listener.onStop();
            }
        };
        handler.postDelayed(stop, duration);
    }

    /** The bar shows the share of the time gone; the icon is that of the item being cleaned. */
    private void showProgress(List<?> items, int total, float progress) {
        binding.pbClean.setProgress(Math.round(progress * 100));
        if (total == 0) {
            return;
        }
        // The index is progress times the count, capped at the last item: 4 items at 0.6 show item
        // 2, and at 1.0 item 3, not 4.
        Object item = items.get(Math.min(total - 1, (int) (progress * total)));
        // Items that are not ChildItem, or have no icon, keep the icon already shown.
        if (item instanceof ChildItem && ((ChildItem) item).getIcon() != null) {
            binding.imIconApp.setImageDrawable(((ChildItem) item).getIcon());
        }
    }
}
