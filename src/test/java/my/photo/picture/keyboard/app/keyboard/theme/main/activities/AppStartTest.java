/*
 * Drives the app's real launch path. launch builds the package's launcher Intent, nextStarted
 * advances the main looper until the app starts its next activity, and open builds the activity an
 * Intent names, so each step hands the next one its Intent. One BackendStub server runs for the
 * whole class, while device() runs before every test to set the Android ID, a Wi-Fi network with
 * internet and the backend base URL. Native graphics mode lets show draw real pixels into the PNG.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.main.community.fragment.CommunityThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.activity.AppLanguageActivity;

/**
 * The app starts as a person starts it: the launcher's activity (the splash) runs remote config,
 * consent, the ad flow and the first-run setup against the backend stand-in, then the language
 * screen, then home. {@link #firstStartLandsOnLanguageThenHome} is the README's start command: it
 * prints where the app landed and the texts on screen, and writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class AppStartTest {

    static String backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    /** A device that is online (Wi-Fi), has an id, and whose app setting points the backend at the stand-in. */
    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        PreferenceManager.saveData(app, PreferenceKeys.base_url, backend);
    }

    /** Runs the main looper's clock on until the app starts its next activity (work off the main thread may post it). */
    static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Up to 600 rounds of 100 ms of looper time, 60 seconds of app time in all; the 5 ms real
        // sleep in each round gives background threads time to post to the main looper.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(5);
        }
        throw new AssertionError("no activity started");
    }

    /** The first start asks to agree to the privacy policy before it goes on. */
    static void agreeToPrivacy() {
        // Waits up to 60 seconds of looper time for a dialog; the first child of its agree_layout
        // is clicked, and one more second lets the click's follow-up work run.
        for (int i = 0; i < 600 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ViewGroup agree = ShadowDialog.getLatestDialog().findViewById(R.id.agree_layout);
        agree.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the Intent's component name, so the Intent must be explicit; setup
        // takes the activity to resumed before it is returned.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static Activity launch(Intent extras) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the started-activity queue makes nextStarted return what this launch starts,
        // not an Intent left over from earlier.
        shadowOf(app).clearNextStartedActivities();
        // The given extras are merged into the launcher Intent; an empty Intent adds none.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtras(extras));
    }

    @Test
    public void firstStartLandsOnLanguageThenHome() throws Exception {
        assertTrue(launch(new Intent()) instanceof SplashActivity);
        agreeToPrivacy();
        Intent language = nextStarted();
        assertEquals(AppLanguageActivity.class.getName(), language.getComponent().getClassName());
        open(language).findViewById(R.id.image_button_done).performClick();
        Intent homeIntent = nextStarted();
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        Activity home = open(homeIntent);
        // One more second of looper time lets home's delayed work settle before the screen is
        // captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(home);

        // a later start skips the language screen and runs the splash ad remote config enables
        launch(new Intent());
        // The first start's privacy and language choices stay saved within this test, which is why
        // the next Intent is home.
        Intent later = nextStarted();
        assertEquals(HomeActivity.class.getName(), later.getComponent().getClassName());
        assertEquals("appopen", later.getStringExtra("ads_type"));
    }

    @Test
    public void pushNotificationOpensItsScreen() throws Exception {
        // The activity_name extra "Community" must bring up home with the community themes
        // fragment as its primary navigation fragment.
        launch(new Intent().putExtra("activity_name", "Community"));
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = (HomeActivity) open(home);
        assertTrue(activity.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof CommunityThemeFragment);
    }

    /** Prints the activity and the texts on its screen and draws the screen into target/app-start.png. */
    static void show(Activity activity) throws Exception {
        System.out.println("Landed on " + activity.getClass().getSimpleName() + "; on screen:");
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, so the activity must already be laid
        // out; PNG is lossless, so the quality value of 100 has no effect.
        Bitmap png = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        // A relative path, resolved against the test run's working directory.
        File file = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }

    static void printTexts(View view) {
        // Hidden or zero-size views are skipped together with all their children, so only what is
        // on screen prints.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        // Buttons and edit fields extend TextView, so their texts print too; empty texts print
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first, in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
