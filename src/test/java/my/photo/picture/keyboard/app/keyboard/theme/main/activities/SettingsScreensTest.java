/*
 * Opens the settings screens under Robolectric and checks two things: that each screen reflects
 * the preferences saved before it was created, and that its controls write new values back. The
 * preference screen is seeded first, then the test checks that building it left those values alone
 * and that a row click toggles and saves its setting. The about screen's rows are verified by the
 * intents they start. The font-size screen writes the keyboard height into the theme preferences
 * and writes the text size and text colour into the current theme through ThemePrefrenceManager.
 * The colour choice goes through a dialog's GridView, which findGrid locates. The language screen
 * is checked from its first adapter row.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/** The settings screens show the stored choices, save new ones and open what their rows name. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesShowTheStoredChoicesWithoutChangingThemAndSaveAToggle() {
        // These values are saved before the activity is built because the screen reads them while
        // it is being set up.
        PreferenceManager.saveData(context, "isEmojiSuggestion", true);
        PreferenceManager.saveData(context, "soundProgress", 50f);
        PreferenceManager.saveData(context, PreferenceKeys.AUTO_CURRACT_ENABLE, false);
        PreferenceManager.saveData(context, "vibEnable", false);

        SettingPreferenceActivity screen = Robolectric.buildActivity(SettingPreferenceActivity.class).setup().get();

        // Reading the value back after setup shows that creating the screen did not overwrite the
        // stored choice.
        assertTrue(PreferenceManager.getBooleanData(context, "isEmojiSuggestion", false));
        assertTrue(((CheckBox) screen.findViewById(R.id.checkemojiprediction)).isChecked());
        // The 50f saved as soundProgress comes back as an integer progress of 50.
        assertEquals(50, ((SeekBar) screen.findViewById(R.id.seekbarsound)).getProgress());
        // the auto-correct box changes only through its row, which saves it
        assertFalse(screen.findViewById(R.id.checkautocorrection).isClickable());
        // Vibration was stored as false, so one click on the row turns it on. The click both saves
        // vibEnable and sets the static Utils.isVibrateOn.
        screen.findViewById(R.id.vibkey).performClick();
        assertTrue(PreferenceManager.getBooleanData(context, "vibEnable", false));
        assertTrue(Utils.isVibrateOn);
    }

    @Test
    public void aboutRowsOpenTheirTargets() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals(context.getString(R.string.app_name), ((TextView) about.findViewById(R.id.app_name)).getText().toString());

        click(about.findViewById(R.id.rate_lyout));
        // The rate row opens a market details URI built from the app's package name.
        assertEquals("market://details?id=" + context.getPackageName(), shadowOf(about).getNextStartedActivity().getDataString());
        click(about.findViewById(R.id.sharefriend_layout));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(about).getNextStartedActivity().getAction());
        click(about.findViewById(R.id.contact_layout));
        assertEquals("mailto", shadowOf(about).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void fontSizeSavesHeightTextSizeAndTheThemesTextColour() {
        KeyboardFontSizeActivity screen = Robolectric.buildActivity(KeyboardFontSizeActivity.class).setup().get();

        ((SeekBar) screen.findViewById(R.id.seekbarportraitkey)).setProgress(39);
        // The expected height is a third of the screen height, using integer division, plus 10 dp
        // converted to pixels. For example, heightPixels 800 gives 266, and pxFromDp(context, 10)
        // is then added to that.
        int third = context.getResources().getDisplayMetrics().heightPixels / 3;
        // The height is read from THEME_PREFS, not from PreferenceManager. The default of -1 makes
        // a missing value fail the comparison.
        assertEquals(third + Utils.pxFromDp(context, 10),
                context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE).getInt(Constants.KEYBOARD_HEIGHT, -1));

        // The large button saves three values: key_size as 20, the text_size flag as true, and 20
        // as the current theme's textsize.
        screen.findViewById(R.id.btnlarge).performClick();
        assertEquals(20, PreferenceManager.getIntData(context, "key_size", 0));
        assertTrue(PreferenceManager.getBooleanData(context, "text_size", false));
        assertEquals(20, ThemePrefrenceManager.getCurrantTheme(context).textsize);

        click(screen.findViewById(R.id.temptextColorBtn));
        // The colour picker is a dialog, so its GridView is found by searching the decor view of
        // the latest dialog.
        GridView grid = findGrid(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Builds the view for position 0 directly from the adapter and passes it to
        // performItemClick, which triggers the grid's item listener without any layout.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The expected colour is the first entry of material_colors, and 0 is the fallback if that
        // entry can't be read as a colour.
        int first = context.getResources().obtainTypedArray(R.array.material_colors).getColor(0, 0);
        assertEquals(first, ThemePrefrenceManager.getCurrantTheme(context).textColor);
    }

    /** A ripple row's listener sits on its child, which hands the click on once its ripple has run. */
    private static void click(View ripple) {
        ((ViewGroup) ripple).getChildAt(0).performClick();
        // The child forwards the click only after its ripple has run, so a second of main-looper
        // time has to pass before the click's effect can be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Searches depth first in child order and returns the first GridView it finds, or null when
     * the tree has none.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void keyboardLanguagesShowTheDefaultLanguageTicked() {
        KeyboardLanguagesActivity screen = Robolectric.buildActivity(KeyboardLanguagesActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.listlang);
        // Row 0 is built directly from the adapter, so the check doesn't depend on the ListView
        // having been laid out.
        View row = list.getAdapter().getView(0, null, list);

        assertEquals("English", ((TextView) row.findViewById(R.id.textlang)).getText().toString());
        assertTrue(((CheckBox) row.findViewById(R.id.langselection)).isChecked());
        // Opening the screen with no earlier choice stores the default selection as a JSON array
        // string.
        assertEquals("[\"English\"]", PreferenceManager.getStringData(context, "SelectedLanguages"));
    }
}
