/*
 * Runs the SimpleIME keyboard service under Robolectric against a real EditText and checks what
 * reaches the field, the preferences and the started activities. The open helper builds an
 * activity holding the field and the service's input view, then starts input the way the system
 * does, so the service writes through the field's own InputConnection. The tap, swipe, click and
 * menu helpers all read the static SimpleIME.mBindingLayout and drain the main looper before
 * returning, so every assertion sees finished work. Most tests store settings or a theme before
 * calling open, and some call MainApp.loadKeyboardSettings first so the values are loaded as they
 * would be when the process starts.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.ContactListActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.PKHeightSettingActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.permission.ReadContact_Permission;
import my.photo.picture.keyboard.app.keyboard.theme.main.permission.RecordAudio_Permission;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;

/** The keyboard opened on a text field: its keys, panels, height, settings, theme, top bar and menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleIMETest {

    /**
     * Application context used for preferences, string lookups, the files directory and the shadow
     * that records started activities.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The service from the latest open; a test that opens twice acts on the second instance.
     */
    private SimpleIME ime;
    /**
     * The text field from the latest open; every typing assertion reads its text.
     */
    private EditText field;

    /**
     * Opens on a field left with its default settings.
     */
    private LayoutKeyboardBinding open() {
        return open(field -> { });
    }

    /** Opens the keyboard on a text field (set up as given) as the system does: service, input view, input started on the field. */
    private LayoutKeyboardBinding open(java.util.function.Consumer<EditText> setUp) {
        // A fresh activity on each call hosts both the field and the keyboard view, so both are
        // laid out with real sizes.
        Activity activity = Robolectric.setupActivity(Activity.class);
        field = new EditText(activity);
        // setUp runs before the input connection is made, so the single-line mode, IME options and
        // input type it sets are filled into the EditorInfo by onCreateInputConnection.
        setUp.accept(field);
        ime = Robolectric.buildService(SimpleIME.class).create().get();
        // The input view is built before it is added to the layout, the order the system follows
        // before showing it.
        View input = ime.onCreateInputView();
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(field);
        screen.addView(input);
        activity.setContentView(screen);
        EditorInfo info = new EditorInfo();
        // The package name is passed on to the contacts screen; the contacts test expects this
        // value in its pkgName extra.
        info.packageName = "com.example.chat";
        InputConnection ic = field.onCreateInputConnection(info);
        // doStartInput is a hidden InputMethodService method, so it is called through reflection;
        // it makes ic and info the service's current connection and editor info. The false means a
        // fresh start, not a restart.
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, ime, "doStartInput",
                ClassParameter.from(InputConnection.class, ic), ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        // Called after doStartInput, as the system does, so the input view starts with the field's
        // connection already in place.
        ime.onStartInputView(info, false);
        // Runs posted work, such as layout, so key sizes and heights are final when the binding is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the static binding rather than one held by ime; the other helpers read the same
        // static.
        return SimpleIME.mBindingLayout;
    }

    /** Touches the key with this code in the middle. */
    private void tap(int code) {
        MyKeyboardView keys = SimpleIME.mBindingLayout.keyboard;
        for (Keyboard.Key key : keys.getKeyboard().getKeys()) {
            // Only the first code of each key is compared, and the first matching key is the one
            // pressed.
            if (key.codes[0] != code) continue;
            // Touches the key's centre; for example, a key at x 0 with width 40 is touched at x
            // 20.
            float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
            long t = SystemClock.uptimeMillis();
            keys.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // The up event comes 40 ms after the down, far short of the one-second hold the
            // long-press test uses.
            keys.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        // Reached only when no key on the current page has the code, for example a symbol asked
        // for while the letters are showing.
        fail("no key with code " + code);
    }

    /** Drags a finger through the middles of these keys, in straight lines of small steps. */
    private void swipe(int... path) {
        MyKeyboardView keys = SimpleIME.mBindingLayout.keyboard;
        float[] x = new float[path.length], y = new float[path.length];
        for (Keyboard.Key key : keys.getKeyboard().getKeys()) {
            // The inner loop fills every position in the path that uses this key, so one pass over
            // the keys resolves a path such as w, o, r, l, d; a code with no key stays at 0,0.
            for (int i = 0; i < path.length; i++) {
                if (key.codes[0] != path[i]) continue;
                x[i] = key.x + key.width / 2f;
                y[i] = key.y + key.height / 2f;
            }
        }
        long t = SystemClock.uptimeMillis();
        keys.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x[0], y[0], 0));
        // Each leg between two keys becomes 20 moves 30 ms apart, 600 ms in all; the three keys t,
        // h, e make two legs and take 1200 ms.
        for (int k = 1; k < path.length; k++) {
            for (int i = 1; i <= 20; i++) {
                t += 30;
                // Point i of 20 along the current leg; at i = 10 the finger is at the leg's
                // midpoint.
                keys.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x[k - 1] + (x[k] - x[k - 1]) * i / 20, y[k - 1] + (y[k] - y[k - 1]) * i / 20, 0));
            }
        }
        // The finger lifts 30 ms after the last move, at the last key's centre.
        keys.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x[path.length - 1], y[path.length - 1], 0));
        idle();
    }

    /**
     * Runs only tasks that are already due and does not move the clock forward, unlike idleFor in
     * the long-press test.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a ripple button as a person does: the ripple hands the click to its one child. */
    private static void click(View ripple) {
        ((ViewGroup) ripple).getChildAt(0).performClick();
        // Runs the work the click posted so the panel changes are visible to the caller.
        idle();
    }

    /** Opens the menu from the top bar and clicks the row with this title. */
    private void menu(int title) {
        // The menu must be opened from the top bar before its rows exist in the RecyclerView.
        click(SimpleIME.mBindingLayout.includeTopView.mrlTopViewAllMenus);
        RecyclerView rows = SimpleIME.mBindingLayout.includeMenus.recyclerViewMenus;
        // Only rows the RecyclerView has laid out are searched, so the wanted row must be on
        // screen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View tile = rows.getChildAt(i);
            // contentEquals compares the string with the CharSequence returned by getText,
            // whatever its concrete type.
            if (app.getString(title).contentEquals(((TextView) tile.findViewById(R.id.tvItemMenuListTitle)).getText())) {
                // The click goes to the row's ripple, which hands it to its child.
                click(tile.findViewById(R.id.mrlMenusMain));
                return;
            }
        }
        fail("no menu row " + app.getString(title));
    }

    private Intent started() {
        // Removes and returns the oldest recorded start, or null if there is none, so successive
        // calls see successive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theMenuShowsItsRowsAndTheyOpenTheirScreens() {
        LayoutKeyboardBinding b = open();
        menu(R.string.keyboard_menu_themes);
        Intent home = started();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("fromKbd", false));
        // The themes row must leave "flg" at 1 as well as start the home screen.
        assertEquals(1, PreferenceManager.getIntData(app, "flg", 0));
        assertEquals(View.VISIBLE, b.includeMenus.getRoot().getVisibility());
        // At least 27 rows must be laid out at this screen size.
        assertTrue(b.includeMenus.recyclerViewMenus.getChildCount() >= 27);
        // Closing the menu must bring the keys back.
        click(b.includeTopView.mrlTopViewClose);
        assertEquals(View.VISIBLE, b.keyboard.getVisibility());

        // contacts: the permission screen first, then the list for the app being typed in
        menu(R.string.keyboard_menu_contact);
        // Without READ_CONTACTS, the contacts row opens the permission screen instead of the list.
        assertEquals(ReadContact_Permission.class.getName(), started().getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        menu(R.string.keyboard_menu_contact);
        Intent contacts = started();
        assertEquals(ContactListActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals("com.example.chat", contacts.getStringExtra("pkgName"));
        // The list receives the keyboard root's laid-out height in pixels.
        assertEquals(b.getRoot().getHeight(), contacts.getIntExtra("kbdHeight", 0));
    }

    @Test
    public void anOnOffRowFlipsItsSettingAndTheKeyboardFollows() {
        // prevEnable is stored as true and then loaded, so the popup row flips it from on to off.
        PreferenceManager.saveData(app, "prevEnable", true);
        MainApp.loadKeyboardSettings(app);
        LayoutKeyboardBinding b = open();
        menu(R.string.keyboard_menu_key_popup);
        assertFalse(PreferenceManager.getBooleanData(app, "prevEnable", true));
        assertFalse(b.keyboard.isPreviewEnabled());
        menu(R.string.keyboard_menu_number_row);
        assertTrue(PreferenceManager.getBooleanData(app, "keynumber_on", false));
        click(b.includeTopView.mrlTopViewClose);
        // Five distinct key heights: the number row added above the four letter rows.
        assertEquals(5, countRows(b));
        boolean logged = false;
        // Scans every logged event for the number row's enable event.
        for (android.util.Pair<String, android.os.Bundle> event : FirebaseAnalytics.getInstance(app).getLoggedEvents()) {
            logged |= event.first.equals("kb_menu_number_row_enable");
        }
        assertTrue(logged);
    }

    @Test
    public void theLanguageDialogAndTheLayoutChooserChangeTheKeyboard() {
        // A JSON array of two language names; English (UK) is at position 1.
        PreferenceManager.saveData(app, "SelectedLanguages", "[\"English\",\"English (UK)\"]");
        LayoutKeyboardBinding b = open();
        menu(R.string.keyboard_menu_languages);
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(languages.isShowing());
        // Clicking position 1 must select English (UK) and store its index, 1, under SelectLang.
        languages.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("English (UK)", Utils.selectLangName);
        assertEquals(1, PreferenceManager.getIntData(app, "SelectLang", 0));

        menu(R.string.keyboard_menu_layouts);
        assertEquals(View.VISIBLE, b.optionMenus.getVisibility());
        GridView layouts = b.optionMenus.findViewById(R.id.keyboardLayoutGrid);
        // Picks the second layout in the grid; the chosen layout must come back with five rows.
        layouts.getChildAt(1).findViewById(R.id.GridItemButton).performClick();
        idle();
        assertEquals(View.VISIBLE, b.keyboard.getVisibility());
        assertEquals(5, countRows(b));
    }

    @Test
    public void resizeFromTheMenuChangesTheDrawnHeight() {
        LayoutKeyboardBinding b = open();
        menu(R.string.keyboard_menu_resize);
        // The resize row sets this static flag before the height screen opens.
        assertTrue(Utils.isResizeOpen);
        // Builds the height screen from the intent the resize row started, so it receives the same
        // extras.
        PKHeightSettingActivity resize = Robolectric.buildActivity(PKHeightSettingActivity.class, started()).setup().get();
        resize.seekBar.setProgress(39);
        idle();
        assertEquals(View.VISIBLE, b.keyboard.getVisibility());
        int screen = app.getResources().getDisplayMetrics().heightPixels;
        // For example, a screen 900 px tall at one pixel per dp gives 300 + 10 = 310 px, allowed
        // to be off by up to 4 px.
        assertEquals(screen / 3 + Utils.pxFromDp(app, 10), b.keyboard.getHeight(), 4); // rows of whole pixels
    }

    @Test
    public void voiceAsksForThePermissionThenTypesWhatIsHeard() {
        LayoutKeyboardBinding b = open();
        click(b.includeTopView.mrlTopViewVoice);
        // Without RECORD_AUDIO, the voice button opens the permission screen.
        assertEquals(RecordAudio_Permission.class.getName(), started().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(b.includeTopView.mrlTopViewVoice); // no speech app: the offer to install it
        android.app.Dialog install = ShadowDialog.getLatestDialog();
        assertTrue(install.isShowing());
        // performClick returns true only when the OK button has a click listener.
        assertTrue(install.findViewById(R.id.btn_ok).performClick());
        // OK opens a market link for a speech app.
        assertEquals("market://details?id=com.google.android.googlequicksearchbox", started().getDataString());
        // Registers a recognition service with the package manager, so the next press finds one
        // and starts recognition instead of offering the install.
        ResolveInfo recogniser = new ResolveInfo();
        recogniser.serviceInfo = new ServiceInfo();
        recogniser.serviceInfo.packageName = "com.example.speech";
        recogniser.serviceInfo.name = "Recogniser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recogniser);
        // With voice_lang on, the language code stored in lang_pos is sent as the recogniser's
        // EXTRA_LANGUAGE.
        PreferenceManager.saveData(app, "voice_lang", true);
        PreferenceManager.saveData(app, "lang_pos", "en-GB");
        click(b.includeTopView.mrlTopViewVoice);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals("en-GB", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("hello there", "hello")));
        // Two candidates are delivered; only the first, "hello there", is typed.
        shadowOf(recognizer).triggerOnResults(results);
        assertEquals("hello there", field.getText().toString());
    }

    @Test
    public void typingLettersShiftSymbolsAndDeleteLandsInTheField() {
        LayoutKeyboardBinding b = open();
        assertTrue(b.keyboard.isShifted()); // auto-caps at the start of a sentence
        // Trace: h gives H, i stays lower case, shift makes x into X, the symbol page types ! and
        // ?, delete removes ?, and after the space the o becomes O.
        tap('h');
        tap('i');
        tap(Keyboard.KEYCODE_SHIFT);
        tap('x');
        tap(Keyboard.KEYCODE_MODE_CHANGE);
        tap('!');
        tap('?');
        tap(Keyboard.KEYCODE_DELETE);
        tap(Keyboard.KEYCODE_MODE_CHANGE);
        tap(' ');
        tap('o');
        assertEquals("HiX! O", field.getText().toString()); // a capital again after the sentence's end

        // the emoji key opens the emoji panel in the keys' place and types nothing
        tap(SimpleIME.KEYCODE_EMOJI);
        assertEquals(View.VISIBLE, b.includeEmoji.getRoot().getVisibility());
        assertEquals(View.GONE, b.keyboard.getVisibility());
        assertEquals("HiX! O", field.getText().toString());
    }

    @Test
    public void theKeysShowAtTheSavedHeightWithEveryPanelClosed() {
        // Writes the height of 280 and the number-row switch straight into the theme preferences
        // file before the service is created.
        app.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE)
                .edit().putInt(Constants.KEYBOARD_HEIGHT, 280).putBoolean("keynumber_on", true).commit();
        LayoutKeyboardBinding b = open();
        View root = b.getRoot();

        // The keys' view height must be the stored 280 pixels exactly.
        assertEquals(280, b.keyboard.getHeight());
        assertEquals(5, countRows(b)); // the number row above the letters
        // The top bar's bottom edge must sit at or above the top of the keys' container.
        assertTrue(b.includeTopView.getRoot().getBottom() <= b.keyboardTopContainer.getTop());
        View[] panels = {b.includeMenus.getRoot(), b.includeEmoji.getRoot(), b.includeClipboardOne.getRoot(),
                b.includeClipboardTwo.getRoot(), b.includeTemplet.getRoot(), b.includeLang.getRoot(), b.keyboardlang,
                b.includeNetwork.getRoot(), b.includeTranslator.getRoot(), b.keyboardfancyfontLayout,
                b.relativeTitleBarMenu, b.adContainer, b.constraintBanners, b.veveAdView, b.rlAppUpdateLy,
                b.shimmerAdLayout.getRoot(), b.tsvLlContainer, b.optionMenus};
        for (View panel : panels) assertEquals(View.GONE, panel.getVisibility());
        int screen = ime.getResources().getDisplayMetrics().heightPixels;
        // The whole keyboard must stay under two thirds of the screen height.
        assertTrue(root.getHeight() < screen * 2 / 3);

        // a panel takes the keys' place at their height; the keys come back with every panel closed
        ime.showPanel(b.includeMenus.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.keyboard.getVisibility());
        assertEquals(280, b.includeMenus.getRoot().getHeight());
        assertEquals(View.VISIBLE, b.includeTopView.mrlTopViewClose.getVisibility());
        // showKeys takes effect at once; the checks below run without draining the looper.
        ime.showKeys();
        assertEquals(View.GONE, b.includeMenus.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.keyboard.getVisibility());

        // the height screen hides the keys while its slider moves; Cancel with nothing saved (-1)
        // gives the default, a third of the screen, and shows the keys again
        PreferenceManager.saveData(app, Constants.KEYBOARD_HEIGHT, -1);
        // Hides the keys as the height screen does while its slider moves.
        b.keyboard.setVisibility(View.GONE);
        ime.changeHeight();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.keyboard.getVisibility());
        // Allowed to be off by up to 5 px, because key rows are whole pixels.
        assertEquals(screen / 3, b.keyboard.getHeight(), 5);
    }

    /**
     * Keys in one row share a y value, so the number of distinct y values is the number of rows.
     */
    private static int countRows(LayoutKeyboardBinding b) {
        java.util.Set<Integer> rows = new java.util.HashSet<>();
        // A HashSet drops duplicate y values, so each row is counted once.
        for (Keyboard.Key key : b.keyboard.getKeyboard().getKeys()) rows.add(key.y);
        return rows.size();
    }

    @Test
    public void theKeyboardFollowsTheSavedSettings() throws Exception {
        File sound = new File(app.getFilesDir(), "click.mp3");
        // An empty file is enough, because the check looks only at which path was played.
        new FileOutputStream(sound).close();
        PreferenceManager.saveData(app, "prevEnable", false);
        PreferenceManager.saveData(app, "soundEnable", true);
        PreferenceManager.saveData(app, "soundLevel", 0.3f);
        PreferenceManager.saveData(app, "vibEnable", true);
        PreferenceManager.saveData(app, "numeric_on", true);
        // Index 0 picks the one sound in the SoundData list below.
        PreferenceManager.saveData(app, "selectedSountID", 0);
        PreferenceManager.saveData(app, "SoundData",
                "[{\"name\":\"click\",\"mp3file\":\"" + sound.getAbsolutePath() + "\",\"preview\":\"\",\"isPremium\":false}]");
        MainApp.loadKeyboardSettings(app); // as at the process's start

        LayoutKeyboardBinding b = open();
        assertFalse(b.keyboard.isPreviewEnabled());
        tap('a');
        // Reads the service's private soundPool field through reflection so its shadow can report
        // which paths were played.
        SoundPool pool = ReflectionHelpers.getField(ime, "soundPool");
        assertTrue(shadowOf(pool).wasPathPlayed(sound.getAbsolutePath()));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // fast symbols: a long press on q types the 1 at its place
        Keyboard.Key q = b.keyboard.getKeyboard().getKeys().get(0);
        // Holds q for one simulated second; idleFor moves the clock forward, so the long-press
        // timer fires before the up event.
        long t = SystemClock.uptimeMillis();
        b.keyboard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, q.x + 5, q.y + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        b.keyboard.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, q.x + 5, q.y + 5, 0));
        idle();
        // "A1": the tap typed a capital A, because of auto-caps at the start, and the hold on q
        // typed 1 because numeric_on is set.
        assertEquals("A1", field.getText().toString());
    }

    @Test
    public void theAppliedThemesBackgroundAndKeyColourReachTheKeys() throws Exception {
        // A 20 by 10 blue picture saved as the theme's background file.
        Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        File bg = new File(app.getFilesDir(), "keyboard_image.png");
        try (FileOutputStream out = new FileOutputStream(bg)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Red is passed as the key colour and green as the other colour; the keys must be drawn
        // with red and no green.
        ThemeSaveModel theme = new ThemeSaveModel(app, "Red", bg.getAbsolutePath(), false, "sdcard", app.getPackageName(),
                Color.RED, Color.GREEN, "", false, false, false, false, true,
                -1, -1, 255, 0, 0, 50, 30, -1, "", "", "", "", "", "", "", "", false, "", "");
        ThemePrefrenceManager.setTheme(app, theme, true, false);

        LayoutKeyboardBinding b = open();
        // The pixel at 5,5 lies inside the 20 by 10 picture and must still be blue once it is the
        // keyboard's background.
        assertEquals(Color.BLUE, ((BitmapDrawable) b.view.getDrawable()).getBitmap().getPixel(5, 5));
        // Draws the keys offscreen at the view's own size, so key rectangles map straight to
        // bitmap pixels.
        Bitmap keys = Bitmap.createBitmap(b.keyboard.getWidth(), b.keyboard.getHeight(), Bitmap.Config.ARGB_8888);
        b.keyboard.draw(new Canvas(keys));
        Keyboard.Key q = b.keyboard.getKeyboard().getKeys().get(0);
        assertTrue(hasColour(keys, q, Color.RED));
        assertFalse(hasColour(keys, q, Color.GREEN));

        // the theme's preview colour reaches the letter shown over a pressed key
        theme.isPreviewColorChange = true;
        theme.live_preview_color = Color.MAGENTA;
        ThemePrefrenceManager.setTheme(app, theme, true, false);
        // Opens again so a new keyboard reads the changed theme; mPreviewText is private and is
        // read through reflection.
        TextView preview = ReflectionHelpers.getField(open().keyboard, "mPreviewText");
        preview.setText("q");
        assertEquals(Color.MAGENTA, preview.getCurrentTextColor());
    }

    @Test
    public void deleteRemovesTheSelectionOrTheWholeLastCharacter() {
        LayoutKeyboardBinding b = open();
        // Each delete must remove one whole user-perceived character, which here spans several
        // UTF-16 units.
        field.setText("hi \uD83D\uDC4D\uD83C\uDFFD\uD83C\uDDEB\uD83C\uDDF7\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67");
        field.setSelection(field.length());
        tap(Keyboard.KEYCODE_DELETE); // the family: three people and their joiners
        assertEquals("hi \uD83D\uDC4D\uD83C\uDFFD\uD83C\uDDEB\uD83C\uDDF7", field.getText().toString());
        tap(Keyboard.KEYCODE_DELETE); // the flag
        assertEquals("hi \uD83D\uDC4D\uD83C\uDFFD", field.getText().toString());

        // the emoji panel's delete: the thumb with its skin tone
        tap(SimpleIME.KEYCODE_EMOJI);
        // The emoji panel's delete button works on the same field while the keys are hidden.
        b.includeEmoji.ivEmojiDelete.performClick();
        assertEquals("hi ", field.getText().toString());

        field.setText("hello world");
        // Selects "world", characters 6 to 11; delete must remove only the selection.
        field.setSelection(6, 11);
        b.includeEmoji.ivEmojiDelete.performClick();
        assertEquals("hello ", field.getText().toString());
        // Back returns to the keys, so the next delete comes from the key delete.
        b.includeEmoji.tvEmojiBack.performClick();
        field.setSelection(0, 5);
        tap(Keyboard.KEYCODE_DELETE);
        // Selecting "hello", characters 0 to 5, and deleting leaves only the space.
        assertEquals(" ", field.getText().toString());
    }

    @Test
    public void enterSendsTheFieldsActionOnceOrTypesANewLine() {
        ArrayList<Integer> actions = new ArrayList<>();
        open(field -> {
            // A single-line field with the send action; the listener records each action code it
            // receives.
            field.setSingleLine();
            field.setImeOptions(EditorInfo.IME_ACTION_SEND);
            field.setOnEditorActionListener((view, action, event) -> actions.add(action));
        });
        tap('h');
        // Code 10 is the enter key's code.
        tap(10);
        // Exactly one send action is recorded and no newline is typed.
        assertEquals(Arrays.asList(EditorInfo.IME_ACTION_SEND), actions);
        assertEquals("H", field.getText().toString());

        // The second open replaces field and ime; a multi-line field gets a newline from enter.
        open(field -> field.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE));
        tap('h');
        tap(10);
        tap('i');
        assertEquals("H\nI", field.getText().toString());
    }

    @Test
    public void gestureTypingTypesTheWordASwipeFits() throws Exception {
        LayoutKeyboardBinding b = open();
        // Loads the first dictionary before swipe typing is switched on, so swipes have words to
        // match.
        MainApp.getExternalDictionaryFactory(app).getBuildersForKeyboard(app).get(0).createDictionary(app).loadDictionary();
        // The swipe row switches gesture typing on here; the same row at the second call switches
        // it off.
        menu(R.string.keyboard_menu_swipe);
        click(b.includeTopView.mrlTopViewClose);
        swipe('a', 'l'); // over s d f g h j k: "all"
        swipe('t', 'o'); // over y u i: "to" and "too" fit the same keys, "to" is more frequent
        swipe('t', 'h', 'e'); // nearly over r: "three" fits too, "the" is more frequent
        swipe('w', 'o', 'r', 'l', 'd'); // "would" fits too, but misses r, where the finger turns back
        // Each swiped word is typed with a space after it, and the first word gets a capital.
        assertEquals("All to the world ", field.getText().toString());
        tap('a'); // a tap is a key
        assertEquals("All to the world a", field.getText().toString());

        menu(R.string.keyboard_menu_swipe);
        click(b.includeTopView.mrlTopViewClose);
        // With gesture typing off, the moving finger types no word.
        swipe('a', 'l'); // a quick swipe over the keys: no word
        assertEquals("All to the world a", field.getText().toString());
    }

    private static boolean hasColour(Bitmap bitmap, Keyboard.Key key, int colour) {
        // Checks every pixel inside the key's rectangle and returns true at the first exact colour
        // match.
        for (int x = key.x; x < key.x + key.width; x++) {
            for (int y = key.y; y < key.y + key.height; y++) {
                if (bitmap.getPixel(x, y) == colour) return true;
            }
        }
        return false;
    }
}
