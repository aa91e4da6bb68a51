package com.example.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.utils.auto_enable_switch.SettingsPoolingHandler;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    @Test
    public void rcManagerServesTheDefaultsXmlAndItsModels() throws Exception {
        RcManager rc = RcManager.getInstance();
        rc.clearRc();
        assertEquals("", rc.getSplashRcDataModel().getSplash_ad_type());

        boolean[] result = {false};
        rc.initialise(ok -> {
            result[0] = ok;
            return null;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(result[0]);
        assertEquals("https://sampleapp.example/community-guide", rc.getString("community_guide_url"));
        assertEquals("appopen", rc.getSplashRcDataModel().getSplash_ad_type());
        assertEquals("More keyboard themes", rc.getHomeAdMangerRcDataModel().getCustom_native_ad_data().getTitle());
        assertEquals("reward", rc.getAdTypeManagerRcDataModel().getPremium_content_ad_type());
        assertEquals("https://www.youtube.com/@sampleapp", rc.getConfigManagerRcDataModel().getSocial_media_link().getYoutube_url());
        // the JSON values the app parses itself
        assertEquals(1, new JSONObject(rc.getString("subscriptionPlan")).getInt("enable_start_now"));
        assertEquals("right", new JSONArray(rc.getString("paywall_screen_ui")).getJSONObject(4).getString("diamondPos"));
        assertTrue(new JSONObject(rc.getString("dynamic_urls_node")).getJSONArray("api").length() > 0);
        assertEquals("", rc.getString("photo_adid_interstitial"));
    }

    @Test
    public void appEventHandlerLogsThroughAnalyticsAndCrashlytics() {
        Context context = RuntimeEnvironment.getApplication();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel("HomeActivity", "home_visit", new Bundle(), true);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages("_ads_inter_f_load", "f_load", "home", true, false);

        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(context).getLoggedEvents();
        Pair<String, Bundle> visit = events.get(events.size() - 2);
        assertEquals("home_visit", visit.first);
        assertEquals("HomeActivity", visit.second.getString("screen_name"));
        assertEquals("home", events.get(events.size() - 1).second.getString("f_load"));
        assertTrue(FirebaseCrashlytics.getInstance().getLogs().contains("HomeActivity: home_visit"));
    }

    @Test
    public void settingsPollingStopsOnCancelAndBringsTheScreenBackOnceTheImeIsEnabled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        SettingsPoolingHandler<FragmentActivity> handler = new SettingsPoolingHandler<>(activity, imm, false);

        handler.startPollingImeSettings(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("still polling while the user is in the settings", handler.hasMessages(0));
        handler.cancelPollingImeSettings();
        assertFalse(handler.hasMessages(0));

        handler.startPollingImeSettings(false);
        shadowOf(imm).setEnabledInputMethodInfoList(List.of(
                new InputMethodInfo(activity.getPackageName(), "Ime", "Ime", null)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getComponentName(), back.getComponent());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(handler.hasMessages(0));
    }
}
