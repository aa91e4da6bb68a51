/*
 * Checks when the app-open ad appears as the process returns to the front. It calls the
 * application's onStart and onResume with ProcessLifecycleOwner and reads the names of analytics
 * events logged during the resume. The test makes the network online, initialises remote config
 * and starts one activity, then toggles saved flags: SystemDialogOpened holds back one show and is
 * cleared by it, and is_remove_ads holds the show back while it is set.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.admob.prefrence.PreferenceKeys;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/** The app-open ad shows when the app comes back, but not on the return from a screen the app opened. */
@RunWith(RobolectricTestRunner.class)
public class ResumeAdTest {

    /**
     * Cast to MainApp so the test can call its lifecycle callbacks directly.
     */
    private final MainApp app = (MainApp) RuntimeEnvironment.getApplication();

    /** The ad events logged while the app comes to the front once more. */
    private List<String> comeBack() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        app.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Events from onStart and earlier sit before mark, so only names logged by onResume and
        // the work it posts are returned.
        int mark = analytics.getLoggedEvents().size();
        app.onResume(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>();
        analytics.getLoggedEvents().subList(mark, analytics.getLoggedEvents().size()).forEach(e -> events.add(e.first));
        return events;
    }

    @Test
    public void resumingShowsTheAppOpenAdAndReturningFromASystemScreenDoesNot() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The callback returns null; the idle after it lets work the initialisation posts run
        // before the checks.
        RcManager.getInstance().initialise(ok -> null);
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(Activity.class).setup();
        // the manifest has androidx.startup start the process lifecycle, which calls onStart / onResume
        assertTrue(app.getPackageManager().getProviderInfo(new ComponentName(app, InitializationProvider.class),
                PackageManager.GET_META_DATA).metaData.containsKey("androidx.lifecycle.ProcessLifecycleInitializer"));
        PreferenceKeys.isFromSplash = false;
        PreferenceManager.saveData(app, PreferenceKeys.SystemDialogOpened, false);

        assertTrue(comeBack().contains("_ads_appopen_f_show"));

        PreferenceManager.saveData(app, PreferenceKeys.SystemDialogOpened, true);
        assertFalse(comeBack().contains("_ads_appopen_f_show"));
        // Read with a default of true, a false here shows that the skipped resume saved the flag
        // back to false, so the next resume shows the ad again.
        assertFalse(PreferenceManager.getBooleanData(app, PreferenceKeys.SystemDialogOpened, true));
        assertTrue(comeBack().contains("_ads_appopen_f_show"));

        // is_remove_ads set to true keeps the ad away on this resume.
        PreferenceManager.saveData(app, PreferenceKeys.is_remove_ads, true);
        assertFalse(comeBack().contains("_ads_appopen_f_show"));
    }
}
