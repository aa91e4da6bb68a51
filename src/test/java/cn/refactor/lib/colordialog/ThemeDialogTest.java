/*
 * Robolectric tests of ThemeDialog, built by one helper that wires every action to a listener
 * recording its name in calls. They check that each action row reaches only its own listener, in
 * click order, and that close dismisses the dialog. They also check that the applied and allow
 * flags change the apply label and hide the edit, delete and upload rows, and that an offline
 * theme with a GIF layer shows the GIF tag.
 */
package cn.refactor.lib.colordialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The theme preview dialog: each action reaches its own listener; the flags shape the buttons. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDialogTest {

    private Activity activity;
    /**
     * JUnit makes a new test object for each test, so calls starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // As the app's FirebaseInitProvider does at start-up.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * One flag sets delete, edit and upload together; applied marks the theme as the one in use.
     */
    private ThemeDialog dialog(boolean allow, boolean applied) {
        return new ThemeDialog(activity).setTitleText("Ocean").setApplied(applied)
                .setAllowDelete(allow).setAllowEdit(allow).setAllowUpload(allow)
                .setApplyListener(d -> calls.add("apply"))
                .setEditListener(d -> calls.add("edit"))
                .setShareListener(d -> calls.add("share"))
                .setDeleteListener(d -> calls.add("delete"))
                .setUploadListener(d -> calls.add("upload"));
    }

    @Test
    public void eachActionReachesItsListenerAndCloseDismisses() {
        ThemeDialog dialog = dialog(true, false);
        dialog.show();
        assertEquals("Ocean", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());

        for (int id : new int[]{R.id.lay_apply, R.id.lay_edit, R.id.lay_share, R.id.lay_delete, R.id.lay_upload}) {
            dialog.findViewById(id).performClick();
        }
        // Exact equality shows that each row called only its own listener, once.
        assertEquals(List.of("apply", "edit", "share", "delete", "upload"), calls);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.ic_close).performClick();
        // Close is checked only after the main looper has run its queued work.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appliedThemeAndDisallowedActionsChangeTheButtons() {
        ThemeDialog dialog = dialog(false, true);
        dialog.show();

        assertEquals(activity.getString(R.string.applied), ((TextView) dialog.findViewById(R.id.tvApply)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(R.id.ivApply)).getDrawable());
        // The ripple containers are what hide, while share stays available whatever the flags are.
        assertEquals(View.GONE, dialog.findViewById(R.id.ripple_edit).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ripple_delete).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ripple_upload).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lay_share).getVisibility());
    }

    @Test
    public void offlineThemeWithGifLayerShowsTheGifTag() {
        ThemeDialog dialog = dialog(true, false).setOnlineTheme(false)
                .setImagePath(activity.getFilesDir() + "/theme/preview.gif", R.drawable.banner_placeholder)
                .setCustomGifTheme(true, activity.getFilesDir() + "/theme/layer.gif");
        dialog.show();
        // Idling lets the work the dialog posted while showing run before the GIF views are
        // checked.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivThemeGifTag).getVisibility());
        assertNotNull(((ImageView) dialog.findViewById(R.id.ivThemeGifBg)).getDrawable());
    }
}
