/*
 * Writes the message and the exception's stack trace to the error log under the tag LogException;
 * nothing is rethrown.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.crashLog;

import android.util.Log;

/** Logs a caught exception with the step that failed, so it is not lost silently. */
public class LogException {

    private static final String TAG = "LogException";

    public static void logError(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
