/*
 * Debounces clicks: the final onClick passes a click on to onSingleClick only when a second has
 * passed since the last click it let through.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a click coming less than a second after the one it let through,
 * so a double tap does not open a screen twice. Written in Java so that Kotlin subclasses may
 * take the view as View or View?.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000L;

    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means nothing has passed yet, so the first click always goes
        // through. A click 500 ms after a passed one is dropped and does not restart the second.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) return;
        lastClickTime = now;
        onSingleClick(v);
    }
}
