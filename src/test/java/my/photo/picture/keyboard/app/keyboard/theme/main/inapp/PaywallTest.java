/*
 * Drives SubscriptionPurchaseActivity against BillingClient and WorkManager. The @Before step
 * reports a Wi-Fi internet connection and initialises RcManager, the @After step returns billing
 * to an unpaid state, and paywall() opens the activity and runs two seconds of looper time. Tests
 * read the plan and offer lists, tap purchase and restore controls, and check
 * PreferenceKeys.is_remove_ads plus the toast or dialog shown. The last test follows the offer
 * reminder from the job scheduler through AlertActivity back to the paywall.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;

/** The paywall shows the store's plans with their prices and sells them (the test completes the flow), restores what the store holds, and reminds of its offer. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void online() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network gets internet capability over Wi-Fi before any activity starts, so
        // code asking ConnectivityManager sees a connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The callback's result is ignored; the idle after it lets the initialisation's posted
        // work run before a test starts.
        RcManager.getInstance().initialise(ok -> null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void unpaid() {
        // Billing settings are static, so each test's completed flow and stored purchases are
        // cleared here before the next test.
        BillingClient.setPurchaseFlowCompletesForTest(false);
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
        BillingClient.setPurchasesForTest(BillingClient.ProductType.INAPP, Collections.emptyList());
    }

    private SubscriptionPurchaseActivity paywall() {
        SubscriptionPurchaseActivity paywall = Robolectric.buildActivity(SubscriptionPurchaseActivity.class).setup().get();
        // Two seconds of looper time let the activity's posted and delayed work run before the
        // lists are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return paywall;
    }

    /**
     * Collects the text of every TextView under view, depth first, into the given list and returns
     * it, so prices can be checked without knowing which row shows which.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void plansShowWithPricesAndACompletedPurchaseRemovesAdsAndThanks() {
        SubscriptionPurchaseActivity paywall = paywall();
        RecyclerView plans = paywall.findViewById(R.id.rv_plan);
        assertEquals(3, plans.getAdapter().getItemCount());
        List<String> shown = texts(plans, new ArrayList<>());
        // The list itself is the failure message, so a missing price shows what was actually
        // rendered.
        assertTrue(shown.toString(), shown.contains("$1.99") && shown.contains("$4.99") && shown.contains("$29.99"));
        assertFalse(PreferenceManager.getBooleanData(app, PreferenceKeys.is_remove_ads));

        // the store stays unpaid: the user cancels
        paywall.findViewById(R.id.rel_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceManager.getBooleanData(app, PreferenceKeys.is_remove_ads));

        BillingClient.setPurchaseFlowCompletesForTest(true);
        paywall.findViewById(R.id.rel_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getBooleanData(app, PreferenceKeys.is_remove_ads));
        List<String> dialog = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(dialog.toString(), dialog.contains(app.getString(R.string.thank_you_for_subscribing)));
    }

    @Test
    public void aSpecialOfferPurchaseRemovesAds() {
        SubscriptionPurchaseActivity paywall = paywall();
        RecyclerView offers = paywall.findViewById(R.id.rv_special_offer);
        assertEquals(1, offers.getAdapter().getItemCount());
        assertTrue(texts(offers, new ArrayList<>()).contains("$49.99"));

        BillingClient.setPurchaseFlowCompletesForTest(true);
        // The single special-offer row is itself the purchase control; no start button is tapped.
        offers.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getBooleanData(app, PreferenceKeys.is_remove_ads));
    }

    @Test
    public void restoreAsksTheStoreAndSaysWhetherAPurchaseWasRestored() {
        SubscriptionPurchaseActivity paywall = paywall();
        paywall.findViewById(R.id.btn_restore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_purchases_to_restore), ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.getBooleanData(app, PreferenceKeys.is_remove_ads));

        // Only the SUBS list is filled, which is enough for the second restore to find a purchase.
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS,
                Collections.singletonList(new Purchase(Collections.singletonList("premium_subscription"), "token-1", 1L, Purchase.PurchaseState.PURCHASED)));
        paywall.findViewById(R.id.btn_restore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.purchases_restored), ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceManager.getBooleanData(app, PreferenceKeys.is_remove_ads));
    }

    @Test
    public void theOffersReminderShowsTheAlertWhoseOkOpensThePaywall() throws Exception {
        // the manifest has androidx.startup's provider initialise WorkManager; Robolectric starts no provider itself
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
        // Opening and closing the paywall leads to the reminder being scheduled; started
        // activities are then cleared, so the later lookup can only find the alert.
        Robolectric.buildActivity(SubscriptionPurchaseActivity.class).setup().pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();

        // WorkManager hands the reminder to the job scheduler: due an hour before the offer's 3 days ("3D") end
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // WorkManager schedules off the test thread, so this polls up to 100 times at 20 ms, about
        // two seconds, and stops as soon as a job is pending.
        for (int i = 0; i < 100 && jobs.getAllPendingJobs().isEmpty(); i++) Thread.sleep(20);
        List<JobInfo> pending = jobs.getAllPendingJobs();
        assertEquals(1, pending.size());
        long due = pending.get(0).getMinLatencyMillis();
        // Three days is 72 hours, so a reminder an hour early falls due at 71 hours; the 70-hour
        // lower bound allows for time elapsed since scheduling.
        assertTrue(due + "", due > Duration.ofHours(70).toMillis() && due <= Duration.ofHours(71).toMillis());

        // when it is due, the system starts WorkManager's job service; the app is in the foreground
        Robolectric.setupService(SystemJobService.class).onStartJob(new JobParameters(null, null, pending.get(0).getId(),
                pending.get(0).getExtras(), null, null, 0, false, false, false, null, null, null));
        Intent alert = null;
        // The work finishes off the main thread, so each pass sleeps, drains the main looper, then
        // checks for a started activity, for up to about two seconds.
        for (int i = 0; i < 100 && alert == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            alert = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(alert);
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());

        // The alert activity is built with the captured intent, so it sees whatever the reminder
        // put in it.
        Robolectric.buildActivity(AlertActivity.class, alert).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SubscriptionPurchaseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
