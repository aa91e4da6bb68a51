/*
 * Tests publishing a DIY theme and holds helpers that the other activity tests share.
 * keyboardChosen marks the app's keyboard as enabled and default, keyboardOpened brings the input
 * service up as a text field would, and waitFor polls a condition while advancing the main looper.
 * The publish test saves a theme folder, builds the list activity and signs in through the login
 * dialog. It then drives the upload form and confirms the result by querying the server directly
 * with uploadsOf. Tap guards are passed by idling the looper for a second before each row tap.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.refactor.lib.colordialog.ThemeUploadDialog;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.MyThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.MyThemeFragmentTest;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;

/** The DIY list publishes a theme: sign-in first, then the form's title, description and tags go up. */
@RunWith(RobolectricTestRunner.class)
public class DiyThemeListActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        BackendStub.stop();
    }

    /**
     * One second of looper time, which is longer than the 900 ms dialog tap guard.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The stand-in's list of the user's uploads. */
    private static String uploadsOf(String base, String user) {
        try {
            HttpURLConnection uploads = (HttpURLConnection) new URL(base + "v1/community/getThemesByUser").openConnection();
            // Enabling output turns the request into a POST that carries the form body written
            // below.
            uploads.setDoOutput(true);
            try (OutputStream out = uploads.getOutputStream()) {
                out.write(("id=" + user + "&page=1").getBytes(StandardCharsets.UTF_8));
            }
            return new String(uploads.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An I/O failure returns the exception text instead of throwing, so a poll using
            // contains simply stays false until the server answers.
            return e.toString();
        }
    }

    /** The app's keyboard is enabled and is the current one. */
    static void keyboardChosen(Application app) {
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                List.of(new InputMethodInfo(app.getPackageName(), SimpleIME.class.getName(), "Keyboard", null)));
        // The value takes the package/class form that the framework uses to name the default input
        // method.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, app.getPackageName() + "/" + SimpleIME.class.getName());
    }

    /** The app's keyboard as it opens on a text field: the service, its input view, the input started. */
    static SimpleIME keyboardOpened() {
        SimpleIME ime = Robolectric.buildService(SimpleIME.class).create().get();
        ime.onCreateInputView();
        // The input view is created before input starts; the empty EditorInfo and false mean a
        // fresh input rather than a restart.
        ime.onStartInputView(new EditorInfo(), false);
        return ime;
    }

    /** Waits for a backend answer, which the app's calls take on their own thread. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so a condition already met costs no wait.
        // Otherwise there are up to 300 rounds of 100 ms sleep, about 30 s real time and 300 s of
        // looper time, before the final assert fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The row's "more" button, then the dialog's upload action. */
    private static void tapUpload(RecyclerView list) {
        idle();
        // Acts on the first row, which is the only theme the test saved.
        list.getChildAt(0).findViewById(R.id.rel_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lay_upload).performClick();
    }

    @Test
    public void publishingAsksForSignInThenSendsWhatTheFormTook() throws Exception {
        FirebaseApp.initializeApp(app);
        // This field is static and shared across tests, so it is reset to let the first dialog tap
        // count.
        MyThemeFragment.mLastDialogClicked = 0; // a tap within 900 ms of the last dialog is ignored
        String base = BackendStub.start();
        PreferenceManager.saveData(app, PreferenceKeys.base_url, base);
        PreferenceManager.saveData(app, "app_root_dcim_path", temp.getRoot().getAbsolutePath());
        File theme = MyThemeFragmentTest.saveDiyTheme(app, "Customize Theme 1");
        // An empty DiyResize.jpg is placed in the saved theme's folder beside what saveDiyTheme
        // wrote.
        new File(theme, "DiyResize.jpg").createNewFile();
        keyboardChosen(app);

        DiyThemeListActivity activity = Robolectric.buildActivity(DiyThemeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvDiyList);
        waitFor(() -> list.getAdapter() != null);

        // not signed in: the login prompt, whose Google sign-in the list hands to the backend
        tapUpload(list);
        GoogleSignIn.setAccount("Ann", "ann@example.com", "42");
        ShadowDialog.getLatestDialog().findViewById(cn.refactor.lib.colordialog.R.id.ivLoginGoogle).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in intent is returned as its own result with RESULT_OK, which the activity
        // passes on to complete the login.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        // login_id becomes non-empty once the backend has answered the sign-in.
        waitFor(() -> !new Preference().getPreference(app, "login_id").isEmpty());

        tapUpload(list);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form instanceof ThemeUploadDialog);
        form.findViewById(R.id.btnPublish).performClick();
        assertTrue("no title, no upload", form.isShowing());
        ((EditText) form.findViewById(R.id.etPublishTitle)).setText("Sunset");
        ((EditText) form.findViewById(R.id.etPublishDescription)).setText("Warm keys");
        ((EditText) form.findViewById(R.id.etPublishTags)).setText("orange,sky");
        form.findViewById(R.id.btnPublish).performClick();
        // With the title, description and tags filled in, the form closes on publish.
        assertFalse(form.isShowing());
        // Polls the server until the upload is listed for the signed-in id, then reads it once
        // more to check each field.
        waitFor(() -> uploadsOf(base, "42").contains("Sunset"));
        String json = uploadsOf(base, "42");
        assertTrue(json, json.contains("\"title\":\"Sunset\"") && json.contains("\"description\":\"Warm keys\"") && json.contains("\"tags\":\"orange,sky\""));
    }
}
