// Stand-in for Firebase Cloud Messaging (firebase-messaging): no messaging server here, so topic
// subscriptions are kept in this process and each call completes as a finished task.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    @NonNull
    public static FirebaseMessaging getInstance() {
        return instance;
    }

    @NonNull
    public synchronized Task<Void> subscribeToTopic(@NonNull String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Task<Void> unsubscribeFromTopic(@NonNull String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    @NonNull
    public synchronized Set<String> getSubscribedTopics() {
        return new LinkedHashSet<>(topics);
    }
}
