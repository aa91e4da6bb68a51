/*
 * Thin static wrappers over android.util.Log, used for warning and error logging.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility;

import android.util.Log;

/**
 * The app's log front: warnings and errors go to logcat, with "msg" as the tag when none is given.
 */
public class LoggerMain {

    private static final String DEFAULT_TAG = "msg";

    public static void w(String tag, String message) {
        // String.valueOf turns a null message into the text "null", because Log rejects a null
        // message.
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String message) {
        e(DEFAULT_TAG, message);
    }
}
