/*
 * Drives the DIY theme editor through its view pager of five tabs: background, keys, fonts,
 * effects and sound. tab finds each tab's fragment, while until advances the main looper in 50 ms
 * steps, with short real sleeps, until a condition holds, so downloads from the BackendStub server
 * and background work can finish. device() runs before every test: it puts the network online over
 * Wi-Fi and points the base and Unsplash URLs and both storage roots at this test's
 * TemporaryFolder. It also reports that folder as mounted with free space. Because the folder is
 * new for each test, each test's first save lands in "Customize Theme 1". Most tests end by
 * reading back what was saved: files, preferences, config.json or static lists.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.DiyFontThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.DiySoundThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.GenericModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.SharedPrefs;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/** The DIY editor: its tabs, the preview they restyle, backgrounds, save and edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class CreateCustomThemeActivityTest {

    private static String backend;

    /**
     * A new folder for every test, deleted after it, so saved themes and downloaded backgrounds
     * never carry over from one test to the next.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @After
    public void forgetSavedThemes() {
        // isMyThemeRefreshNeeded is static and a save sets it, so it is cleared after each test to
        // keep one test's save from showing in the next.
        StaticMethod.isMyThemeRefreshNeeded = false;
    }

    /** Online (Wi-Fi), storage with room, and the app's settings pointing at the backend stand-in. */
    @Before
    public void device() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        PreferenceManager.saveData(app, PreferenceKeys.base_url, backend);
        PreferenceManager.saveData(app, PreferenceKeys.unsplash_base_url, backend);
        // Both root paths go to the same folder, so saved themes (My Photo Keyboard
        // Data/DiyDefaultTheme) and background copies (My Photo Keyboard Data/DIYBackground) end
        // up under it, as the later file checks expect.
        PreferenceManager.saveData(app, "app_root_dcim_path", storage.getRoot().getAbsolutePath());
        PreferenceManager.saveData(app, "app_root_path", storage.getRoot().getAbsolutePath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100,000 blocks for the folder, all of them free and available, so a free-space
        // check on it finds room.
        ShadowStatFs.registerStats(storage.getRoot(), 100_000, 100_000, 100_000);
        // Android creates the providers of the manifest at start; Robolectric only when first asked
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * At most 1000 rounds of 50 ms of looper time (50 seconds of app time), each with a 10 ms real
     * sleep (at least 10 seconds of wall time); the final assertion reports a timeout if the
     * condition still fails.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private CreateCustomThemeActivity editor(Intent intent) {
        return Robolectric.buildActivity(CreateCustomThemeActivity.class, intent).setup().get();
    }

    private CreateCustomThemeActivity editor() {
        // New themes open with the "from" extra set to "Homescreen"; edits pass their own extras
        // to editor(Intent).
        return editor(new Intent(app, CreateCustomThemeActivity.class).putExtra("from", "Homescreen"));
    }

    private static Fragment tab(CreateCustomThemeActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(page, false);
        // The idle after a non-smooth page change lets the pager create and attach the page's
        // fragment, which is then found by the tag a FragmentPagerAdapter gives each page:
        // android:switcher:, the pager id and the position.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
    }

    /** The rows a list has (background list) or shows (the other tabs' grids). */
    private static int count(View list) {
        // A ListView's adapter counts every row, laid out or not, while a RecyclerView's child
        // count covers only the rows laid out, so for grids a minimum also proves tiles are there
        // to click.
        if (list instanceof ListView) return ((ListView) list).getAdapter() == null ? 0 : ((ListView) list).getAdapter().getCount();
        return ((RecyclerView) list).getChildCount();
    }

    @Test
    public void eachTabShowsItsListAndItsSettings() throws Exception {
        CreateCustomThemeActivity activity = editor();
        // background: photos (header + row), Unsplash (header + row), two server categories
        int[] lists = {R.id.lvBgList, R.id.rvKeyList, R.id.rvFontList, R.id.rvEffectList, R.id.rvSound};
        // The minimums match the lists by index: page 0 needs 8 adapter rows, and pages 1 to 4
        // need 3, 2, 2 and 3 laid-out tiles.
        int[] least = {8, 3, 2, 2, 3};
        for (int page = 0; page < lists.length; page++) {
            View list = tab(activity, page).requireView().findViewById(lists[page]);
            int min = least[page];
            until(() -> count(list) >= min);
            // The shared settings panel below the pager must stay visible, with an adapter, on
            // every tab, not just the first.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.diy_setting).getVisibility());
            assertNotNull(((GridView) activity.findViewById(R.id.setting)).getAdapter());
        }
        tab(activity, 2);
        // The settings grid's adapter is swapped per tab: fonts use DiyFontThemeAdapter and sound
        // uses DiySoundThemeAdapter.
        assertTrue(((GridView) activity.findViewById(R.id.setting)).getAdapter() instanceof DiyFontThemeAdapter);
        tab(activity, 4);
        assertTrue(((GridView) activity.findViewById(R.id.setting)).getAdapter() instanceof DiySoundThemeAdapter);
    }

    @Test
    public void aTextColourAndAFontChangeThePreviewKeys() throws Exception {
        CreateCustomThemeActivity activity = editor();
        TextView keyA = activity.findViewById(R.id.textViewa);
        tab(activity, 2);
        GridView setting = activity.findViewById(R.id.setting);
        // getView builds the first settings row straight from the adapter, so the click works
        // without the grid laying it out.
        View colourRow = setting.getAdapter().getView(0, null, setting);
        colourRow.findViewById(R.id.bg_img).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's view is a GridLayout of colour swatches; the fourth one (index 3) is
        // chosen, and its ColorDrawable colour is the expected key colour.
        View swatch = ((GridLayout) shadowOf(picker).getView()).getChildAt(3);
        swatch.performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read after the positive button and an idle, once the picker's result has reached the
        // preview's key A.
        assertEquals(((android.graphics.drawable.ColorDrawable) swatch.getBackground()).getColor(), keyA.getCurrentTextColor());

        Typeface before = keyA.getTypeface();
        RecyclerView fonts = tab(activity, 2).requireView().findViewById(R.id.rvFontList);
        // Position 1 is the second font; its view holder must exist before its tile can be
        // clicked.
        until(() -> count(fonts) >= 2 && fonts.findViewHolderForAdapterPosition(1) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the list's double-tap guard
        View fontTile = fonts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView1);
        fontTile.performClick();
        // The typeface is compared by reference, so any new Typeface object counts as a change;
        // the next line rules out the default one.
        until(() -> keyA.getTypeface() != before);
        assertNotEquals(Typeface.DEFAULT, keyA.getTypeface());
    }

    /** The list position of the first tile whose category name is cat (a row of the background list). */
    private static int rowOf(ListView list, String cat) {
        // Rows whose item is null are skipped; every other item is a map whose values are lists of
        // tiles, and the first row holding a GenericModel with the given category name wins.
        for (int p = 0; p < list.getAdapter().getCount(); p++) {
            Object row = list.getAdapter().getItem(p);
            if (row == null) continue;
            for (Object items : ((Map<?, ?>) row).values()) {
                for (Object item : (Iterable<?>) items) {
                    if (item instanceof GenericModel && ((GenericModel) item).getCat_name().equals(cat)) return p;
                }
            }
        }
        throw new AssertionError("no " + cat + " row");
    }

    @Test
    public void aServerBackgroundAndAnUnsplashPickerPhotoBecomeThePreviewBackground() throws Exception {
        CreateCustomThemeActivity activity = editor();
        ImageView preview = activity.findViewById(R.id.iv_image);
        ListView list = tab(activity, 0).requireView().findViewById(R.id.lvBgList);
        until(() -> count(list) >= 8);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the list's double-tap guard
        ViewGroup serverRow = (ViewGroup) list.getAdapter().getView(rowOf(list, "Gradient"), null, list);
        // Clicking the first tile of the Gradient row must download its image, save it as Gradient
        // 1.png under DIYBackground and set it on the preview.
        serverRow.getChildAt(0).findViewById(R.id.grid_item).performClick();
        until(() -> preview.getDrawable() != null);
        assertTrue(new File(storage.getRoot(), "My Photo Keyboard Data/DIYBackground/Gradient 1.png").exists());

        // Clearing the preview makes the next until wait for the Unsplash picture instead of
        // passing on the Gradient one.
        preview.setImageDrawable(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup unsplashRow = (ViewGroup) list.getAdapter().getView(rowOf(list, "Unsplash_more"), null, list);
        View more = null;
        // Of the row's tiles, the last one whose more button is visible is kept.
        for (int i = 0; i < unsplashRow.getChildCount(); i++) {
            View tile = unsplashRow.getChildAt(i).findViewById(R.id.ic_unsplash_more);
            if (tile.getVisibility() == View.VISIBLE) more = tile;
        }
        more.performClick();
        // The more button starts the Unsplash picker for a result; the test answers with RESULT_OK
        // and a "key" extra holding a picture URL on the BackendStub server.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.elnofen.pickerandroid.photopicker.presentation.UnsplashPickerActivity", picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("key", backend + "files/green.png"));
        until(() -> preview.getDrawable() != null);
        // Community_bg_pref records which source set the background.
        assertEquals("Unsplash", PreferenceManager.getStringData(app, "Community_bg_pref", ""));
    }

    @Test
    public void aGalleryPictureWithoutAFilePathBecomesThePreviewBackground_anUnreadableOneSaysSo() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        CreateCustomThemeActivity activity = editor();
        ImageView preview = activity.findViewById(R.id.iv_image);
        ListView list = tab(activity, 0).requireView().findViewById(R.id.lvBgList);
        // what the system's document picker hands back: a content Uri with no file path
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The path is relative, so the test must run from the project directory.
        byte[] picture = Files.readAllBytes(new File("stubs/my/photo/picture/keyboard/app/keyboard/theme/backendstub/data/files/green.png").toPath());
        // Only this first Uri gets content; the second Uri, image%3A8, has none, and the toast
        // checked at the end is the app's answer to it.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(picture));
        for (Uri uri : new Uri[]{picked, Uri.parse("content://com.android.providers.media.documents/document/image%3A8")}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the list's double-tap guard
            ((ViewGroup) list.getAdapter().getView(1, null, list)).getChildAt(1).findViewById(R.id.camera_image_gallery).performClick();
            // The gallery button in row 1's second tile must start an ACTION_PICK for a result;
            // receiveResult then hands back the Uri as if a picture had been chosen.
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        }
        // After the failed second pick, bg_bitmap_tmp still names the copy made from the first
        // one: it lies in DIYBackground and has exactly as many bytes as the registered picture.
        File copy = new File(PreferenceManager.getStringData(app, "bg_bitmap_tmp", ""));
        assertEquals("DIYBackground", copy.getParentFile().getName());
        assertEquals(picture.length, copy.length());
        assertNotNull(preview.getDrawable());
        assertEquals(app.getString(R.string.diy_bg_unreadable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesAThemeTheListShowsAndAppliesIt_editingSavesOverIt() throws Exception {
        CreateCustomThemeActivity activity = editor();
        // Set first so the saved config and the list's entry can be checked for red later.
        activity.setKeyboardTextColor(Color.RED);
        // a key style from the keys tab: downloaded, unpacked and put on the preview's keys
        RecyclerView keys = tab(activity, 1).requireView().findViewById(R.id.rvKeyList);
        until(() -> count(keys) >= 3);
        ImageView keyQ = activity.findViewById(R.id.buttonq);
        android.graphics.drawable.Drawable before = keyQ.getDrawable();
        // Clicking the first key style must download and unpack it before the preview's key q
        // changes its drawable, which until waits for.
        keys.getChildAt(0).findViewById(R.id.imageView1).performClick();
        until(() -> keyQ.getDrawable() != before);
        // Clears the activities started so far, so the two read after the save are the ones the
        // save starts.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.save_lay).performClick();

        File folder = new File(storage.getRoot(), "My Photo Keyboard Data/DiyDefaultTheme/Customize Theme 1");
        // A saved theme folder holds the background, its resized copy, a preview, the key image
        // and config.json.
        for (String name : new String[]{"DiyBg.jpg", "DiyResize.jpg", "DiyPreview.jpg", "Key/key_normal.png", "config.json"}) {
            assertTrue(name, new File(folder, name).exists());
        }
        assertEquals("Customize Theme 1", ThemePrefrenceManager.getCurrantTheme(app).themeName);
        assertTrue(PreferenceManager.getBooleanData(app, PreferenceKeys.IS_FROM_DIY, false));
        assertTrue(StaticMethod.isMyThemeRefreshNeeded);
        assertTrue(activity.isFinishing());
        // Save starts the keyboard test screen first and the DIY list second, in that order.
        Intent test = shadowOf(app).getNextStartedActivity();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(TestKeyboardActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(DiyThemeListActivity.class.getName(), list.getComponent().getClassName());

        Robolectric.buildActivity(DiyThemeListActivity.class, list).setup();
        // CustomThemeData is a static list filled from the saved folders; exactly one entry with
        // red text proves the list read back this save.
        until(() -> DiyThemeListActivity.CustomThemeData.size() == 1 && DiyThemeListActivity.CustomThemeData.get(0).textColor == Color.RED);

        // The edit extras, including the key "thmeEdit" as spelt, open the editor on the saved
        // folder, and its red text colour must be loaded onto the preview.
        CreateCustomThemeActivity edit = editor(new Intent(app, CreateCustomThemeActivity.class)
                .putExtra("thmeEdit", true).putExtra("fromDiyList", true).putExtra("folderName", folder.getAbsolutePath()));
        assertEquals(Color.RED, ((TextView) edit.findViewById(R.id.textViewq)).getCurrentTextColor());
        edit.setKeyboardTextColor(Color.BLUE);
        edit.findViewById(R.id.save_lay).performClick();
        JSONObject config = new JSONObject(new String(Files.readAllBytes(new File(folder, "config.json").toPath())));
        assertEquals(Color.BLUE, config.getInt("text_color"));
        // The themes folder still has one entry, so saving an edit wrote over Customize Theme 1
        // instead of adding a new folder.
        assertEquals(1, folder.getParentFile().list().length);
    }

    /** The sound tab's rows once the server's list is in. */
    private RecyclerView soundTab(CreateCustomThemeActivity activity) throws InterruptedException {
        RecyclerView sounds = tab(activity, 4).requireView().findViewById(R.id.rvSound);
        // At least four rows, so position 2 exists for the sound test.
        until(() -> count(sounds) >= 4);
        return sounds;
    }

    @Test
    public void aSoundChosenInTheSoundTabIsDownloadedAndTheAppliedThemesKeyboardPlaysIt() throws Exception {
        CreateCustomThemeActivity activity = editor();
        RecyclerView sounds = soundTab(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the list's double-tap guard
        sounds.getChildAt(2).findViewById(R.id.ivSound).performClick(); // "Click", after "off" and "Soft Tap"
        // sound_pos becomes 2 once the chosen sound is in place; only then is the theme saved with
        // it.
        until(() -> SharedPrefs.getInt("sound_pos", 0) == 2);
        activity.findViewById(R.id.save_lay).performClick();

        // keyboardOpened comes from DiyThemeListActivityTest and yields the SimpleIME the test
        // presses a key on.
        SimpleIME ime = DiyThemeListActivityTest.keyboardOpened();
        ime.onPress('a');
        File sound = new File(CommonExtKt.getSoundPath(app), "tap.mp3");
        assertTrue(sound.length() > 0);
        // soundPool is a field of the IME, so it is read by reflection, and its shadow tells
        // whether the downloaded tap.mp3 was played by its path.
        assertTrue(shadowOf((SoundPool) ReflectionHelpers.getField(ime, "soundPool")).wasPathPlayed(sound.getAbsolutePath()));
    }

    @Test
    public void theSoundTabLeavesTheSoundsScreensListAsItKeepsIt() throws Exception {
        Robolectric.buildActivity(DIYSoundsActivity.class).setup();
        // Opening the sounds screen first fills the sound list; the raw SOUND_DATA string kept
        // then must equal the string after the editor's sound tab has loaded.
        until(() -> SharedPrefs.getSoundList() != null);
        String kept = SharedPrefs.getString(SharedPrefs.SOUND_DATA);
        soundTab(editor());
        assertEquals(kept, SharedPrefs.getString(SharedPrefs.SOUND_DATA));
    }

    @Test
    public void theSoundTabsKeyVolumeReachesTheKeyboardsVolume() {
        CreateCustomThemeActivity activity = editor();
        tab(activity, 4);
        GridView setting = activity.findViewById(R.id.setting);
        View row = setting.getAdapter().getView(0, null, setting);
        ((SeekBar) row.findViewById(R.id.seekbarsound)).setProgress(6);
        // Progress 6 must store soundProgress 60 and soundLevel 0.6, and set Utils.mFxVolume to
        // 0.6.
        assertEquals(60f, PreferenceManager.getFloatData(app, "soundProgress", 0), 0);
        assertEquals(0.6f, PreferenceManager.getFloatData(app, "soundLevel", 0), 0.001);
        assertEquals(0.6f, Utils.mFxVolume, 0.001);
    }

    @Test
    public void theFontTabsSuggestionSizeIsSavedWithTheTheme() throws Exception {
        CreateCustomThemeActivity activity = editor();
        tab(activity, 2);
        RecyclerView titles = activity.findViewById(R.id.setting_title);
        // A RecyclerView makes no rows until it is measured and laid out, so the title strip is
        // sized by hand, 2000 by 100 pixels, to bring position 4 into view.
        titles.measure(0, 0);
        titles.layout(0, 0, 2000, 100);
        // Position 4 must be the suggestion size title; clicking it shows the row with the
        // suggestion text size bar.
        View title = titles.findViewHolderForAdapterPosition(4).itemView;
        assertEquals(app.getString(R.string.suggest_size), ((TextView) title).getText().toString());
        title.performClick();
        GridView setting = activity.findViewById(R.id.setting);
        View row = setting.getAdapter().getView(0, null, setting);
        assertEquals(View.VISIBLE, row.findViewById(R.id.sugg_text_size).getVisibility());
        ((SeekBar) row.findViewById(R.id.sugge_seekBarTextSize)).setProgress(30);
        // The bar's progress of 30 must be saved as suggestiontextsize 30 in the new theme's
        // config.json.
        activity.findViewById(R.id.save_lay).performClick();
        File config = new File(storage.getRoot(), "My Photo Keyboard Data/DiyDefaultTheme/Customize Theme 1/config.json");
        assertEquals(30, new JSONObject(new String(Files.readAllBytes(config.toPath()))).getInt("suggestiontextsize"));
    }
}
