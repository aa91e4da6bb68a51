/*
 * onCreate shows the pack handed on by the store right away, or looks it up by name with an async
 * call. Only show sets pack, and the download button stays disabled until then. A tap either opens
 * the already-downloaded pack or runs downloadPack. downloadPack fetches and unzips on a worker
 * thread, posts progress and the result to the main thread, and onDownloaded then offers the
 * downloaded pack. openDownloaded finds the pack by name in WAStickerDownloadFragment's shared
 * static list and opens the detail screen at that index.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.io.FilesKt;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.StickerDownloadDialogBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.APIService;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments.WAStickerDownloadFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiDownloadedDataModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiModel;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An online sticker pack's page: the pack handed on by the store (EXTRA_PACK), or the one found by
 * its name (extra name, from home's sticker card or a push). It shows the pack's name and preview;
 * Download (premium packs through the premium dialog unless the app is ad-free) unzips the pack
 * into the sticker folder, counts the download and offers to add it to WhatsApp or the keyboard on
 * the downloaded pack's screen. Opened from a push (STICKER_FROM_FIREBASE), back goes on to home,
 * since the splash screen has finished.
 */
public class WAStickerDetailInfoActivity extends BaseActivity {

    /**
     * Holds the pack as Gson JSON of WAEmojiModel, as written by StickerStoreFragment.openPack.
     */
    public static final String EXTRA_PACK = "sticker";

