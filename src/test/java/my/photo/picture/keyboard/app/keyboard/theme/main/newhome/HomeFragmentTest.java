/*
 * Runs the home screen against the backend that AppStartTest starts, and checks the home list end
 * to end in one long test: the row types, a pull-to-refresh reload, the screen each section's tap
 * starts, the self-scrolling carousel and two in-app moves. The list is found by polling, because
 * it is added only after network data arrives. first() and tap() then locate rows by adapter view
 * type, so each later step relies on the earlier ones having left the list loaded and laid out.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elnofen.pickerandroid.photopicker.presentation.UnsplashPickerActivity;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import kotlin.Unit;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.AppStartTest;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYEffectsActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYFontActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYSoundsActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardKamojiActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.TestKeyboardActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.TextArtActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.community.activity.DownloadCommunityThemesActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.AllThemeDetailActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities.WAStickerDetailInfoActivity;

/** The home tab fetches the home screen from the backend stand-in, shows every section, reloads when pulled and opens each section's screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Both fields are set inside the test, home at launch and list by the polling loop. first()
     * and tap() read them, so those fields must be set first.
     */
    private HomeActivity home;
    private RecyclerView list;

    /**
     * The backend runs once for the whole class and is shared with AppStartTest's static helpers,
     * so the home request made inside the test reaches it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        AppStartTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStartTest.stopBackend();
    }

    /**
     * Returns the holder at the lowest adapter position whose view type matches, or fails the
     * test. The holder is null when that row is not currently laid out.
     */
    private RecyclerView.ViewHolder first(int type) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type) return list.findViewHolderForAdapterPosition(i);
        }
        throw new AssertionError("no row of type " + type);
    }

    /** Taps the first row of the type and names the screen it starts (its class, else its action). */
    private String tap(int type) {
        // Type 2 rows take the click on their inner cv_item view. Every other type takes it on the
        // whole row.
        RecyclerView.ViewHolder row = first(type);
        (type == 2 ? row.itemView.findViewById(R.id.cv_item) : row.itemView).performClick();
        // Idling runs any click work that was posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Explicit intents give their class name and implicit ones their action. That is why the
        // map below pairs type 17 with ACTION_VIEW.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void homeShowsEverySectionAndEachTapOpensItsScreen() throws Exception {
        // Prepares the device state AppStartTest uses, initialises remote config with a callback
        // that does nothing, and saves en as the language. All of this happens before HomeActivity
        // is built, so the activity sees it at launch.
        new AppStartTest().device();
        RcManager.getInstance().initialise(done -> Unit.INSTANCE);
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.localization_country_code, "en");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home tab starts the load. The list appears as the first child of nsvMain only after
        // its data arrives.
        home.findViewById(R.id.ll_tab_homepage).performClick();
        // Polls up to 200 times. Each round moves the emulated clock 100 ms and sleeps 5 ms of
        // real time so background work can post back, and the loop stops once the RecyclerView has
        // an adapter.
        for (int i = 0; i < 200 && (list == null || list.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            NestedScrollView scroll = home.findViewById(R.id.nsvMain);
            list = scroll == null ? null : (RecyclerView) scroll.getChildAt(0);
            Thread.sleep(5);
        }
        // One more emulated second lets the new adapter bind and lay out its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // every section type the home screen knows, and a title row (10) for the sections
        TreeSet<Integer> types = new TreeSet<>();
        List<String> titles = new ArrayList<>();
        // Each view type goes into the sorted set once. For title rows (type 10) the row view
        // itself is the TextView.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
            if (list.getAdapter().getItemViewType(i) == 10) titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        // The expected set holds every type from 1 to 20 except 11. Any missing or extra type
        // fails the check.
        assertEquals(new TreeSet<>(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16, 17, 18, 19, 20)), types);
        assertTrue(titles.toString(), titles.containsAll(List.of("Top creators", "Text art", "Wallpapers", "Effects", "Unsplash photos")));
        // The first type-4 row's header reads New.
        assertEquals("New", ((TextView) first(4).itemView.findViewById(R.id.tvHeader)).getText().toString());

        // pulling the list down loads the home screen again
        RecyclerView.Adapter<?> before = list.getAdapter();
        // (the gesture's end hands on to the layout's refresh listener)
        SwipeRefreshLayout pull = home.findViewById(R.id.swipeToRefreshHome);
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reading it by
        // reflection lets the test call onRefresh without faking touch events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // A reload is detected by the list getting a new adapter object, not by changed contents.
        // After 100 rounds the loop gives up and the next assertion fails.
        for (int i = 0; i < 100 && list.getAdapter() == before; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(list.getAdapter() != before);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Clears the intents recorded so far, so each tap() reads only the one its own click
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Maps each row type to the screen its tap opens; 3 and 16 both open DIYEffectsActivity.
        // Map.ofEntries has no fixed iteration order, so no tap may change the list another tap
        // relies on.
        Map<Integer, String> screens = Map.ofEntries(
                Map.entry(5, DownloadCommunityThemesActivity.class.getName()), Map.entry(9, WAStickerDetailInfoActivity.class.getName()),
                Map.entry(12, TextArtActivity.class.getName()), Map.entry(8, KeyboardKamojiActivity.class.getName()),
                Map.entry(16, DIYEffectsActivity.class.getName()), Map.entry(15, DIYSoundsActivity.class.getName()),
                Map.entry(6, DIYFontActivity.class.getName()), Map.entry(19, TestKeyboardActivity.class.getName()),
                Map.entry(3, DIYEffectsActivity.class.getName()), Map.entry(17, Intent.ACTION_VIEW),
                Map.entry(18, SubscriptionPurchaseActivity.class.getName()), Map.entry(14, UnsplashPickerActivity.class.getName()));
        // The type is the assertion message, so a failure names the row.
        for (Map.Entry<Integer, String> screen : screens.entrySet()) assertEquals("type " + screen.getKey(), screen.getValue(), tap(screen.getKey()));

        // the carousel scrolls on its own; its first slider (page 1, after the last one's copy) is the first top theme: its detail, by name
        ViewPager2 carousel = (ViewPager2) first(1).itemView;
        // Remembers the visible page so the loop can detect the automatic move.
        int shown = carousel.getCurrentItem();
        // its pause runs on the wall clock (launchWhenResumed has no delay of its own)
        for (int i = 0; i < 100 && carousel.getCurrentItem() == shown; i++) {
            // The real 100 ms sleep lets the wall-clock pause pass, and the idle then runs the
            // page change. After 100 rounds with no change, the assertion below fails.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(carousel.getCurrentItem() != shown);
        // Without smooth scrolling, the jump completes during the idle that follows.
        carousel.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's first child is its inner RecyclerView. Its holder at position 1 is the page
        // now shown.
        RecyclerView pages = (RecyclerView) carousel.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent slider = shadowOf(home).getNextStartedActivity();
        assertEquals(AllThemeDetailActivity.class.getName(), slider.getComponent().getClassName());
        assertTrue(slider.getBooleanExtra("slideritem", false));
        assertEquals("Green Leaf", slider.getStringExtra("name"));

        // a theme card opens its detail; wallpapers lead to the store tab
        ((RecyclerView) first(4).itemView.findViewById(R.id.rcvThemeList)).getChildAt(0).performClick();
        // The first card of the first type-4 row opens the detail of the theme named Blue Wave.
        assertEquals("Blue Wave", shadowOf(home).getNextStartedActivity().getStringExtra("name"));
        first(13).itemView.performClick();
        // The tab switch is posted, so the looper idles before navigationTab is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, home.navigationTab);
    }
}
