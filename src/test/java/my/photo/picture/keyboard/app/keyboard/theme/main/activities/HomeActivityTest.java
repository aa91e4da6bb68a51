/*
 * Exercises the home screen as a returning user. openHome sets up the device, reads remote config,
 * builds HomeActivity and clears any screen it started, so each test's nextScreen sees only that
 * test's own taps. The backend runs once for the whole class. Tests tap tabs, drawer entries and
 * toolbar buttons and compare the started intent, idling the looper between taps to pass
 * double-tap guards. The drawer is moved with settle because no frames are drawn.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.community.fragment.CommunityThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.MainProfileFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment.HomeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.HomeStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.fragment.ThemeStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.dialog.DialogExitRating;

/** Home as a returning user sees it: tabs, drawer, toolbar buttons, the keyboard guide and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Kept per test so that tests can replay lifecycle steps on the same activity.
     */
    ActivityController<HomeActivity> controller;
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
        // what the splash did before: remote config read
        RcManager.getInstance().initialise(done -> Unit.INSTANCE);
        idle();
        // A country code is saved before setup so that the screen starts with it.
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.localization_country_code, "en");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle();
        // Starts made during setup are cleared so they are not mistaken for a test's own.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Past the screens' double-tap guards (700-900 ms). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the drawer's slide to its end: the host draws no frames, so its scroller is stepped on the looper's clock. */
    static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms give about 960 ms of looper time, and each step lets the drawer's
        // scroller advance.
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    String nextScreen() {
        Intent next = shadowOf(home).getNextStartedActivity();
        // Explicit intents give their class name and implicit ones give their action, such as
        // ACTION_VIEW for the game button.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void eachTabShowsItsFragment() {
        int[] tabs = {R.id.ll_tab_theme, R.id.ll_tab_community, R.id.ll_tab_store, R.id.ll_tab_profile, R.id.ll_tab_homepage};
        Class<?>[] fragments = {ThemeStoreFragment.class, CommunityThemeFragment.class, HomeStoreFragment.class, MainProfileFragment.class, HomeFragment.class};
        // tabs and fragments are paired by index, so both arrays must keep the same order.
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            idle();
            Fragment shown = home.getSupportFragmentManager().getPrimaryNavigationFragment();
            // The fragment's class name is the failure message, which names the tab that failed.
            assertTrue(fragments[i].getSimpleName(), fragments[i].isInstance(shown) && shown.isVisible());
        }
    }

    @Test
    public void aProfileRebuiltAfterASignInElsewhereGivesWayToTheNextTab() {
        PreferenceManager.saveData(home, PreferenceKeys.SIGNIN_FROM_OTHER_ACTIVITY, true);
        // Pausing and resuming runs the resume path with the sign-in flag set.
        controller.pause().resume();
        idle();
        home.findViewById(R.id.ll_tab_theme).performClick();
        idle();

        // Every fragment is checked, since the rebuilt profile may no longer be the primary one.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof MainProfileFragment && fragment.isVisible());
        }
    }

    @Test
    public void drawerOpensAndItsEntriesOpenTheirScreens() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        androidx.appcompat.widget.Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The toolbar's first child is tapped as the drawer toggle.
        toolbar.getChildAt(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView nav = home.findViewById(R.id.nav_view);
        int[] entries = {R.id.nav_languages, R.id.nav_fonts, R.id.nav_effects, R.id.nav_sounds, R.id.nav_remove_ad, R.id.nav_setting, R.id.nav_about_us};
        Class<?>[] screens = {KeyboardLanguagesActivity.class, DIYFontActivity.class, DIYEffectsActivity.class, DIYSoundsActivity.class,
                SubscriptionPurchaseActivity.class, AppSettingsActivity.class, AboutAppActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Each entry runs with flag 0 and must start its screen at once; entries and screens
            // are paired by index.
            nav.getMenu().performIdentifierAction(entries[i], 0);
            assertEquals(screens[i].getName(), nextScreen());
            idle();
        }
        // After the entries have been tapped, the drawer must have closed.
        settle(drawer);
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void toolbarButtonsOpenTheirScreens() {
        home.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchThemeActivity.class.getName(), nextScreen());
        idle();
        home.findViewById(R.id.iv_setting).performClick();
        assertEquals(AppSettingsActivity.class.getName(), nextScreen());
        idle();
        home.findViewById(R.id.iv_pro_ad).performClick();
        assertEquals(SubscriptionPurchaseActivity.class.getName(), nextScreen());
        home.findViewById(R.id.iv_game).performClick();
        assertEquals(Intent.ACTION_VIEW, nextScreen());

        // logout asks first, then forgets the community login
        PreferenceManager.saveData(home, "login_email", "a@b.example");
        ((ViewGroup) home.findViewById(R.id.mrl_logout)).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // An empty login_email shows that the confirmed logout cleared the login.
        assertEquals("", PreferenceManager.getStringData(home, "login_email"));
    }

    @Test
    public void keyboardGuideLeadsThroughItsTwoSteps() {
        View one = home.findViewById(R.id.guide_step_one_ripple_layout);
        View two = home.findViewById(R.id.guide_step_two_ripple_layout);
        // Only step one shows while the keyboard is not enabled.
        assertTrue(one.isShown() && !two.isShown());
        // a ripple layout hands its click listener to its child
        ((ViewGroup) one).getChildAt(0).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextScreen());

        // the user enables the keyboard there and comes back: step two (choose it) shows
        shadowOf(home.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                List.of(new InputMethodInfo(home.getPackageName(), SimpleIME.class.getName(), "Keyboard", null)));
        // Leaving and returning, with window focus regained, lets the guide read the enabled
        // keyboards again.
        controller.pause().stop().restart().start().resume().windowFocusChanged(true);
        // The keyboard is only enabled, not made the default, so step two shows.
        assertTrue(two.isShown() && !one.isShown());
    }

    @Test
    public void backOnHomeShowsTheExitRatingDialog() {
        home.onBackPressed();
        // The idle lets the dialog finish showing before it is checked.
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogExitRating);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
