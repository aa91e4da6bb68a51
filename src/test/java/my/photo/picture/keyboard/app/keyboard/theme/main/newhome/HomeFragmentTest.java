package my.photo.picture.keyboard.app.keyboard.theme.main.newhome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.AppStartTest;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.AllThemeDetailActivity;

/** The home tab fetches the home screen from the backend stand-in and lists its sections. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppStartTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStartTest.stopBackend();
    }

    @Test
    public void homeTabListsTheSectionsAndAThemeOpensItsScreen() throws Exception {
        new AppStartTest().device();
        RcManager.getInstance().initialise(done -> Unit.INSTANCE);
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.localization_country_code, "en");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_tab_homepage).performClick();
        NestedScrollView scroll = null;
        RecyclerView list = null;
        for (int i = 0; i < 200 && (list == null || list.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            scroll = home.findViewById(R.id.nsvMain);
            list = scroll == null ? null : (RecyclerView) scroll.getChildAt(0);
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the stand-in answers 4 top themes as sliders, the theme groups New/Hot/Top/Premium, 5 stickers, 3 games, a kaomoji banner
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) types.add(list.getAdapter().getItemViewType(i));
        assertEquals(Arrays.asList(1, 1, 1, 1, 4, 4, 4, 4, 9, 9, 9, 9, 9, 7, 7, 7, 8), types);
        RecyclerView.ViewHolder newThemes = list.findViewHolderForAdapterPosition(4);
        assertEquals("New", ((TextView) newThemes.itemView.findViewById(R.id.tvHeader)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RecyclerView cards = newThemes.itemView.findViewById(R.id.rcvThemeList);
        cards.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AllThemeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Blue Wave", next.getStringExtra("name"));
    }
}
