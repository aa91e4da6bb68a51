/*
 * Exercises the login prompt in a Robolectric activity: setUp initialises Firebase and builds the
 * host, open() shows the prompt and returns it, and each test taps one button and drains the main
 * looper. Each test then checks whether the dialog closed, whether sign-in was started for result,
 * and the analytics or preference effects.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;

import cn.refactor.lib.colordialog.PreferenceKeys;
import cn.refactor.lib.colordialog.PreferenceManager;
import cn.refactor.lib.colordialog.R;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The app's login prompt: cancel closes it, Google starts the sign-in for request 953. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        // As the app's FirebaseInitProvider does at start-up.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Shows the prompt with tag "_profile" and takes it as the latest dialog; the assertion fails
     * at once if login returned without showing it.
     */
    private Dialog open() {
        new LoginDialog().login(activity, "_profile", false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void cancelClosesThePromptLogsItAndDoesNotSignIn() {
        Dialog dialog = open();
        dialog.findViewById(R.id.ivLoginCancle).performClick();
        // Click handlers may post work, so the looper is drained before any state is read.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        // Only the newest event is checked; its name is "login_c_" followed by the tag "_profile"
        // that open() passed.
        assertEquals("login_c__profile", events.get(events.size() - 1).first);
    }

    @Test
    public void googleStartsSignInWhoseResultIsTheAccount() throws ApiException {
        // Sets the account that the sign-in result intent will carry, before the prompt opens.
        GoogleSignIn.setAccount("Ann", "ann@example.com", "42");
        Dialog dialog = open();
        dialog.findViewById(R.id.ivLoginGoogle).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertTrue(PreferenceManager.getBooleanData(activity, PreferenceKeys.SystemDialogOpened));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(953, started.requestCode);
        // Reads the account back out of the intent that was actually started, so the assertions
        // check what the sign-in result delivers for request 953.
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(started.intent).getResult(ApiException.class);
        assertEquals("42", account.getId());
        assertEquals("ann@example.com", account.getEmail());
        assertEquals("Ann", account.getDisplayName());
    }
}
