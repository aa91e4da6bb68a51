/*
 * Waits for the user to enable this keyboard by checking every 200 ms on the main thread's
 * Handler, then starts the back intent once and stops. Each check posts the next, so one call to
 * startPollingImeSettings keeps exactly one check pending at a time. keepPolling is asked before
 * every check, which lets a subclass end the loop without starting back.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import com.example.base.utils.auto_enable_switch.UncachedInputMethodManagerUtils;

/**
 * Checks every 200 ms, after the user was sent to the input settings, whether this keyboard is
 * enabled; once it is, starts back (the theme list's screen). The theme lists' ImeSettingsPoller
 * classes extend it.
 */
class ImeEnabledPoller {
    private final Context context;
    private final InputMethodManager inputMethodManager;
    private final Intent back;
    private final Handler handler = new Handler(Looper.getMainLooper());

    ImeEnabledPoller(Context context, InputMethodManager inputMethodManager, Intent back) {
        this.context = context;
        this.inputMethodManager = inputMethodManager;
        this.back = back;
    }

    /** False once polling should end without bringing the screen back. */
    boolean keepPolling() {
        // The base never stops on its own; it polls until the keyboard is enabled.
        return true;
    }

    public void startPollingImeSettings() {
        handler.postDelayed(() -> {
            if (!keepPolling()) return;
            if (UncachedInputMethodManagerUtils.Companion.isThisImeEnabled(context, inputMethodManager)) {
                context.startActivity(back);
            } else {
                // Posts itself again 200 ms later; while the keyboard stays disabled and
                // keepPolling stays true, nothing else ends the loop.
                startPollingImeSettings();
            }
        }, 200L);
    }
}
