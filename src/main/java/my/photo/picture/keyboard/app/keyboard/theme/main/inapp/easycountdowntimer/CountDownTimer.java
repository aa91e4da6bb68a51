/*
 * A Runnable that reposts itself on a main-looper Handler drives the count: start() fixes the end
 * on the elapsedRealtime clock and posts the first tick at once, and the cancelled flag ends the
 * chain after cancel() or the finish.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp.easycountdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down to a time in the future on the main thread, calling onTick every interval and
 * onFinish at the end. cancel() may be called from onTick; no tick or finish follows it.
 */
public abstract class CountDownTimer {
    private final long millisInFuture;
    private final long countdownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) return;
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                cancelled = true;
                onFinish();
                return;
            }
            onTick(left);
            // Waits one interval, or only what is left when that is less; e.g. interval 1000 and
            // 2500 ms to go give ticks at 2500, 1500 and 500, then onFinish.
            if (!cancelled) handler.postDelayed(this, Math.min(left, countdownInterval));
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public final synchronized CountDownTimer start() {
        // Removing a pending tick first makes a second start() replace the running count instead
        // of adding a chain.
        handler.removeCallbacks(tick);
        cancelled = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }
}
