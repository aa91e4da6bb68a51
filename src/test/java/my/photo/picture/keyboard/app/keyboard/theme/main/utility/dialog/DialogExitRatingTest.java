/*
 * Shows DialogExitRating over a plain activity whose active network reports Wi‑Fi, and presses its
 * buttons through the dialog's binding. open() wires the exit callback to a counter, so each test
 * can tell whether leaving was reported and how often. Yes with a rating marks the user as rated
 * and opens the app's store page. Yes with zero stars keeps the dialog open and toasts. No
 * switches to a leave prompt, where a second No exits and Yes stays.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.example.base.utils.extensions.AppExtKt;
import com.google.firebase.FirebaseApp;

import kotlin.Unit;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.DialogExitRatingBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The exit dialog: Yes rates the app on the store page; No asks again, and leaving calls back. */
@RunWith(RobolectricTestRunner.class)
public class DialogExitRatingTest {

    private Activity activity;
    /**
     * The number of times the exit callback ran. JUnit makes a new test instance per test method,
     * so the count starts at 0 in each test.
     */
    private int exits;

    @Before
    public void setUp() {
        // As the app's FirebaseInitProvider does at start-up.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Firebase is initialised before the activity and dialog exist, in case building them
        // reaches into Firebase.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network a Wi‑Fi transport, so a connectivity check reads the device as
        // online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    private DialogExitRating open() {
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        DialogExitRating dialog = new DialogExitRating(activity, () -> {
            exits++;
            return Unit.INSTANCE;
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void fiveStarsYesMarksTheUserRatedAndOpensTheStorePage() {
        // No rating is set, so the rating bar's default value must pass the check that fails at
        // zero stars in the next test.
        DialogExitRating dialog = open();
        DialogExitRatingBinding binding = dialog.getBinding();
        assertEquals(activity.getString(R.string.rating_app), binding.textTitle.getText().toString());

        binding.buttonYellow.performClick();

        assertFalse(dialog.isShowing());
        assertTrue(AppExtKt.isUserRatedOnGooglePlay(activity));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The expected address is the store details page with this package name as its id.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                opened.getData().toString());
        // Rating is not leaving, so the exit callback never ran.
        assertEquals(0, exits);
    }

    @Test
    public void yesWithoutARatingOnlyAsksForOne() {
        DialogExitRating dialog = open();
        // Zero stars is the case the Yes button refuses.
        dialog.getBinding().ratingBar.setRating(0f);
        dialog.getBinding().buttonYellow.performClick();

        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_no_rate_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(AppExtKt.isUserRatedOnGooglePlay(activity));
    }

    @Test
    public void noThenLeaveExitsAndNoThenStayDoesNot() {
        DialogExitRating dialog = open();
        DialogExitRatingBinding binding = dialog.getBinding();
        // The first No does not close the dialog. It hides the rating bar and retitles the dialog
        // as a leave prompt.
        binding.buttonWhite.performClick();

        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, binding.ratingContainer.getVisibility());
        assertEquals(activity.getString(R.string.leave_this_app), binding.textTitle.getText().toString());
        assertTrue(binding.textTitle.isShown() && binding.buttonWhite.isShown() && binding.buttonYellow.isShown());
        // A second No on the leave prompt closes the dialog and reports leaving exactly once.
        binding.buttonWhite.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, exits);

        // A new dialog shares the same counter. No then Yes means staying, so the count stays at 1
        // from the dialog above.
        DialogExitRating stay = open();
        stay.getBinding().buttonWhite.performClick();
        stay.getBinding().buttonYellow.performClick();
        assertFalse(stay.isShowing());
        assertEquals(1, exits);
    }
}
