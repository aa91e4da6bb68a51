/*
 * Checks SettingsPoolingHandler, a Handler that polls while the user is in the IME settings.
 * Polling keeps a message with what 0 queued until it is cancelled. Once the InputMethodManager
 * lists an enabled IME from the activity's package, the handler starts the activity again with
 * FLAG_ACTIVITY_CLEAR_TOP and stops polling.
 */
package com.example.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.example.base.utils.auto_enable_switch.SettingsPoolingHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    @Test
    public void settingsPollingStopsOnCancelAndBringsTheScreenBackOnceTheImeIsEnabled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        SettingsPoolingHandler<FragmentActivity> handler = new SettingsPoolingHandler<>(activity, imm, false);

        handler.startPollingImeSettings(false);
        // idleFor moves the paused main looper's clock forward by 200 ms and runs whatever falls
        // due, so a poll has had time to run and queue itself again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("still polling while the user is in the settings", handler.hasMessages(0));
        handler.cancelPollingImeSettings();
        assertFalse(handler.hasMessages(0));

        handler.startPollingImeSettings(false);
        // An enabled IME whose package is the activity's own; the next poll that falls due sees
        // it.
        shadowOf(imm).setEnabledInputMethodInfoList(List.of(
                new InputMethodInfo(activity.getPackageName(), "Ime", "Ime", null)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // The intent started by the poll must target the same component with CLEAR_TOP set, and no
        // further poll may remain queued.
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getComponentName(), back.getComponent());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(handler.hasMessages(0));
    }
}
