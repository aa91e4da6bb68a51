/*
 * Runs OpenAdApplication as the real application through the App subclass named in @Config, and
 * drives its process-lifecycle callbacks by hand: onStart loads an app-open ad, and onResume shows
 * it and hands the front activity to the listener App installs. Each test initialises remote
 * config and idles the main looper first, then creates activities so that one is in front when
 * onResume runs.
 */
package com.example.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.admob.adLoader.OpenAdApplication;
import com.example.base.firebase.remoteConfig.RcManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The app-open ad of OpenAdApplication: loaded when the app comes to the front, shown on resume. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpenAdApplicationTest.App.class)
public class OpenAdApplicationTest {

    /**
     * Robolectric creates this class as the application; it records, in order, every activity the
     * lifecycle listener is asked about.
     */
    public static class App extends OpenAdApplication {
        final List<Activity> asked = new ArrayList<>();

        @Override
        public void onCreate() {
            super.onCreate();
            // Because asked gets one entry per call, comparing it with a one-element list proves
            // the listener ran exactly once and with which activity.
            setAppLifeCycleListener(activity -> asked.add(activity));
        }
    }

    @Test
    public void appOpenAdLoadsOnStartAndShowsOnResume() {
        App app = (App) RuntimeEnvironment.getApplication();
        RcManager.getInstance().initialise(ok -> null);
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        int mark = analytics.getLoggedEvents().size();

        // The observer callbacks are called directly with ProcessLifecycleOwner rather than by
        // moving the process lifecycle; the idle lets the load complete.
        app.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.isOpenAdLoaded());
        // The ad is available but not yet shown at this point; onResume is what shows it.
        assertTrue(app.adManager.isAdAvailable());

        app.onResume(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(activity), app.asked);
        List<String> events = new ArrayList<>();
        analytics.getLoggedEvents().subList(mark, analytics.getLoggedEvents().size()).forEach(e -> events.add(e.first));
        assertTrue(events.indexOf("_ads_appopen_f_show") < events.indexOf("_ads_appopen_f_dismiss"));
        // after the dismissal the next ad is loaded for the next return to the app
        assertTrue(app.adManager.isAdAvailable());
    }

    @Test
    public void anEarlierScreenClosingLeavesTheAdToTheScreenInFront() {
        App app = (App) RuntimeEnvironment.getApplication();
        RcManager.getInstance().initialise(ok -> null);
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // first goes through pause, stop and destroy before the lifecycle calls, which leaves
        // second in front; the listener must be asked about second, not about the first activity
        // created.
        first.pause().stop().destroy();

        app.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        app.onResume(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(second), app.asked);
    }
}
