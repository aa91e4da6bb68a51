/*
 * Starts the SimpleIME service under Robolectric, binds it to a real EditText through the
 * framework's InputMethod interface, and drives the emoji panel by clicking its views and grid
 * items. Typed text is read back from the field. Content committed through commitContent arrives
 * in the received list through the field's receive-content listener. Views are reached through the
 * static SimpleIME.mBindingLayout, so every check sees the binding of the keyboard created last.
 * The GIF test polls with waitFor, and the backend is stopped after every test.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.GridView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import my.photo.picture.keyboard.app.keyboard.theme.backendstub.BackendStub;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardEmojiBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.TextArtActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.StickerSubDataAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ListItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/** The keyboard's emoji panel, run in the keyboard on a real field: each tab puts its item into the field. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects every ContentInfo the field accepted, in arrival order. It is shared by all
     * startInput calls within one test.
     */
    private final List<ContentInfo> received = new ArrayList<>();
    private SimpleIME ime;
    private EditText field;

    @Before
    public void keyboard() {
        // each test has its own data folder; the file provider keeps the first one's roots otherwise
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Points app_root_dcim_path at this test's files directory, where stickerPack() makes its
        // pack folder.
        PreferenceManager.saveData(app, "app_root_dcim_path", app.getFilesDir().getAbsolutePath());
        ime = startKeyboard();
    }

    @After
    public void stopBackend() {
        BackendStub.stop();
    }

    private SimpleIME startKeyboard() {
        // Only create() runs on the service. onCreateInputView is then called by hand, since no
        // window asks for it, and the views it inflates are read back through
        // SimpleIME.mBindingLayout.
        ServiceController<SimpleIME> controller = Robolectric.buildService(SimpleIME.class).create();
        controller.get().onCreateInputView();
        return controller.get();
    }

    /** Starts input on a real EditText; mimeTypes are what it takes by commitContent (none: it takes text only). */
    private void startInput(String packageName, String... mimeTypes) {
        field = new EditText(app);
        if (mimeTypes.length > 0) {
            // The listener keeps the whole payload and returns null, which tells the framework
            // nothing is left for default handling.
            field.setOnReceiveContentListener(mimeTypes, (view, payload) -> {
                received.add(payload);
                return null;
            });
        }
        EditorInfo info = new EditorInfo();
        info.packageName = packageName;
        // The connection comes from the field itself, so whatever the keyboard commits lands in
        // field.getText().
        InputConnection ic = field.onCreateInputConnection(info);
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(ic, info);
        // onStartInputView follows startInput so the keyboard reads this EditorInfo, including the
        // packageName that the share intent later targets.
        ime.onStartInputView(info, false);
    }

    private LayoutKeyboardEmojiBinding panel() {
        return SimpleIME.mBindingLayout.includeEmoji;
    }

    /**
     * Grid pages are taken from the pager adapter's getView(page), not from the screen, so any
     * page can be tapped without being shown. The position doubles as the item id, and no view is
     * passed.
     */
    private static void tap(ViewPager pager, int page, int position) {
        GridView grid = (GridView) ((StickerSubDataAdapter) pager.getAdapter()).getView(page);
        grid.performItemClick(null, position, position);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 300 rounds of 50 ms emulated time plus a 10 ms real sleep, so background
        // downloads can post their results. The final assertTrue fails the test if done never
        // becomes true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void anEmojiTapTypesItAndKeepsItInRecents() {
        startInput("com.example.chat");
        // KEYCODE_EMOJI hides the key layout and shows the emoji panel.
        ime.onKey(SimpleIME.KEYCODE_EMOJI, null);
        assertEquals(View.VISIBLE, panel().getRoot().getVisibility());
        assertEquals(View.GONE, SimpleIME.mBindingLayout.keyboard.getVisibility());
        ViewPager pager = panel().includeEmojicons.emojisPager;
        // Each tab button selects its page by index: nature selects page 2 and people page 1. Page
        // 0 is the recents page checked at the end.
        panel().includeEmojicons.emojisTab2Nature.getChildAt(0).performClick();
        assertEquals(2, pager.getCurrentItem());
        panel().includeEmojicons.emojisTab1People.getChildAt(0).performClick();
        assertEquals(1, pager.getCurrentItem());

        // Tapping page 1, position 0 types that emoji. Delete then removes the whole emoji,
        // leaving the field empty.
        tap(pager, 1, 0);
        assertEquals("😀", field.getText().toString());
        panel().ivEmojiDelete.performClick();
        assertEquals("", field.getText().toString());
        panel().tvEmojiBack.performClick();
        assertEquals(View.GONE, panel().getRoot().getVisibility());
        assertEquals(View.VISIBLE, SimpleIME.mBindingLayout.keyboard.getVisibility());

        // a keyboard started later still has it in its recents page
        ime = startKeyboard();
        ViewPager again = SimpleIME.mBindingLayout.includeEmoji.includeEmojicons.emojisPager;
        assertEquals(0, again.getCurrentItem());
        GridView recents = (GridView) ((StickerSubDataAdapter) again.getAdapter()).getView(0);
        assertEquals("😀", recents.getAdapter().getItem(0));
    }

    private File stickerPack() throws IOException {
        // Creates one sticker file in a pack folder named cats. Four bytes are written, since the
        // tests check only its mime type and URI.
        File pack = new File(app.getFilesDir(), "sticker_pack/cats");
        pack.mkdirs();
        File sticker = new File(pack, "sticker_1.png");
        try (FileOutputStream out = new FileOutputStream(sticker)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return sticker;
    }

    @Test
    public void aStickerTapCommitsContentWhenTheEditorTakesPngAndSharesWhenItDoesNot() throws IOException {
        stickerPack();
        startInput("com.example.chat", "image/png");
        // a ripple hands its click listener to its child
        SimpleIME.mBindingLayout.includeTopView.mrlTopViewArt.getChildAt(0).performClick();
        // One pack folder exists, so one sticker tab is expected.
        assertEquals(1, panel().llEmojiPieceTabs.getChildCount());

        // This editor accepts image/png, so the tap commits the sticker as content. It uses a URI
        // under the app's .provider authority rather than typing text.
        tap(panel().vpEmojiPieces, 0, 0);
        assertEquals(1, received.size());
        assertEquals("image/png", received.get(0).getClip().getDescription().getMimeType(0));
        assertTrue(received.get(0).getClip().getItemAt(0).getUri().toString()
                .startsWith("content://" + app.getPackageName() + ".provider/"));

        // A second startInput with no mime types replaces the field. With no content support, the
        // same tap starts an ACTION_SEND aimed at the editor's package instead.
        startInput("com.example.mail");
        tap(panel().vpEmojiPieces, 0, 0);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.example.mail", share.getPackage());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theStickerDetailsShareOpensTheKeyboardOnItsStickerTabOnce() throws IOException {
        stickerPack();
        // The flag is set before input starts. The checks then show the sticker tab open at once
        // and the flag cleared, so this happens on only one start.
        PreferenceManager.saveData(app, PreferenceKeys.OPEN_STICKER_KEYBOARD, true);
        startInput("com.example.chat");

        assertEquals(View.VISIBLE, panel().getRoot().getVisibility());
        assertEquals(View.VISIBLE, panel().llEmojiPieces.getVisibility());
        assertTrue(panel().tvSubSticker.isSelected());
        assertEquals(1, panel().llEmojiPieceTabs.getChildCount());
        assertFalse(PreferenceManager.getBooleanData(app, PreferenceKeys.OPEN_STICKER_KEYBOARD));
    }

    @Test
    public void aGifFromTenorIsDownloadedAndCommittedOnceOnline() throws Exception {
        // GIF requests go to the local backend through tenor_base_url, with a fixed key.
        String backend = BackendStub.start();
        PreferenceManager.saveData(app, PreferenceKeys.tenor_base_url, backend);
        PreferenceManager.saveData(app, PreferenceKeys.tenor_key, "test-key");
        // offline: the GIF tab shows the no-network panel, whose back returns to the emoji tab
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // An empty capability set makes the active network count as offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        startInput("com.example.chat", "image/gif");
        ime.onKey(SimpleIME.KEYCODE_EMOJI, null);
        panel().tvSubGif.performClick();
        assertEquals(View.VISIBLE, SimpleIME.mBindingLayout.includeNetwork.getRoot().getVisibility());
        SimpleIME.mBindingLayout.includeNetwork.nonetworkBack.performClick();
        assertEquals(View.VISIBLE, panel().getRoot().getVisibility());

        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Internet over Wi-Fi makes the network count as online for the second try.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // Going back to the emoji tab through the top bar before reopening GIFs makes the GIF tab
        // load again with the network on.
        SimpleIME.mBindingLayout.includeTopView.mrlTopViewEmoji.getChildAt(0).performClick();
        panel().tvSubGif.performClick();
        // The GIF list fills from a background download, so the test polls until it has rows.
        waitFor(() -> SimpleIME.mBindingLayout.tsvRvGifs.getAdapter().getItemCount() > 0);
        assertTrue(panel().rvGifCategories.getAdapter().getItemCount() > 0);

        View root = SimpleIME.mBindingLayout.getRoot();
        // A view holder for position 0 exists only after measure and layout. AT_MOST 8000 lets the
        // root take its own height at a fixed 1080 px width.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        SimpleIME.mBindingLayout.tsvRvGifs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tapped GIF is downloaded before it is committed, so its arrival is awaited as well.
        waitFor(() -> !received.isEmpty());
        assertEquals("image/gif", received.get(0).getClip().getDescription().getMimeType(0));
    }

    @Test
    public void kaomojiAndTextArtPiecesAreTyped() {
        // Seeds one kaomoji category with three entries, the last empty, and one text-art category
        // with two pieces.
        UtilsKt.saveDataInPreferenceManagerList(app, new ArrayList<>(Collections.singletonList("happy")));
        UtilsKt.saveDataKamojiList(app, Collections.singletonList(new ArrayList<>(Arrays.asList("(^_^)", "(*^o^*)", ""))));
        UtilsKt.saveData(Collections.singletonList(new ListItem("love", Arrays.asList("<3 <3", "(>'-')>"))), app);
        startInput("com.example.chat");
        ime.onKey(SimpleIME.KEYCODE_EMOJI, null);

        panel().tvSubKaomoji.performClick();
        // Position 1 is the second kaomoji of the first page.
        tap(panel().vpEmojiPieces, 0, 1);
        assertEquals("(*^o^*)", field.getText().toString());
        // The empty third entry gets no cell, leaving two.
        assertEquals(2, ((GridView) ((StickerSubDataAdapter) panel().vpEmojiPieces.getAdapter()).getView(0)).getCount());

        panel().tvSubTextart.performClick();
        tap(panel().vpEmojiPieces, 0, 0);
        // Text art is inserted at the cursor, after the kaomoji already there.
        assertEquals("(*^o^*)<3 <3", field.getText().toString());

        // The more button starts TextArtActivity. It is read from the application's record of
        // started activities.
        panel().tvEmojiMore.performClick();
        assertEquals(TextArtActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
