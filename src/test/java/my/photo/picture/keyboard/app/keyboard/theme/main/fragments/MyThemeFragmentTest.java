/*
 * Checks the "my themes" page against real folders: it writes a DIY theme and a downloaded theme
 * under a temporary root, attaches MyThemeFragment to a FragmentActivity, and reads each list's
 * first row by its textView1 label. It then taps rows and the dialog's apply button, reading the
 * current theme back from ThemePrefrenceManager. Finally it saves a second DIY theme, raises
 * StaticMethod.isMyThemeRefreshNeeded and cycles pause and resume so the page reloads. The main
 * looper is advanced after each step that loads or applies asynchronously.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceManager;
import com.google.firebase.FirebaseApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;

/** The profile's "my themes" page lists saved DIY, downloaded and built-in themes and applies them. */
@RunWith(RobolectricTestRunner.class)
public class MyThemeFragmentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /** A DIY theme folder as the editor saves it: pictures and config.json. */
    public static File saveDiyTheme(Application app, String name) throws IOException {
        // The folder sits under the DIY path CommonExtKt derives from the app, so
        // app_root_dcim_path must already point at the temporary root; the one-byte pictures only
        // need to exist, while config.json carries this app's package name and the editor's
        // settings.
        File folder = new File(CommonExtKt.getDiyDefaultTheme(app), name);
        folder.mkdirs();
        Files.write(new File(folder, "DiyBg.jpg").toPath(), new byte[]{1});
        Files.write(new File(folder, "DiyPreview.jpg").toPath(), new byte[]{1});
        Files.writeString(new File(folder, "config.json").toPath(), "{\"pkg_name\":\"" + app.getPackageName() + "\",\"text_color\":-1,"
                + "\"hint_color\":-3355444,\"live_preview_color\":-1,\"font_path\":\"Default\",\"isPreviewColorChange\":false,"
                + "\"menu_color_check_save\":false,\"text_shadow\":false,\"menu_color_final\":-1,\"text_shadow_value\":-1,"
                + "\"keyboard_gif_bigPreview\":\"\",\"keyboard_gif_smallPreview\":\"\",\"gif_bg_image\":\"\",\"KeyTrans\":255,"
                + "\"selectedSountID\":0,\"effect_path\":\"\",\"effect_on\":false,\"effect_pos\":0,\"suggestiontextsize\":50,"
                + "\"textsize\":14,\"prevEnable\":true}");
        return folder;
    }

    /**
     * Advances the main looper's clock by one second, so delayed posts run as well as immediate
     * ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Reads the label of an attached child view, so the row must already be laid out; row is a
     * child index, not an adapter position.
     */
    private static String rowName(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void listsSavedDownloadedAndBuiltInThemesAppliesThemAndReloadsWhenAskedTo() throws IOException {
        FirebaseApp.initializeApp(app);
        MyThemeFragment.mLastDialogClicked = 0; // a tap within 900 ms of the last dialog is ignored
        // Both derived theme paths hang off this root, so it is set before any theme is saved.
        PreferenceManager.saveData(app, "app_root_dcim_path", temp.getRoot().getAbsolutePath());
        saveDiyTheme(app, "Customize Theme 1");
        File ocean = new File(CommonExtKt.getThemeDownloadPath(app), "Ocean");
        ocean.mkdirs();
        // A downloaded theme here is just a folder with keyboard_image.png, which later becomes
        // the applied background path.
        Files.write(new File(ocean, "keyboard_image.png").toPath(), new byte[]{1});

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MyThemeFragment fragment = new MyThemeFragment();
        // commitNow attaches the fragment synchronously, so requireView() works right after the
        // idle.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        RecyclerView diy = fragment.requireView().findViewById(R.id.customRecyler);
        RecyclerView downloaded = fragment.requireView().findViewById(R.id.rvDownloadedTheme);
        GridView builtIn = fragment.requireView().findViewById(R.id.gridView1);
        assertEquals("Customize Theme 1", rowName(diy, 0));
        assertEquals("Ocean", rowName(downloaded, 0));
        assertEquals("Default", ((TextView) builtIn.getChildAt(0).findViewById(R.id.textView1)).getText().toString());

        // the key effect the user chose stays through themes that carry none
        PreferenceManager.saveData(app, "effect_on", true);
        PreferenceManager.saveData(app, "effect_path", "/effects/snow.zip");

        // a DIY theme applies from its dialog
        diy.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lay_apply).performClick();
        assertEquals("Customize Theme 1", ThemePrefrenceManager.getCurrantTheme(app).getThemeName());
        // a downloaded theme applies after its interstitial
        downloaded.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lay_apply).performClick();
        idle();
        assertEquals("Ocean", ThemePrefrenceManager.getCurrantTheme(app).getThemeName());
        assertEquals(new File(ocean, "keyboard_image.png").getAbsolutePath(), ThemePrefrenceManager.getCurrantTheme(app).getBgPath());
        assertTrue(PreferenceManager.getBooleanData(app, "effect_on", false));
        assertEquals("/effects/snow.zip", PreferenceManager.getStringData(app, "effect_path", ""));

        // a theme saved elsewhere shows once a list asked for a reload
        saveDiyTheme(app, "Customize Theme 2");
        StaticMethod.isMyThemeRefreshNeeded = true;
        // Pausing then resuming reruns the fragment's resume handling, which picks up the raised
        // flag; the same RecyclerView reference is kept, so its adapter count shows the reload.
        controller.pause().resume();
        idle();
        assertEquals(2, diy.getAdapter().getItemCount());
    }
}
