/*
 * Serves the packs saved by StickerPacksManager to other apps through content URIs. query reads
 * contents.json afresh on every call and builds in-memory cursors of pack rows or sticker rows,
 * openAssetFile opens an image from the pack's folder, and insert merges one JSON pack into the
 * saved list and rewrites contents.json. No state is kept between calls, and every read and write
 * goes through StickerPacksManager, so a pack's folder must hold its files before they are asked
 * for. Delete and update change nothing and report 0.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.identities.StickerPacksContainer;

/**
 * Hands the app's sticker packs to WhatsApp. WhatsApp queries "metadata" (all packs),
 * "metadata/<id>" (one pack), "stickers/<id>" (a pack's stickers) and opens
 * "stickers_asset/<id>/<file>" (a sticker or tray image). The app inserts a pack as JSON under
 * "stickerPack" after saving its files; the pack is added to contents.json.
 */
public class StickerContentProvider extends ContentProvider {

    public static final String AUTHORITY = "my.photo.picture.keyboard.app.keyboard.theme.stickercontentprovider";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY + "/metadata");

    private static final int METADATA = 1;
    private static final int METADATA_SINGLE = 2;
    private static final int STICKERS = 3;
    private static final int STICKER_FILE = 4;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "metadata", METADATA);
        MATCHER.addURI(AUTHORITY, "metadata/*", METADATA_SINGLE);
        MATCHER.addURI(AUTHORITY, "stickers/*", STICKERS);
        MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", STICKER_FILE);
    }

    /**
     * The column order here must match the order of the values in each row that packCursor adds.
     */
    private static final String[] PACK_COLUMNS = {
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
            "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Re-reads contents.json on each call, so packs inserted since the last query are seen.
     */
    private List<StickerPack> packs() {
        return StickerPacksManager.getStickerPacks(getContext());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (MATCHER.match(uri)) {
            case METADATA:
                return packCursor(packs());
            // Keeps every pack whose identifier equals the last path segment; an unknown
            // identifier yields a cursor with the columns and no rows.
            case METADATA_SINGLE: {
                List<StickerPack> one = new ArrayList<>();
                for (StickerPack pack : packs()) {
                    if (pack.identifier.equals(uri.getLastPathSegment())) one.add(pack);
                }
                return packCursor(one);
            }
            // Rows come only from the pack with the matching identifier, and an unknown one gives
            // an empty cursor. Emojis are joined by commas, so a sticker without emojis gets an
            // empty string.
            case STICKERS: {
                MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
                for (StickerPack pack : packs()) {
                    if (!pack.identifier.equals(uri.getLastPathSegment())) continue;
                    for (Sticker sticker : pack.getStickers()) {
                        cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
                    }
                }
                return cursor;
            }
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private Cursor packCursor(List<StickerPack> packs) {
        MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
        for (StickerPack pack : packs) {
            // The Play Store link is built from this app's package name, the iOS link is empty,
            // and the last two columns are 0 for every pack.
            cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
                    "https://play.google.com/store/apps/details?id=" + getContext().getPackageName(), "",
                    pack.publisherEmail, pack.publisherWebsite, pack.privacyPolicyWebsite,
                    pack.licenseAgreementWebsite, pack.imageDataVersion, 0, 0});
        }
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        // Only stickers_asset URIs can be opened; any other URI is reported as a missing file.
        if (MATCHER.match(uri) != STICKER_FILE) throw new FileNotFoundException(uri.toString());
        List<String> segments = uri.getPathSegments();
        String identifier = segments.get(segments.size() - 2);
        String fileName = segments.get(segments.size() - 1);
        File file = new File(StickerPacksManager.getStickerPackFolder(getContext(), identifier), fileName);
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        return new AssetFileDescriptor(descriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case METADATA_SINGLE:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case STICKER_FILE:
                // Only names ending in lowercase .png are reported as PNG, such as the tray icon;
                // every other file, such as the .webp stickers, is reported as WebP.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                return null;
        }
    }

    /** Adds the pack given as JSON under "stickerPack" to contents.json and returns its URI. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns null when no values or no 'stickerPack' string is given.
        String json = values == null ? null : values.getAsString("stickerPack");
        if (json == null) return null;
        StickerPack pack = new Gson().fromJson(json, StickerPack.class);
        // Starts from the packs on disk with empty store links; addStickerPack replaces a saved
        // pack with the same identifier, so inserting the same pack twice keeps one entry.
        StickerPacksContainer container = new StickerPacksContainer("", "", packs());
        container.addStickerPack(pack);
        try {
            StickerPacksManager.saveStickerPacksToJson(getContext(), container);
        } catch (IOException e) {
            // A failed write reaches the caller only as a null URI.
            return null;
        }
        return Uri.parse("content://" + AUTHORITY + "/metadata/" + pack.identifier);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
