/*
 * Calls CheckAppIsLiveOrNot.openAppRedirectorDialog and reads the dialog it showed through
 * ShadowAlertDialog. A live app gets no dialog. A forced redirect gets one that cannot be
 * cancelled; its positive button opens the store page of the target package and calls the exit
 * callback. An unforced dialog can be dismissed with the negative button without exiting.
 */
package com.selrabex.common.utilities.appredirector.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import kotlin.Unit;

/** The app-redirector dialog: nothing while the app is live, else a redirect to the new package. */
@RunWith(RobolectricTestRunner.class)
public class CheckAppIsLiveOrNotTest {
    /**
     * How many times the exit callback ran; JUnit creates a new instance for each test, so it
     * starts at 0 in each one.
     */
    private int exits;

    private AlertDialog open(Activity activity, boolean isLive, boolean forcefully) {
        // The exit lambda returns Unit.INSTANCE because from Java it implements a Kotlin function
        // type.
        CheckAppIsLiveOrNot.INSTANCE.openAppRedirectorDialog(activity, isLive, forcefully, "new.app.pkg", "en", () -> {
            exits++;
            return Unit.INSTANCE;
        });
        // getLatestDialog returns the last dialog shown during this test, or null when none was
        // shown, which is what the live case asserts.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void aLiveAppShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(open(activity, true, true));
    }

    @Test
    public void aForcedRedirectOpensTheStoreAndExits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = open(activity, false, true);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        // performClick on the real button runs the dialog's click listener; the idle then runs
        // anything it posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent's data is the market details URI built from the package name passed in
        // open().
        assertEquals("market://details?id=new.app.pkg", store.getDataString());
        assertEquals(1, exits);
    }

    @Test
    public void notNowOnlyDismissesWhenNotForced() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = open(activity, false, false);
        // When not forced, the negative button closes the dialog and exit is never called.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, exits);
    }
}
