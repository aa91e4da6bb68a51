/*
 * Checks whether this app's keyboard is enabled and acts once it is.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.receivers;

import android.content.Context;
import android.content.Intent;

import java.util.TimerTask;

import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

/**
 * Run every half second by a Timer while the user is in the system keyboard settings. Once this
 * app's keyboard is enabled it stops and, when bringBack is set, brings the home screen back to
 * the front so setup can continue there.
 */
public class InputMethodChangedReceiver extends TimerTask {

    private final Context context;
    private final boolean bringBack;

    public InputMethodChangedReceiver(Context context, boolean bringBack) {
        // Holds the application context, so a long-running timer keeps no activity alive.
        this.context = context.getApplicationContext();
        this.bringBack = bringBack;
    }

    @Override
    public void run() {
        // While the keyboard is not yet enabled, the task returns and the Timer calls it again on
        // its next tick.
        if (!StaticMethod.KeyboardIsEnabled(context)) return;
        // Stops further runs of this task, so the home screen is brought back only once.
        cancel();
        if (bringBack) {
            Intent intent = new Intent(context, HomeActivity.class);
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TOP with
            // SINGLE_TOP reuses a HomeActivity already in the task instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }
}
