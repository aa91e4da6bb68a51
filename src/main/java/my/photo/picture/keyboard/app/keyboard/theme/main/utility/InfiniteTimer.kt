/*
 * A self-reposting runnable on the main looper drives the repeat, and the running flag decides
 * whether each tick goes on.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility

import android.os.Handler
import android.os.Looper

/**
 * Runs [action] on the main thread every [interval] milliseconds from start() until stop().
 */
class InfiniteTimer(private val interval: Long, private val action: () -> Unit) {

    /**
     * Bound to the main looper, so action always runs on the UI thread, whichever thread calls
     * start.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // Covers stop() being called from inside action: that tick reposts itself once, and
            // the repost then returns here.
            if (!running) return
            action()
            // The delay is counted from after action finishes. With an interval of 1000 and an
            // action that takes 50 ms, runs come about 1050 ms apart.
            handler.postDelayed(this, interval)
        }
    }

    fun start() {
        // A second start while running is ignored, so ticks are never doubled.
        if (running) return
        running = true
        // The first action runs one interval after start, not immediately.
        handler.postDelayed(tick, interval)
    }

    fun stop() {
        running = false
        // Removes the pending tick, so nothing more runs after stop returns.
        handler.removeCallbacks(tick)
    }
}
