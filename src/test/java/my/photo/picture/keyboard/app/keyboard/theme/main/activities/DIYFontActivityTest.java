package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.MYFontAdapter;

/** The font list: "Default" and the server's fonts; a tapped font is downloaded, kept and tried out. */
@RunWith(RobolectricTestRunner.class)
public class DIYFontActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    @Test
    public void aTappedFontIsDownloadedSavedAndOpensTheTryItScreen() throws Exception {
        FirebaseApp.initializeApp(app);
        PreferenceManager.saveData(app, PreferenceKeys.base_url, BackendStub.start());
        PreferenceManager.saveData(app, "app_root_dcim_path", temp.getRoot().getAbsolutePath());
        PreferenceManager.saveData(app, "app_root_path", temp.getRoot().getAbsolutePath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(temp.getRoot(), 1 << 20, 1 << 20, 1 << 20);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        DiyThemeListActivityTest.keyboardChosen(app);

        DIYFontActivity activity = Robolectric.buildActivity(DIYFontActivity.class).setup().get();
        RecyclerView fonts = activity.findViewById(R.id.rvFonts);
        DiyThemeListActivityTest.waitFor(() -> fonts.getAdapter().getItemCount() > 1 && fonts.getChildCount() > 1);
        assertEquals("Default", ((MYFontAdapter) fonts.getAdapter()).fontList.get(0).getName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps within 1.2 s of start are ignored
        fonts.getChildAt(1).findViewById(R.id.liner).performClick();
        DiyThemeListActivityTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestKeyboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Fonts", next.getStringExtra("FROM"));
        File font = new File(PreferenceManager.getStringData(app, "font_path", ""));
        assertTrue(font.getPath(), font.length() > 0);
        assertEquals(font.getName(), PreferenceManager.getStringData(app, "font_name", ""));
    }
}
