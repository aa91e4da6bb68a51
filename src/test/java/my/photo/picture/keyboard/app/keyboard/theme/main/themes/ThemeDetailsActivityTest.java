/*
 * Checks how theme lists reach ThemeDetailsActivity and the store's Category tab, against
 * BackendStub under a paused main looper. themesOf opens the details screen for a colour or
 * category item, polls its theme adapter until rows arrive, and returns their ids in order.
 * categoryTab applies AppStartTest's backend and device setup, initialises remote config, and
 * opens HomeActivity on the Category tab. categoryPage then finds the category fragment's view by
 * walking nested fragment managers. The error test points the saved list paths at a path the
 * server does not serve before opening the same screens.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.AppStartTest;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.community.CommunityTest;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.fragment.ThemeCategoryFragment;

/**
 * The store's Category tab lists the categories; a colour or a category lists its own themes, from the backend;
 * lists the server does not serve show the screen's error.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThemeDetailsActivityTest {

    @After
    public void stopBackend() {
        // Called after each test, whether the server was started here directly or through
        // categoryTab.
        BackendStub.stop();
    }

    /**
     * The colour flag decides whether item is read as a colour, such as {"colorName":"Red"}, or as
     * a category, such as {"name":"Nature"}. Returns an empty list if no rows arrive within 10 s.
     */
    private List<String> themesOf(boolean colour, String item) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailsActivity.class)
                .putExtra("isFromColor", colour).putExtra("item", item);
        ThemeDetailsActivity activity = Robolectric.buildActivity(ThemeDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_kb_themes);
        // The list's adapter is a ConcatAdapter; the theme rows live in its first child adapter,
        // and the other children are not inspected.
        ThemesAdapter adapter = (ThemesAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        long until = System.currentTimeMillis() + 10_000;
        // The wait stops at the first non-empty snapshot, so only the rows present at that moment
        // are counted.
        while (adapter.snapshot().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> ids = new ArrayList<>();
        for (ThemeSealedItem row : adapter.snapshot().getItems()) {
            // Only ThemeItem rows carry a theme id; other ThemeSealedItem kinds are skipped.
            if (row instanceof ThemeSealedItem.ThemeItem) ids.add(((ThemeSealedItem.ThemeItem) row).getThemeListItem().getId());
        }
        return ids;
    }

    @Test
    public void aColourAndACategoryListOnlyTheirThemes() throws Exception {
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.base_url, BackendStub.start());
        // List.equals compares in order, so Red must yield exactly t03 then t07, and Nature
        // exactly t02, t06, t10.
        assertEquals(List.of("t03", "t07"), themesOf(true, "{\"colorName\":\"Red\"}"));
        assertEquals(List.of("t02", "t06", "t10"), themesOf(false, "{\"name\":\"Nature\"}"));
    }

    /** The view of the store's ThemeCategoryFragment, a tab page inside the store fragment. */
    private static View categoryPage(FragmentManager fragments) {
        // Searches depth first and returns the first ThemeCategoryFragment's view. It returns null
        // while that fragment does not exist yet or has no view, so callers keep polling.
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof ThemeCategoryFragment) return f.getView();
            // Only added fragments are descended into: a fragment without a host throws when asked
            // for its child fragment manager.
            View inner = f.isAdded() ? categoryPage(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Home, on the store's Category tab. */
    private static HomeActivity categoryTab() throws Exception {
        AppStartTest.startBackend();
        new AppStartTest().device();
        // The completion callback does nothing; the one-second idle that follows gives the
        // initialisation time to run before Home is built.
        RcManager.getInstance().initialise(done -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.openThemeFragmentWithType("Category");
        return home;
    }

    @Test
    public void theStoresCategoryTabOpensACategory() throws Exception {
        HomeActivity home = categoryTab();
        RecyclerView categories = null;
        long until = System.currentTimeMillis() + 10_000;
        // Waits both for the page to exist and for its list to have at least one laid-out child.
        // Without the child, getChildAt(0) below would be null.
        while ((categories == null || categories.getChildCount() == 0) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View page = categoryPage(home.getSupportFragmentManager());
            categories = page == null ? null : page.findViewById(R.id.rv_themes);
            Thread.sleep(20);
        }
        // Clears the starts recorded while Home was set up, so the next started activity read
        // below is the one the click caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        categories.getChildAt(0).findViewById(R.id.theme_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ThemeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The item extra goes straight to themesOf, so the first category row must open the same
        // three themes as "Nature" did above.
        assertEquals(List.of("t02", "t06", "t10"), themesOf(false, next.getStringExtra("item")));
    }

    @Test
    public void listsTheServerDoesNotServeShowTheScreensError() throws Exception {
        // the URL map the app keeps names lists the server does not serve
        Application app = RuntimeEnvironment.getApplication();
        // Both the category list path and the colour list path now point at a path the server does
        // not serve, so the tab's server-error layout is expected to show.
        PreferenceManager.saveData(app, PreferenceKeys.Theme_Category, "v1/theme/noSuchList");
        PreferenceManager.saveData(app, PreferenceKeys.ThemeCategory_Color, "v1/theme/noSuchList");
        HomeActivity home = categoryTab();
        CommunityTest.until(() -> {
            View page = categoryPage(home.getSupportFragmentManager());
            // page is null until the fragment has a view, so the null check comes before the
            // lookup.
            return page != null && page.findViewById(R.id.ll_server_error).isShown();
        });

        // Changed only after the tab check, for the details screen opened next.
        PreferenceManager.saveData(app, PreferenceKeys.Theme_AllData, "v1/theme/noSuchList");
        // Drops earlier toasts, so the wait below can only match a toast shown by this screen.
        ShadowToast.reset();
        Robolectric.buildActivity(ThemeDetailsActivity.class, new Intent(home, ThemeDetailsActivity.class)
                .putExtra("isFromColor", false).putExtra("item", "{\"name\":\"Nature\"}")).setup();
        // On this screen the failed list shows up as a toast rather than as an error layout.
        CommunityTest.until(() -> home.getString(R.string.something_went_wrong_Please_Try_Again_Later).equals(ShadowToast.getTextOfLatestToast()));
    }
}
