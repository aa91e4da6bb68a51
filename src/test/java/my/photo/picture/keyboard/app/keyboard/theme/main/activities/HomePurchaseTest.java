/*
 * Checks what HomeActivity concludes about the ad-free state from the subscriptions that
 * BillingClient reports when home opens. The backend is started once for the class through
 * AppStartTest and stopped after the last test. Before each test, remote config is initialised and
 * the paused main looper is drained, so home opens with the config already applied. A test that
 * wants a subscription injects it into BillingClient before building the activity, and the
 * after-hook empties the list again so no purchase carries into the next test. Each test asserts
 * on two separate stores: the app's own check and the preference that the ad loaders read.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import com.example.base.firebase.remoteConfig.RcManager;

import kotlin.Unit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

/**
 * Home asks the store for the user's plan: none on the unpaid store, so ads stay; a subscription
 * found makes the app ad-free for the app's checks and for the ad loaders alike.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomePurchaseTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppStartTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppStartTest.stopBackend();
    }

    /** Remote config as the splash screen loads it before home opens; the backend setting points at the stand-in. */
    @Before
    public void loadRemoteConfig() {
        new AppStartTest().device();
        // The callback returns Unit.INSTANCE because it is a Kotlin function type returning Unit;
        // its loaded flag is not checked here.
        RcManager.getInstance().initialise(loaded -> Unit.INSTANCE);
        // Under LooperMode PAUSED, nothing posted to the main thread during initialise runs until
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearPurchases() {
        // Resetting to an empty list after each test keeps the purchase injected by one test from
        // making the next test's home ad-free.
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
    }

    /**
     * Reads is_remove_ads through the ad module's own PreferenceManager, which is separate from
     * StaticMethod.checkIsAppAdFree, so the tests can require the two to agree.
     */
    private static boolean adLoadersSeeAdFree(Application app) {
        return com.example.admob.prefrence.PreferenceManager.getBooleanData(app,
                com.example.admob.prefrence.PreferenceKeys.is_remove_ads);
    }

    @Test
    public void theUnpaidStoreLeavesTheAdsOn() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The store queries and their callbacks are posted to the paused main looper, and this
        // idle runs them before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(StaticMethod.checkIsAppAdFree(app));
        assertFalse(adLoadersSeeAdFree(app));
    }

    @Test
    public void aSubscriptionFoundMakesTheAppAdFree() {
        Application app = RuntimeEnvironment.getApplication();
        // The purchase has to be registered before the activity is built, because home asks for
        // the SUBS purchases while it is being set up.
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS,
                Collections.singletonList(new Purchase(Collections.singletonList("premium_subscription"), "token-1", 1L, Purchase.PurchaseState.PURCHASED)));
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(StaticMethod.checkIsAppAdFree(app));
        assertTrue(adLoadersSeeAdFree(app));
    }
}
