/*
 * Checks the font screen end to end under Robolectric. fontScreen points the app at BackendStub,
 * gives it a temporary storage root, an online Wi-Fi network and a chosen keyboard, then builds
 * DIYFontActivity and waits for "Default" plus the server's fonts. Each test taps rows of the
 * returned RecyclerView and reads back the next started activity and the font_path and font_name
 * preferences. The premium test flips the static reward flag of StandInAds and restores it in
 * finally, since that flag outlives a single test.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.gms.ads.internal.StandInAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.MYFontAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;

/** The font list: "Default" and the server's fonts; a tapped font is downloaded, kept and tried out. */
@RunWith(RobolectricTestRunner.class)
public class DIYFontActivityTest {
    /**
     * A fresh folder per test serves as both app root paths, so downloaded font files land there
     * and are removed afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Runs after every test so that the server started in fontScreen does not serve the next
        // test.
        BackendStub.stop();
    }

    /** The font screen, online, against the backend stand-in, with its list loaded. */
    private RecyclerView fontScreen() throws Exception {
        // Firebase is set up first, because the premium test later reads logged events from
        // FirebaseAnalytics.
        FirebaseApp.initializeApp(app);
        PreferenceManager.saveData(app, PreferenceKeys.base_url, BackendStub.start());
        PreferenceManager.saveData(app, "app_root_dcim_path", temp.getRoot().getAbsolutePath());
        PreferenceManager.saveData(app, "app_root_path", temp.getRoot().getAbsolutePath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1 << 20 (1,048,576) total, free and available blocks for the folder, so
        // free-space queries on it report room for the download.
        ShadowStatFs.registerStats(temp.getRoot(), 1 << 20, 1 << 20, 1 << 20);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network is given internet capability over Wi-Fi, so connectivity checks made
        // through ConnectivityManager see the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        DiyThemeListActivityTest.keyboardChosen(app);

        DIYFontActivity activity = Robolectric.buildActivity(DIYFontActivity.class).setup().get();
        RecyclerView fonts = activity.findViewById(R.id.rvFonts);
        // Both counts must pass: the adapter's count shows the data arrived, and the child count
        // shows the rows are laid out, which the taps below need.
        DiyThemeListActivityTest.waitFor(() -> fonts.getAdapter().getItemCount() > 1 && fonts.getChildCount() > 1);
        assertEquals("Default", ((MYFontAdapter) fonts.getAdapter()).fontList.get(0).getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps within 1.2 s of start are ignored
        return fonts;
    }

    @Test
    public void aTappedFontIsDownloadedSavedAndOpensTheTryItScreen() throws Exception {
        RecyclerView fonts = fontScreen();
        DIYFontActivity activity = (DIYFontActivity) fonts.getContext();
        // Child 1 is the first server font, because child 0 is "Default".
        fonts.getChildAt(1).findViewById(R.id.liner).performClick();
        // The download runs off the main thread, so the start is polled. Peek leaves the intent in
        // place, and get below consumes it.
        DiyThemeListActivityTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestKeyboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Fonts", next.getStringExtra("FROM"));
        File font = new File(PreferenceManager.getStringData(app, "font_path", ""));
        assertTrue(font.getPath(), font.length() > 0);
        assertEquals(font.getName(), PreferenceManager.getStringData(app, "font_name", ""));

        // "Default" is the system font: no font file, and the keyboard draws the default typeface
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the list's double-tap guard
        fonts.getChildAt(0).findViewById(R.id.liner).performClick();
        // There is no wait here: "Default" needs no download, so the start happens during the
        // click.
        assertEquals(TestKeyboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PreferenceManager.getStringData(app, "font_path", ""));
        DiyThemeListActivityTest.keyboardOpened();
        // The keyboard's key paint is read by field name through reflection.
        Paint keys = ReflectionHelpers.getField(SimpleIME.mBindingLayout.keyboard, "textPaint");
        assertEquals(Typeface.DEFAULT, keys.getTypeface());
    }

    @Test
    public void aPremiumFontUnlocksWhenTheRewardedAdIsWatchedToItsRewardAndNotWhenClosedBefore() throws Exception {
        RecyclerView fonts = fontScreen();
        DIYFontActivity activity = (DIYFontActivity) fonts.getContext();
        // fontScreen only ensures two rows, and this test needs the fourth.
        DiyThemeListActivityTest.waitFor(() -> fonts.getChildCount() > 3);
        View premium = fonts.getChildAt(3);
        assertEquals(View.VISIBLE, premium.findViewById(R.id.imgPremium).getVisibility());
        try {
            StandInAds.setRewardEarnedForTest(false);
            premium.findViewById(R.id.liner).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvWatchAd).performClick();
            // the rewarded ad is shown and closed before its reward
            DiyThemeListActivityTest.waitFor(() -> FirebaseAnalytics.getInstance(app).getLoggedEvents().stream()
                    .anyMatch(e -> e.first.equals("_ads_reward_f_dismiss")));
            // Ten rounds of 100 ms real sleep and 1 s of looper time give late callbacks the
            // chance to start a screen before its absence is asserted.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // A null result means no activity was started after the dismissed ad.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals("", PreferenceManager.getStringData(app, "font_path", ""));

            StandInAds.setRewardEarnedForTest(true);
            premium.findViewById(R.id.liner).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvWatchAd).performClick();
            DiyThemeListActivityTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(TestKeyboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(new File(PreferenceManager.getStringData(app, "font_path", "")).length() > 0);
        } finally {
            // The flag is restored even on failure, because it is static and would otherwise leave
            // later tests unrewarded.
            StandInAds.setRewardEarnedForTest(true);
        }
    }
}
