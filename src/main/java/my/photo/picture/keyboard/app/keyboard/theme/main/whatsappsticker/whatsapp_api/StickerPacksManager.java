/*
 * Keeps every pack on disk under getStickerPacksFolder. contents.json holds the pack list, which
 * getStickerPacks reads and saveStickerPacksToJson rewrites whole, and each pack folder holds that
 * pack's images. A pack is made by writing its sticker images with saveStickerPackFilesLocally and
 * its tray icon with createStickerPackTrayIconFile, then listing it in contents.json, which is
 * what the content provider serves. Both image writers decode through the content resolver and
 * draw onto a fixed transparent square before compressing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.identities.StickerPacksContainer;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.utils.WAFileUtils;

/**
 * Stores the sticker packs made for WhatsApp under the app's data folder: one folder per pack
 * (named after its identifier) with the 512 x 512 WebP stickers and the 96 x 96 PNG tray icon,
 * and contents.json listing every pack.
 */
public class StickerPacksManager {

    public static final String CONTENTS_FILE = "contents.json";
    private static final int STICKER_SIZE = 512;
    private static final int TRAY_SIZE = 96;

    /** The packs in use; screens fill it from getStickerPacks before adding a pack. */
    public static StickerPacksContainer stickerPacksContainer;

    /** The folder that holds every pack folder and contents.json. */
    public static File getStickerPacksFolder(Context context) {
        // Sits under CommonExtKt.getFilePath, so every pack folder and contents.json move together
        // if that path changes.
        return new File(CommonExtKt.getFilePath(context), "stickerPacks");
    }

    public static File getStickerPackFolder(Context context, String identifier) {
        // The identifier is used as the folder name as it stands, the same way the provider
        // resolves sticker files.
        return new File(getStickerPacksFolder(context), identifier);
    }

    /** The saved packs; empty when none were saved or contents.json can't be read. */
    public static List<StickerPack> getStickerPacks(Context context) {
        File contents = new File(getStickerPacksFolder(context), CONTENTS_FILE);
        if (contents.exists()) {
            // Any read or parse failure is swallowed and treated as no saved packs.
            try (Reader reader = new FileReader(contents)) {
                StickerPacksContainer saved = new Gson().fromJson(reader, StickerPacksContainer.class);
                if (saved != null && saved.getStickerPacks() != null) return saved.getStickerPacks();
            } catch (Exception ignored) {
            }
        }
        return new ArrayList<>();
    }

    public static void saveStickerPacksToJson(Context context, StickerPacksContainer container) throws IOException {
        File folder = getStickerPacksFolder(context);
        // Creates the folder on the first save; writing replaces contents.json whole with the
        // container, store links included.
        if (!folder.exists() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
        try (Writer writer = new FileWriter(new File(folder, CONTENTS_FILE))) {
            new Gson().toJson(container, writer);
        }
    }

    /**
     * Writes each image as a 512 x 512 WebP sticker into the pack's folder and returns the
     * stickers; an image that can't be read is skipped.
     */
    public static List<Sticker> saveStickerPackFilesLocally(String identifier, List<Uri> images, Context context) throws IOException {
        File folder = getStickerPackFolder(context, identifier);
        // A folder that neither exists nor can be made stops the whole call before any image is
        // read.
        if (!folder.exists() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
        List<Sticker> stickers = new ArrayList<>();
        for (Uri uri : images) {
            // A null URI, a stream the resolver returns as null, or data BitmapFactory can't
            // decode all give a null bitmap, and that image is skipped; an IOException from
            // opening a stream is thrown.
            Bitmap source = uri == null ? null : decode(context, uri);
            if (source == null) continue;
            // Each sticker gets a fresh random name, so saving into an existing pack folder adds
            // files rather than replacing the old ones.
            String fileName = WAFileUtils.generateRandomIdentifier() + ".webp";
            writeScaled(source, STICKER_SIZE, Bitmap.CompressFormat.WEBP, new File(folder, fileName));
            // Stickers are created with no emojis.
            stickers.add(new Sticker(fileName, new ArrayList<>()));
        }
        return stickers;
    }

    /** Writes the source image as the 96 x 96 PNG tray icon at the destination file URI. */
    public static void createStickerPackTrayIconFile(Uri source, Uri destination, Context context) throws IOException {
        Bitmap bitmap = decode(context, source);
        if (bitmap == null) throw new IOException("Cannot read " + source);
        // The destination must be a file URI, because only its path is used.
        File file = new File(destination.getPath());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("Cannot create " + parent);
        writeScaled(bitmap, TRAY_SIZE, Bitmap.CompressFormat.PNG, file);
    }

    private static Bitmap decode(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }

    /** Fits the bitmap, keeping its proportions, centred on a transparent square of the size. */
    private static void writeScaled(Bitmap source, int size, Bitmap.CompressFormat format, File file) throws IOException {
        Bitmap square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Example: a 1024 x 512 source at size 512 gives scale 0.5, a 512 x 256 drawing, left 0
        // and top 128, which leaves transparent bands above and below.
        float scale = Math.min((float) size / source.getWidth(), (float) size / source.getHeight());
        int w = Math.round(source.getWidth() * scale);
        int h = Math.round(source.getHeight() * scale);
        int left = (size - w) / 2;
        int top = (size - h) / 2;
        new Canvas(square).drawBitmap(source, null, new Rect(left, top, left + w, top + h), null);
        try (OutputStream out = new FileOutputStream(file)) {
            square.compress(format, 100, out);
        }
    }
}