    /**
     * Null until show runs, and onDownloadClick returns early while it is null.
     */
    private WAEmojiModel pack;
    private TextView download;
    private ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wasticker_detail_info);
        // The name from the intent is the title until show replaces it with the pack's own name.
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_actionbar_title)).setText(name);
        preview = findViewById(R.id.iv_sticker_preview);
        download = findViewById(R.id.tv_download_sticker);
        download.setOnClickListener(v -> onDownloadClick());
        // The back button goes through the dispatcher, so it takes the same path as the system
        // back gesture.
        findViewById(R.id.btn_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (PreferenceManager.getBooleanData(WAStickerDetailInfoActivity.this, PreferenceKeys.STICKER_FROM_FIREBASE)) {
                    // The flag is cleared first, so a later visit opened from inside the app just
                    // finishes.
                    PreferenceManager.saveData(WAStickerDetailInfoActivity.this, PreferenceKeys.STICKER_FROM_FIREBASE, false);
                    // With CLEAR_TOP and SINGLE_TOP, an existing home instance in the task is
                    // reused instead of stacking a new one.
                    startActivity(new Intent(WAStickerDetailInfoActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
                finish();
            }
        });
        String handedOn = getIntent().getStringExtra(EXTRA_PACK);
        if (handedOn != null) {
            // A handed-on pack needs no network call, and its lock state is kept as the store
            // worked it out.
            show(new Gson().fromJson(handedOn, WAEmojiModel.class));
        } else {
            // A missing name becomes an empty string, because the lookup callback calls
            // equalsIgnoreCase on it.
            findPack(name == null ? "" : name);
        }
    }

    /** Looks the pack up by name; premium packs are locked unless the app is ad-free. */
    private void findPack(String name) {
        // Stays disabled until show runs, so the button is inert while the lookup is in flight or
        // after it fails.
        download.setEnabled(false);
        // Asks for page 1 with 20 packs, so only those 20 are searched for the name.
        api().getNotificationSticker(UtilsKt.getSticker_Data(this), CommonExtKt.getAppVersion(this), name, "1", "20").enqueue(new Callback<WAEmojiModel>() {
            @Override
            public void onResponse(Call<WAEmojiModel> call, Response<WAEmojiModel> response) {
                WAEmojiModel.Emoji found = null;
                if (response.body() != null) {
                    for (WAEmojiModel.Emoji emoji : response.body().getObjNewStickerList()) {
                        // The first pack is kept as a fallback, and a case-insensitive name match
                        // replaces it and ends the loop. With name "cats", [Dogs, Cats] gives
                        // Cats, while [Dogs, Birds] gives Dogs.
                        if (found == null || name.equalsIgnoreCase(emoji.getName())) found = emoji;
                        if (name.equalsIgnoreCase(emoji.getName())) break;
                    }
                }
                // An empty body or an empty list lands here. The toast shows and the button stays
                // disabled.
                if (found == null) {
                    Toast.makeText(WAStickerDetailInfoActivity.this, R.string.sticker_not_found, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Locked means premium while the app is not ad-free, the same rule the store uses
                // for its list.
                boolean locked = found.getIs_premium() && !StaticMethod.checkIsAppAdFree(WAStickerDetailInfoActivity.this);
                show(new WAEmojiModel(found.get_id(), found.getName(), found.getSmall_preview(), found.getBig_preview(), found.getZip_data(),
                        found.getSticker_count(), found.getIs_active(), found.getIs_new(), found.getIs_hot(), locked, false));
            }

            @Override
            public void onFailure(Call<WAEmojiModel> call, Throwable t) {
                Toast.makeText(WAStickerDetailInfoActivity.this, R.string.sticker_not_found, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show(WAEmojiModel model) {
        pack = model;
        ((TextView) findViewById(R.id.tv_actionbar_title)).setText(model.getName_sticker());
        Glide.with(this).load(model.getBig_thumb_preview_sticker()).placeholder(R.drawable.ic_placeholder_321).into(preview);
        download.setEnabled(true);
        // An existing pack folder counts as downloaded, so the button's label turns to opening it.
        download.setText(packFolder().exists() ? R.string.sticker_open_downloaded : R.string.sticker_download);
    }

    private File packFolder() {
        // The pack's name is the only link to its folder, and openDownloaded also matches packs by
        // this name.
        return new File(CommonExtKt.getStickerFilePath(this), pack.getName_sticker());
    }

    private void onDownloadClick() {
        if (pack == null) return;
        // The folder is checked before the lock, so a downloaded premium pack opens without the
        // premium dialog.
        if (packFolder().exists()) {
            openDownloaded();
        } else if (pack.getIsLock()) {
            // The lambda is a Kotlin function type, so it must return Unit. It starts the download
            // once the dialog calls it.
            CommonExtKt.showPremiumDownloadDialog(this, "sticker", "sticker_unlock_all", getString(R.string.premium_sticker_dialog_dis), () -> {
                downloadPack();
                return Unit.INSTANCE;
            });
        } else {
            downloadPack();
        }
    }

    /** Downloads the zip with the download dialog's progress, then offers the downloaded pack's actions. */
    private void downloadPack() {
        StickerDownloadDialogBinding dialogView = StickerDownloadDialogBinding.inflate(LayoutInflater.from(this));
        dialogView.tvStickerTitle.setText(pack.getName_sticker());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView.getRoot()).create();
        dialog.show();
        Handler main = new Handler(Looper.getMainLooper());
        // The pack and its folder are captured on the main thread, so the worker never reads the
        // pack field.
        WAEmojiModel model = pack;
        File folder = packFolder();
        // The synchronous execute calls block only this worker thread.
        new Thread(() -> {
            boolean done = false;
            try {
                Response<ResponseBody> response = api().downloadFileWithDynamicUrlSync(model.getSticker_zipdata_sticker()).execute();
                if (response.isSuccessful() && response.body() != null) {
                    long length = response.body().contentLength();
                    // contentLength is the zip's size, or -1 when the server does not send one.
                    // Progress is posted because views may only be changed on the main thread.
                    unzip(response.body().byteStream(), folder, length, percent -> main.post(() -> dialogView.pbSticker.setProgress(percent)));
                    // Set before the hit is counted, so a failed hit request does not undo a
                    // finished download.
                    done = true;
                    api().stickerUserHit(UtilsKt.setSticker_Download_Hit(this), model.getId_sticker()).execute();
                }
            } catch (IOException e) {
                // A failure before unzip finishes deletes the partial folder, so show and
                // onDownloadClick won't take it as downloaded.
                if (!done) FilesKt.deleteRecursively(folder);
            }
            boolean downloaded = done;
            // A non-successful HTTP response also leaves done false and ends in the failure toast.
            main.post(() -> onDownloaded(dialog, dialogView, downloaded));
        }).start();
    }

    private void onDownloaded(AlertDialog dialog, StickerDownloadDialogBinding dialogView, boolean downloaded) {
        // If the activity closed during the download, nothing is updated.
        if (isFinishing()) return;
        if (!downloaded) {
            dialog.dismiss();
            Toast.makeText(this, R.string.sticker_download_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reloads the shared downloaded list from disk, so openDownloaded can find the new pack.
        UtilsKt.updateSticker(this, CommonExtKt.getStickerFilePath(this));
        PreferenceManager.saveData(this, PreferenceKeys.REFRESH_NEEDED_DOWNLOADED_STICKER, true);
        download.setText(R.string.sticker_open_downloaded);
        dialogView.pbSticker.setVisibility(View.GONE);
        dialogView.lottieDone.setVisibility(View.VISIBLE);
        dialogView.textDownloadedShare.setVisibility(View.VISIBLE);
        dialogView.tvAddtoWa.setVisibility(View.VISIBLE);
        dialogView.tvAddtoKey.setVisibility(View.VISIBLE);
        // Both buttons lead to the downloaded pack's screen, where the actual adding happens.
        View.OnClickListener open = v -> {
            dialog.dismiss();
            openDownloaded();
        };
        dialogView.tvAddtoWa.setOnClickListener(open);
        dialogView.tvAddtoKey.setOnClickListener(open);
    }

    /** The downloaded pack's screen adds it to WhatsApp or the keyboard, shares or deletes it. */
    private void openDownloaded() {
        // Reloads first, so the index found below matches the list that detailIntent reads.
        UtilsKt.updateSticker(this, CommonExtKt.getStickerFilePath(this));
        // If no downloaded pack has this name, the loop ends and nothing opens.
        for (int i = 0; i < WAStickerDownloadFragment.EmojiDowonloadedFolder.size(); i++) {
            WAEmojiDownloadedDataModel downloaded = WAStickerDownloadFragment.EmojiDowonloadedFolder.get(i);
            if (downloaded.getPack_name().equals(pack.getName_sticker())) {
                startActivity(WAStickerDownloadFragment.detailIntent(this, i));
                return;
            }
        }
    }

    /**
     * Builds the service with the node base URL each time it is called.
     */
    private APIService api() {
        return UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(this));
    }

    /**
     * Called on the download worker thread, once per buffer written.
     */
    private interface Progress {
        void onProgress(int percent);
    }

    /** Unzips the pack's files into folder (entries by their file name only), telling the percent read. */
    private static void unzip(InputStream in, File folder, long length, Progress progress) throws IOException {
        // Creates the folder and any missing parents, and does nothing if it already exists.
        folder.mkdirs();
        long read = 0;
        byte[] buffer = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            // Each getNextEntry moves the stream to the next entry, and zip.read returns -1 at
            // that entry's end. So the inner loop writes exactly one file.
            while ((entry = zip.getNextEntry()) != null) {
                // Directory entries are skipped, because files are written straight into folder by
                // name.
                if (entry.isDirectory()) continue;
                try (OutputStream out = new FileOutputStream(new File(folder, new File(entry.getName()).getName()))) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        read += n;
                        // read counts unzipped bytes while length is the zip's size, so read can
                        // pass length; min caps the value at 100. 50,000 of 200,000 bytes gives
                        // 25. When length is unknown, no progress is reported.
                        if (length > 0) progress.onProgress((int) Math.min(100, read * 100 / length));
                    }
                }
            }
        }
    }
}
