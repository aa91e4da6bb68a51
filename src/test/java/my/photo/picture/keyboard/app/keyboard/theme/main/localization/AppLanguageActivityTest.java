/*
 * Opens the language screen with the extras the splash flow sends, taps done without picking a
 * row, and checks three things: the stored language code, the next started activity and its
 * extras, and that the screen finishes. The extras are set on the launching intent because the
 * activity reads them from there. The checks then read PreferenceManager and Robolectric's record
 * of started activities.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.activity.AppLanguageActivity;

/** The first-start language screen: done saves the language and goes home with splash's ad extras. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageActivityTest {

    @Test
    public void doneFromSplashSavesTheLanguageAndOpensHomeWithTheAdExtras() {
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), AppLanguageActivity.class)
                .putExtra("isFromSplash", true)
                .putExtra("need_to_show_ads", true)
                .putExtra("ads_type", "interstitial");
        // setup() runs create, start and resume, so the done button exists with its listener
        // before the click.
        ActivityController<AppLanguageActivity> controller = Robolectric.buildActivity(AppLanguageActivity.class, fromSplash).setup();
        AppLanguageActivity activity = controller.get();

        activity.findViewById(R.id.image_button_done).performClick();

        // No language row was tapped, so en is the code the done button stores here.
        assertEquals("en", PreferenceManager.getStringData(activity, PreferenceKeys.localization_country_code));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Both ad extras arrive at home with the values the splash intent carried.
        assertTrue(home.getBooleanExtra("need_to_show_ads", false));
        assertEquals("interstitial", home.getStringExtra("ads_type"));
        assertTrue(activity.isFinishing());
    }
}
