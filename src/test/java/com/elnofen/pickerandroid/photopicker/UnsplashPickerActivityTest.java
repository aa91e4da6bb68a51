/*
 * Robolectric test that points the Unsplash picker at BackendStub through the saved base URL
 * preference. It waits for the first page to show at least two photos, then types a search and
 * waits for exactly one result.
 */
package com.elnofen.pickerandroid.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elnofen.pickerandroid.photopicker.presentation.UnsplashPickerActivity;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;

/** The background picker pages Unsplash's photos and narrows them to a search. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UnsplashPickerActivityTest {

    /**
     * Stops the stub after each test so the next test starts its own.
     */
    @After
    public void stopBackend() {
        BackendStub.stop();
    }

    private static int photosShown(UnsplashPickerActivity activity, int atLeast, boolean exactly) throws InterruptedException {
        // Polls for up to ten seconds and runs the paused main looper each round, so results
        // posted by background work reach the adapter. On timeout it returns the count as it
        // stands, so the assertion reports that count.
        long until = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            int n = activity.adapter.getItemCount();
            // exactly asks for n == atLeast, so a longer unfiltered list that is still showing
            // doesn't pass as the search result.
            if (exactly ? n == atLeast : n >= atLeast) return n;
            Thread.sleep(20);
        }
        return activity.adapter.getItemCount();
    }

    @Test
    public void listsThePhotosThenTheSearchResults() throws Exception {
        PreferenceManager.saveData(RuntimeEnvironment.getApplication(), PreferenceKeys.unsplash_base_url, BackendStub.start());
        UnsplashPickerActivity activity = Robolectric.buildActivity(UnsplashPickerActivity.class,
                UnsplashPickerActivity.Companion.getStartingIntent(RuntimeEnvironment.getApplication(), false,
                        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()))).setup().get();

        int all = photosShown(activity, 2, false);
        assertTrue(all >= 2);

        activity.binding.unsplashPickerEditText.setText("blue sea");
        // Gives the typed search time to start before polling.
        Thread.sleep(600);
        assertEquals(1, photosShown(activity, 1, true));
        assertEquals("p01", activity.adapter.getCurrentList().get(0).getId());
    }
}
