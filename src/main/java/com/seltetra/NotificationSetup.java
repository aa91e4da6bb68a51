/*
 * Exposes one static hook with an empty body, so calling it changes no state.
 */
package com.seltetra;

public abstract class NotificationSetup {

    /**
     * Called before a notification channel is created. Channels need no preparation on the
     * platform versions the app runs on, so this does nothing.
     */
    public static void setUp() {
    }
}
