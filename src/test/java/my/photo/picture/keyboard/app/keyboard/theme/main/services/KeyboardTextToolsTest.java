/*
 * Runs SimpleIME against an EditText shown in a plain Activity on a 411 by 891 dp screen. It
 * checks the suggestion strip, emoji prediction, startup settings, the clipboard panels, templates
 * and fancy fonts by clicking the inflated views. startKeyboard() binds a new service to the field
 * and lays out its views. type() sends characters through onKey and lays out again, because
 * RecyclerView rows exist only after layout. Rows are found by their first text with firstText()
 * and child(). Several tests call onDestroy() and then startKeyboard() to show that saved state
 * reaches a new service.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.SettingPreferenceActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.SplashActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.SharedPrefs;
import my.photo.picture.keyboard.app.keyboard.theme.nextword.NextWordDictionary;
import my.photo.picture.keyboard.app.keyboard.theme.nextword.NextWordsContainer;
import my.photo.picture.keyboard.app.keyboard.theme.nextword.Word;

/**
 * The keyboard's text tools on a real text field: suggestions, emoji, next words and auto-correct,
 * the settings it opens with, the clipboard panels, templates and fancy fonts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class KeyboardTextToolsTest {

    private EditText field;
    private SimpleIME ime;
    /**
     * Holds the binding of the keyboard started last. startKeyboard() refreshes it from the static
     * SimpleIME.mBindingLayout.
     */
    private LayoutKeyboardBinding b;

    @Before
    public void openTheKeyboardOnAField() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        activity.setContentView(field);
        // The field gets focus before the keyboard starts input on it.
        field.requestFocus();
        startKeyboard();
    }

    private void startKeyboard() throws Exception {
        ime = Robolectric.buildService(SimpleIME.class).create().get();
        ime.onCreateInputView();
        b = SimpleIME.mBindingLayout;
        EditorInfo info = new EditorInfo();
        InputConnection ic = field.onCreateInputConnection(info);
        // doStartInput is not public, so reflection hands the service the field's connection and
        // EditorInfo. The final false marks a fresh start, not a restart.
        Method start = InputMethodService.class.getDeclaredMethod("doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
        start.setAccessible(true);
        start.invoke(ime, ic, info, false);
        // onStartInputView is called by hand after input starts, so the keyboard applies its
        // settings to this EditorInfo before the first layout.
        ime.onStartInputView(info, false);
        layout();
    }

    private void layout() {
        idle();
        View root = b.getRoot();
        // The width is exactly 1080 px while the height is unspecified. The root therefore grows
        // to fit every panel, and all list rows are laid out and can be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** Lets the background work (dictionary loading, list filtering) finish. */
    private static void idle() {
        // Alternates 20 looper drains with 10 ms real sleeps so background threads can post
        // results, then drains once more for anything posted last.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String text) {
        // Each character is sent as its own key code, with itself as the only code in the array.
        for (char c : text.toCharArray()) ime.onKey(c, new int[]{c});
        layout();
    }

    /** Opens the menu from the top bar and taps one of its rows. */
    private void openFromMenu(int row) {
        b.includeTopView.mrlTopViewAllMenus.getChildAt(0).performClick();
        layout();
        // Menu rows are found by their label string. The click goes to the ripple's first child
        // view.
        MaterialRippleLayout item = child(b.includeMenus.recyclerViewMenus, ime.getString(row)).findViewById(R.id.mrlMenusMain);
        item.getChildAt(0).performClick();
        layout();
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, so rows outside the laid-out area are missing from the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(firstText(list.getChildAt(i)));
        return texts;
    }

    /**
     * Depth-first search that returns the first TextView's text, or null when the tree has none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    private static View child(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(firstText(list.getChildAt(i)))) return list.getChildAt(i);
        }
        // The failure lists the texts that were present.
        throw new AssertionError(text + " not in " + texts(list));
    }

    @Test
    public void suggestionsNextWordsAndAutoCorrect() throws Exception {
        // Stores next words for good: luck with count 2 and morning with count 5.
        NextWordDictionary store = new NextWordDictionary(ime, "en");
        store.store(Collections.singletonMap("good", new NextWordsContainer("good",
                Arrays.asList(new Word("luck", 2), new Word("morning", 5)))));
        RecyclerView strip = b.includeTopView.mCandidateViewRecyclerView;

        // a tapped word keeps the typed word's capital
        type("Mor");
        assertEquals(Arrays.asList("more", "morning"), texts(strip).subList(0, 2));
        // Tapping replaces the typed Mor with Morning, keeping the capital, and adds a space.
        child(strip, "morning").performClick();
        assertEquals("Morning ", field.getText().toString());

        type("good ");
        // After good and a space, morning (5) comes before luck (2), the higher count first.
        assertEquals(Arrays.asList("morning", "luck"), texts(strip));

        // auto-correct: swapped neighbours are one edit, a tie goes to the more frequent word, a capital stays
        PreferenceManager.saveData(ime, PreferenceKeys.AUTO_CURRACT_ENABLE, true);
        // Each space runs the check on the word before it: helo becomes hello, wrold becomes
        // world, Teh becomes The and od becomes of.
        type("helo wrold Teh od ");
        assertEquals("Morning good hello world The of ", field.getText().toString());

        // contact names come first once contact suggestions are on and allowed
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PreferenceManager.saveData(ime, PreferenceKeys.CONTACTS_SUGGESTION_ENABLE, true);
        // Restarting the input view makes the keyboard read the contact setting again.
        ime.onStartInputView(new EditorInfo(), true);
        type("mor");
        // The contact name now comes before the dictionary word more.
        assertEquals(Arrays.asList("Morgan Lee", "more"), texts(strip).subList(0, 2));

        // With suggestionEnable false, the whole strip is hidden rather than emptied.
        PreferenceManager.saveData(ime, "suggestionEnable", false);
        type("mor");
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void emojiPredictionOffersTheTypedWordsEmoji() {
        RecyclerView strip = b.includeTopView.mCandidateViewRecyclerView;
        // With isEmojiSuggestion not yet set, the emoji is absent from the strip.
        type("love");
        assertFalse(texts(strip).contains("\u2764\uFE0F"));

        PreferenceManager.saveData(ime, "isEmojiSuggestion", true);
        type(" love");
        // Picking the emoji from the strip commits it after the word, followed by a space.
        child(strip, "\u2764\uFE0F").performClick();
        assertEquals("Love \u2764\uFE0F ", field.getText().toString());
    }

    @Test
    public void theKeyboardOpensWithTheSettingsTheAppsScreensShowAndSave() throws Exception {
        // nothing saved yet: keys play at the volume the settings screen shows; key preview is on, and so is its menu switch
        File click = new File(ime.getFilesDir(), "click.mp3");
        // An empty file is enough, because Robolectric's SoundPool records playbacks by path.
        new FileOutputStream(click).close();
        // The sound list holds off_sound at index 0 and click at index 1, and selectedSountID 1
        // picks the click.
        SharedPrefs.save(SharedPrefs.SOUND_DATA, "[{\"name\":\"off_sound\",\"mp3file\":\"\"},{\"name\":\"click\",\"mp3file\":\"" + click + "\"}]");
        SharedPrefs.save("selectedSountID", 1);
        // The keyboard is started again so it reads these saved sounds.
        startKeyboard();
        SeekBar volume = Robolectric.buildActivity(SettingPreferenceActivity.class).setup().get().findViewById(R.id.seekbarsound);
        ime.onPress('a');
        SoundPool pool = ReflectionHelpers.getField(ime, "soundPool");
        // The seek bar's progress of 0 to 100, divided by 100, must equal the left volume played,
        // within 0.001. A progress of 50, for example, plays at 0.5.
        assertEquals(volume.getProgress() / 100f, shadowOf(pool).getPathPlaybacks(click.getPath()).get(0).leftVolume, 0.001);
        assertTrue(b.keyboard.isPreviewEnabled());
        assertEquals(R.drawable.ic_switch_on, keyPopupSwitch());

        // the first-run setup turns key preview off: the settings screen, the keyboard and its menu say so
        Robolectric.buildActivity(SplashActivity.class).get().setupFirstTimeData(false);
        CheckBox preview = Robolectric.buildActivity(SettingPreferenceActivity.class).setup().get().findViewById(R.id.checkboxpopuponkeypress);
        assertFalse(preview.isChecked());
        // The preview setting is read again when input restarts.
        ime.onStartInputView(new EditorInfo(), true);
        assertFalse(b.keyboard.isPreviewEnabled());
        assertEquals(R.drawable.ic_switch_off, keyPopupSwitch());

        // "off" on the Sounds screen: the next opening of the keyboard no longer plays the click
        SharedPrefs.save("selectedSountID", 0);
        PreferenceManager.saveData(ime, "soundEnable", true);
        // Index 0 is off_sound, which has no file, so the click path is not played even with
        // soundEnable on.
        ime.onStartInputView(new EditorInfo(), true);
        shadowOf(pool).clearPlayed();
        ime.onPress('a');
        assertFalse(shadowOf(pool).wasPathPlayed(click.getPath()));
    }

    /** The switch image of the menu's key-popup row. */
    private int keyPopupSwitch() {
        // Opens the menu on every call, then returns the resource id the row's switch drawable was
        // created from.
        b.includeTopView.mrlTopViewAllMenus.getChildAt(0).performClick();
        layout();
        ImageView onOff = child(b.includeMenus.recyclerViewMenus, ime.getString(R.string.keyboard_menu_key_popup)).findViewById(R.id.imageItemMenuListOnOff);
        return shadowOf(onOff.getDrawable()).getCreatedFromResId();
    }

    /** The phone's contacts: one person. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query returns one row holding one value. MatrixCursor requires row and
            // projection to match in length, so the caller must ask for exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Morgan Lee"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Type lookups and all writes do nothing here.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void copiedTextsAreTypedPinnedAndKept() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) ime.getSystemService(Context.CLIPBOARD_SERVICE);
        // Setting the clip updates the top bar's copied text with no further step.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "see you at eight"));
        assertEquals("see you at eight", b.includeTopView.copieddata.getText().toString());
        // Tapping the copied text types the clip into the field.
        b.includeTopView.clipboardcopydata.performClick();
        assertEquals("see you at eight", field.getText().toString());

        openFromMenu(R.string.keyboard_menu_clipboard);
        RecyclerView recent = b.includeClipboardOne.rvClipboardRecent;
        assertEquals(View.GONE, b.includeClipboardOne.rvClipboardTip.getVisibility());
        // Tapping a recent entry types it again, after the text already there.
        child(recent, "see you at eight").findViewById(R.id.tv_clipboard_copied_text).performClick();
        assertEquals("see you at eightsee you at eight", field.getText().toString());

        child(recent, "see you at eight").findViewById(R.id.tv_clipboard_copied_text).performLongClick();
        // The popup item with id 0 moves the entry from recent to pinned, as the next two checks
        // show.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        layout();
        assertEquals(Collections.singletonList("see you at eight"), texts(b.includeClipboardOne.rvClipboardPinned));
        assertEquals(Collections.emptyList(), texts(recent));

        // the lists are kept for the next start of the keyboard
        ime.onDestroy();
        startKeyboard();
        openFromMenu(R.string.keyboard_menu_clipboard);
        assertEquals(Collections.singletonList("see you at eight"), texts(b.includeClipboardOne.rvClipboardPinned));

        // the edit panel: select all and cut, paste back, move left and delete
        b.includeClipboardOne.tvClipboardOneEdit.performClick();
        // Select all then cut empties the field, and paste restores all 32 characters.
        b.includeClipboardTwo.linearSelectAll.performClick();
        b.includeClipboardTwo.linearClipboardCut.performClick();
        assertEquals("", field.getText().toString());
        b.includeClipboardTwo.linearClipboardPaste.performClick();
        assertEquals("see you at eightsee you at eight", field.getText().toString());
        // One left move puts the cursor before the final t, so delete removes the h and eight
        // becomes eigt.
        b.includeClipboardTwo.icArrowleft.performClick();
        b.includeClipboardTwo.linearClipboardDelete.performClick();
        assertEquals("see you at eightsee you at eigt", field.getText().toString());
        // After the centre view, two left moves and one delete remove both i and g, so eigt
        // becomes et. The moves therefore selected the two letters before delete removed them.
        b.includeClipboardTwo.relativeCenterView.performClick();
        b.includeClipboardTwo.icArrowleft.performClick();
        b.includeClipboardTwo.icArrowleft.performClick();
        b.includeClipboardTwo.linearClipboardDelete.performClick();
        assertEquals("see you at eightsee you at et", field.getText().toString());
    }

    @Test
    public void aTemplateIsAddedAndTyped() throws Exception {
        type("see u");
        openFromMenu(R.string.keyboard_menu_template);
        ListView templates = b.includeTemplet.lvTemplate;
        assertEquals(0, templates.getChildCount());
        assertEquals(View.VISIBLE, b.includeTemplet.addTemplate.getVisibility());
        // Adding a template while u is the current word saves u as its text.
        b.includeTemplet.addTemplate.performClick();
        layout();
        assertEquals("u", firstText(templates.getChildAt(0)));

        // kept for the next start; a template starting like the typed word takes its place
        ime.onDestroy();
        startKeyboard();
        // The new service starts on the same field. Typing o makes a template beginning with o the
        // first row.
        type(" o");
        openFromMenu(R.string.keyboard_menu_template);
        templates = b.includeTemplet.lvTemplate;
        // The first row is On my way, matching the typed o without regard to case.
        assertEquals("On my way", firstText(templates.getChildAt(0)));
        templates.getChildAt(0).performClick();
        assertEquals("See u On my way", field.getText().toString());
        // Choosing a template returns from the template list to the key layout.
        assertEquals(View.VISIBLE, b.keyboard.getVisibility());
        type(" ");
        openFromMenu(R.string.keyboard_menu_template);
        // After a space, nothing is being typed and the full list shows six templates.
        assertEquals(6, templates.getAdapter().getCount());
    }

    @Test
    public void aFancyFontWritesTheTypedLetters() throws Exception {
        // Opens the fancy-font strip and picks its first font.
        b.includeTopView.mrlTopViewFancy.getChildAt(0).performClick();
        layout();
        b.rvFancyFont.getChildAt(0).performClick();
        type("Ab");
        // Each typed letter is replaced by a two-char surrogate pair from the chosen font.
        assertEquals("\uD835\uDC00\uD835\uDC1B", field.getText().toString());

        b.imageViewFancyFontClose.performClick();
        // Closing the strip hides it and turns the font off, so c is typed plainly.
        type("c");
        assertEquals("\uD835\uDC00\uD835\uDC1Bc", field.getText().toString());
        assertEquals(View.GONE, b.keyboardfancyfontLayout.getVisibility());

        // the chosen font is remembered for the strip's next opening
        ime.onDestroy();
        startKeyboard();
        // On a new keyboard, opening the strip applies the saved font without picking it again.
        b.includeTopView.mrlTopViewFancy.getChildAt(0).performClick();
        type("d");
        assertEquals("\uD835\uDC00\uD835\uDC1Bc\uD835\uDC1D", field.getText().toString());
    }
}
