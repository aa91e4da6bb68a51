/*
 * A thin wrapper that passes the context, the event name and whether a touch outside cancels it to
 * the dialogs library's login dialog, then shows it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.dialog;

import android.content.Context;

/**
 * The app's sign-in prompt for the community: opens the dialogs library's login dialog, whose
 * Google button starts the Google sign-in for a result (request 953) on the calling activity.
 */
public class LoginDialog {

    public void login(Context context, String eventName, boolean canceledTouchOutside) {
        new cn.refactor.lib.colordialog.LoginDialog(context, eventName)
                .setCanceledTouchOutside(canceledTouchOutside)
                .show();
    }
}
