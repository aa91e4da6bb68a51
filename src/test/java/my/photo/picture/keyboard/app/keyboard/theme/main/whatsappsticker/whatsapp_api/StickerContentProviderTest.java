/*
 * Runs the sticker content provider under Robolectric with the app's data root pointed at a
 * temporary folder, then inserts one pack of two stickers through the ContentResolver as Gson
 * JSON. It checks three effects: a contents.json file under that root, one pack row from the
 * authority URI, and two sticker rows from the pack's stickers URI. The preference is saved and
 * the provider registered before any resolver call.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.example.base.preference.PreferenceManager;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StickerContentProviderTest {

    /**
     * A fresh folder is made for each test and removed afterwards, so a contents.json left by an
     * earlier run cannot satisfy the file check.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void aPackInsertedByTheAppIsListedWithItsStickersForWhatsApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The provider is expected to store packs beneath this path, and the contents.json check
        // below depends on that.
        PreferenceManager.saveData(context, "app_root_dcim_path", storage.getRoot().getAbsolutePath());
        Robolectric.setupContentProvider(StickerContentProvider.class, StickerContentProvider.AUTHORITY);

        // The identifier starts with a dot, and that same string is both the last segment of the
        // stickers URI and the expected sticker_pack_identifier value.
        StickerPack pack = new StickerPack(".cats", "cats", "cats_1", "tray.png", "", "", "", "");
        // The second sticker has an empty emoji list, so only the first sticker's emoji is checked
        // below.
        pack.setStickers(Arrays.asList(new Sticker("a.webp", Collections.singletonList("😀")),
                new Sticker("b.webp", Collections.emptyList())));
        ContentValues values = new ContentValues();
        values.put("stickerPack", new Gson().toJson(pack));
        ContentResolver resolver = context.getContentResolver();
        resolver.insert(StickerContentProvider.AUTHORITY_URI, values);

        assertTrue(new File(storage.getRoot(), "My Photo Keyboard Data/stickerPacks/contents.json").exists());
        try (Cursor packs = resolver.query(StickerContentProvider.AUTHORITY_URI, null, null, null, null)) {
            assertEquals(1, packs.getCount());
            packs.moveToFirst();
            assertEquals(".cats", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("tray.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        // The pack identifier is the last path segment, so this query should return only the two
        // stickers inserted above.
        Uri stickersUri = Uri.parse("content://" + StickerContentProvider.AUTHORITY + "/stickers/.cats");
        try (Cursor stickers = resolver.query(stickersUri, null, null, null, null)) {
            assertEquals(2, stickers.getCount());
            stickers.moveToFirst();
            // Columns are read by position here: column 0 holds the sticker file name and column 1
            // its emoji.
            assertEquals("a.webp", stickers.getString(0));
            assertEquals("😀", stickers.getString(1));
        }
    }
}
