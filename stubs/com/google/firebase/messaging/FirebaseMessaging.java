// Stand-in for Firebase Cloud Messaging (firebase-messaging): no messaging server here, so topic
// subscription has nobody to tell, and each call completes as a finished task.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    @NonNull
    public static FirebaseMessaging getInstance() {
        return instance;
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> unsubscribeFromTopic(@NonNull String topic) {
        return Tasks.forResult(null);
    }
}
