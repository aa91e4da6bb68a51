/*
 * Drives the effects screen through a failed load and a recovery. A preference entry naming a list
 * the server does not serve is saved before the activity is built, and the test waits for the
 * no-data layout. It then empties the entry, taps refresh and waits for the list to fill. The
 * backend is started inside the test and stopped after each one, so no server outlives it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.community.CommunityTest;

/** The effects screen shows the server error when its list is not served, and its refresh loads the list. */
@RunWith(RobolectricTestRunner.class)
public class DIYEffectsActivityTest {

    @After
    public void stopBackend() {
        AppStartTest.stopBackend();
    }

    @Test
    public void anUnservedListShowsTheServerErrorAndRefreshLoadsIt() throws Exception {
        AppStartTest.startBackend();
        new AppStartTest().device();
        Application app = RuntimeEnvironment.getApplication();
        // the URL map the app keeps names a list the server does not serve
        PreferenceManager.saveData(app, PreferenceKeys.Diy_Effect, "v1/diy/noSuchList");
        DIYEffectsActivity effects = Robolectric.buildActivity(DIYEffectsActivity.class).setup().get();
        // Waits for the no-data layout to become shown, which is how the failed request appears on
        // screen.
        CommunityTest.until(() -> effects.findViewById(R.id.clNoDatalayout).isShown());

        // The entry is emptied before the tap so that the refresh no longer asks for the unserved
        // list.
        PreferenceManager.saveData(app, PreferenceKeys.Diy_Effect, "");
        // the ripple layout hands its click listener to the view it wraps
        ((ViewGroup) effects.findViewById(R.id.mrlServerRefresh)).getChildAt(0).performClick();
        RecyclerView list = effects.findViewById(R.id.rvEffect);
        // The null check keeps the poll from throwing while no adapter is set, and more than one
        // item shows that real rows arrived.
        CommunityTest.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        assertFalse(effects.findViewById(R.id.clNoDatalayout).isShown());
    }
}
