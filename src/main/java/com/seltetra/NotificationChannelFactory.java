/*
 * Creates a NotificationChannel from an id, a name and an importance level with one constructor
 * call, and keeps no state.
 */
package com.seltetra;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    /**
     * A new channel with the given id, user-visible name and importance; it is not registered
     * with the NotificationManager here.
     */
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
