/*
 * Opens TestKeyboardActivity with a FROM extra, which selects the toolbar title and decides
 * whether the upload card is shown. One test opens the screen from Fonts and checks the title, the
 * hidden upload card, the focused message field and the two share rows, reading the intents they
 * start. The other test first writes everything a finished DIY save leaves behind: a root folder,
 * the saved theme's folder, the DIY flag and an id preference. It then checks that the upload row
 * opens ThemeUploadDialog. Firebase is initialised before every test, and a temporary folder holds
 * the files the DIY save produces.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.refactor.lib.colordialog.ThemeUploadDialog;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.MyThemeFragmentTest;

/** The try-it screen says what was applied, shares to the chosen app and, after a DIY save, publishes. */
@RunWith(RobolectricTestRunner.class)
public class TestKeyboardActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Initialising the default FirebaseApp before each screen is built means that any Firebase
        // lookup made while the screen is created can find an app.
        FirebaseApp.initializeApp(app);
    }

    private TestKeyboardActivity open(String from) {
        // The FROM extra is the only input that differs between the tests. It selects both the
        // title and whether the upload card is visible.
        return Robolectric.buildActivity(TestKeyboardActivity.class, new Intent(app, TestKeyboardActivity.class).putExtra("FROM", from)).setup().get();
    }

    @Test
    public void theTitleSaysWhatWasAppliedAndTheShareRowSharesToTheChosenApp() {
        TestKeyboardActivity screen = open("Fonts");
        assertEquals(app.getString(R.string.test_keyboard_font), ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        // When the screen is opened from Fonts, the upload card is GONE. Only the DIY path is
        // expected to show it.
        assertEquals(View.GONE, screen.findViewById(R.id.cvUpload).getVisibility());
        assertTrue(screen.findViewById(R.id.ed_message).hasFocus());

        screen.findViewById(R.id.llShareWhatsapp).performClick();
        Intent shared = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The share row sends a SEND intent aimed at a single package, and the text it shares
        // contains the app's package name.
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        screen.findViewById(R.id.llShareMore).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void afterADiySaveTheUploadCardOpensThePublishFormForTheThemeJustMade() throws Exception {
        // The root path is saved before the theme so that saveDiyTheme and the screen both resolve
        // files under the temporary folder.
        PreferenceManager.saveData(app, "app_root_dcim_path", temp.getRoot().getAbsolutePath());
        PreferenceManager.saveData(app, "folderName", MyThemeFragmentTest.saveDiyTheme(app, "Customize Theme 3").getAbsolutePath());
        PreferenceManager.saveData(app, PreferenceKeys.IS_FROM_DIY, true);
        // The id preference is written through the Preference class and not through
        // PreferenceManager.
        new Preference().setPreference(app, "id", "42");

        TestKeyboardActivity screen = open("Diy");
        assertEquals(app.getString(R.string.test_keyboard_diy), ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        screen.findViewById(R.id.tvUploadTheme).performClick();
        // The latest dialog has to be ThemeUploadDialog and has to be showing, so a dialog that
        // was created but never shown fails the test.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ThemeUploadDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
