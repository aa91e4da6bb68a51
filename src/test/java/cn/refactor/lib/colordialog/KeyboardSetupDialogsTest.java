/*
 * Robolectric tests that show EnableDialog and SwitchDialog in a real activity and press their
 * buttons. The positive button hands the dialog itself to the listener and keeps the dialog open,
 * and the close image dismisses it once the main looper has run its queued work. The enable
 * dialog's positive button also sets the SystemDialogOpened preference, while closing leaves that
 * preference false.
 */
package cn.refactor.lib.colordialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The enable and switch keyboard prompts: their buttons reach the caller's listeners. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSetupDialogsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // A fresh, fully started activity for each test gives the dialogs a window to show in.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void enableDialogPositiveCallsListenerAndRecordsTheSystemDialog() {
        List<EnableDialog> clicked = new ArrayList<>();
        EnableDialog dialog = new EnableDialog(activity).setDialogType(3).setAnimationEnable(true)
                .setTitleText(R.string.enable_dialog_title).setContentText(R.string.enable_dialog_desc)
                .setOtherContentText("").setPositiveListener("Enable", clicked::add);
        dialog.show();

        assertEquals(activity.getString(R.string.enable_dialog_title), dialog.getTitleTextView().getText().toString());
        dialog.findViewById(R.id.btnPositive).performClick();

        assertEquals(1, clicked.size());
        assertSame(dialog, clicked.get(0));
        assertTrue(PreferenceManager.getBooleanData(activity, PreferenceKeys.SystemDialogOpened));
        // The positive button leaves closing to the listener.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void enableDialogCloseDismisses() {
        EnableDialog dialog = new EnableDialog(activity).setAnimationEnable(true)
                .setTitleText(R.string.enable_dialog_title).setPositiveListener("Enable", d -> { });
        dialog.show();

        dialog.findViewById(R.id.mImgClose).performClick();
        // Idling the main looper runs the work posted on it, so the dismissal is checked only
        // after that work has finished.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        // Holds because Robolectric starts each test with fresh app data, so no positive press
        // from an earlier test is seen.
        assertFalse(PreferenceManager.getBooleanData(activity, PreferenceKeys.SystemDialogOpened));
    }

    @Test
    public void switchDialogShowsItsTextsAndItsButtonsReachListenerAndClose() {
        List<SwitchDialog> clicked = new ArrayList<>();
        SwitchDialog dialog = new SwitchDialog(activity).setDialogType(3).setAnimationEnable(true)
                .setTitleText(R.string.switch_dialog_title).setContentText(R.string.switch_dialog_desc)
                .setOtherContentText("").setPositiveListener(R.string.switch_keyboard, clicked::add);
        dialog.show();

        assertEquals(activity.getString(R.string.switch_dialog_title), dialog.getTitleTextView().getText().toString());
        TextView positive = dialog.findViewById(R.id.btnPositive);
        // SwitchDialog's positive label comes from a string resource, unlike the plain text given
        // to EnableDialog.
        assertEquals(activity.getString(R.string.switch_keyboard), positive.getText().toString());

        positive.performClick();
        assertEquals(1, clicked.size());
        assertSame(dialog, clicked.get(0));
        // The dialog is still open after the listener ran, as with EnableDialog.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.mImgClose).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
