package my.photo.picture.keyboard.app.keyboard.theme.main.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.base.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTopicsTest {

    @Test
    public void subscribingRemembersTheTopicAndMovingSwapsTheRememberedTopics() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseTopicsKt.subscribeTopic(context, "unsubscribed_user", "all_topic_unsubscribe");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unsubscribed_user", PreferenceManager.getStringData(context, "all_topic_unsubscribe"));

        // After a purchase: leave the free users' topic, join the subscribers'.
        FirebaseTopicsKt.unsubscribeTopic(context, "all_topic_unsubscribe", "unsubscribed_user", "all_topic_subscribe", "subscribed_user");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", PreferenceManager.getStringData(context, "all_topic_unsubscribe"));
        assertEquals("subscribed_user", PreferenceManager.getStringData(context, "all_topic_subscribe"));
    }
}
