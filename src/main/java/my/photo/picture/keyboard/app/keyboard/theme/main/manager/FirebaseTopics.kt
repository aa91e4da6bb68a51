/*
 * Top-level helpers that subscribe to or switch Firebase Cloud Messaging topics and mirror each
 * successful change into preferences. Both calls return at once; the preference is written only in
 * the completion listener and only on success, so a failed call leaves the stored value as it was.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.manager

import android.content.Context
import com.example.base.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging

/*
 * Push topics. Each subscription is remembered under a preference key, holding the topic name,
 * so a screen can tell whether (and to which version topic) the app is subscribed.
 */

/** Subscribes to the topic and, once done, saves its name under prefKey. */
fun subscribeTopic(context: Context, topic: String, prefKey: String) {
    // The application context is captured because the listener can fire after the calling screen
    // is gone.
    val appContext = context.applicationContext
    FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { task ->
        if (task.isSuccessful) PreferenceManager.saveData(appContext, prefKey, topic)
    }
}

/**
 * Moves from one topic to another: leaves oldTopic and clears oldPrefKey, then subscribes to
 * newTopic and saves it under newPrefKey.
 */
fun unsubscribeTopic(context: Context, oldPrefKey: String, oldTopic: String, newPrefKey: String, newTopic: String) {
    val appContext = context.applicationContext
    FirebaseMessaging.getInstance().unsubscribeFromTopic(oldTopic).addOnCompleteListener { task ->
        if (task.isSuccessful) {
            PreferenceManager.saveData(appContext, oldPrefKey, "")
            // The new subscription starts only after leaving the old topic succeeded; if
            // unsubscribing fails, neither preference changes and no new subscription is made.
            subscribeTopic(appContext, newTopic, newPrefKey)
        }
    }
}
