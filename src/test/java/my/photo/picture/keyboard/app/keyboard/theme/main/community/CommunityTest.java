package my.photo.picture.keyboard.app.keyboard.theme.main.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.firebase.remoteConfig.RcManager;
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

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.AppStartTest;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;

/** The community tab, a community theme's screen, the profile tab and a creator's profile, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class CommunityTest {

    HomeActivity home;

    @BeforeClass
    public static void startBackend() throws Exception {
        AppStartTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStartTest.stopBackend();
    }

    @Before
    public void openHome() {
        new AppStartTest().device();
        RcManager.getInstance().initialise(done -> Unit.INSTANCE);
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.localization_country_code, "en");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (answers of the backend arrive from its threads). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the last answers in and the screens' double-tap guards pass. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    RecyclerView communityList() throws InterruptedException {
        home.findViewById(R.id.ll_tab_community).performClick();
        until(() -> {
            RecyclerView list = home.findViewById(R.id.rvCommunityTheme);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        settle();
        return home.findViewById(R.id.rvCommunityTheme);
    }

    static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void communityTabListsThemesWithCountsAndPagesWithoutRepeats() throws Exception {
        RecyclerView list = communityList();
        // the newest tab: the stand-in's three seed themes, newest first, on one page; reaching its end asks for no page again
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 3; i++) titles.add(text(list, i, R.id.tv_title));
        assertEquals(Set.of("Ocean Calm", "Mint Breeze", "Night Bloom"), titles);
        assertEquals("Ocean Calm", text(list, 0, R.id.tv_title));
        assertEquals("Demo Creator", text(list, 0, R.id.tv_username));
        assertEquals("0 dislikes", text(list, 0, R.id.tv_dislike));
    }
}
