/*
 * Shows one downloaded sticker pack as a grid and offers delete, keyboard setup, share-all and
 * add-to-WhatsApp actions. onCreate reads the pack name, sticker list, delete path and list
 * position from the launching intent, then binds views, wires listeners, loads a banner and builds
 * the grid. Deleting goes from a confirmation dialog to an interstitial ad, and either the ad
 * callback or the ad's activity result ends in deleteStickerPack, which removes the folder and
 * returns the position to the caller. Adding to WhatsApp saves a new pack on a background thread
 * into the shared StickerPacksManager container, its JSON and the content provider, then sends an
 * enable intent whose result arrives as request 104. Keyboard setup shows an enable or switch
 * dialog and polls the IME settings every 200 ms until the keyboard is enabled.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.lib.colordialog.EnableDialog;
import cn.refactor.lib.colordialog.SwitchDialog;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.example.base.utils.auto_enable_switch.LeakGuardHandlerWrapper;
import com.example.base.utils.auto_enable_switch.UncachedInputMethodManagerUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.DeleteEvent;
import my.photo.picture.keyboard.app.keyboard.theme.main.permission.PermissionManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.adapter.WAStickerFullPreviewDownloadedAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments.StickerStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments.WAStickerDownloadFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper.FileHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper.StickerUtils;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiListDowanload;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.StickerContentProvider;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.StickerPack;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.StickerPacksManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.identities.StickerPacksContainer;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.whatsapp_api.utils.WAFileUtils;

import org.greenrobot.eventbus.EventBus;

public class WAStickerDownloadedDetailActivity extends BaseActivity {
    /**
     * logTag and screenName are both the simple class name; screenName is the key for analytics
     * events and for destroying the banner ad.
     */
    public final String logTag = WAStickerDownloadedDetailActivity.class.getSimpleName();
    public final String screenName = WAStickerDownloadedDetailActivity.class.getSimpleName();
    public WAStickerFullPreviewDownloadedAdapter previewAdapter;
    /**
     * packIdentifier is set equal to packName in setupPreviewContent; deletePath comes from the
     * "deletePath" extra and is both the folder removed on delete and the folder whose files are
     * imported into WhatsApp.
     */
    public String packIdentifier, deletePath, packName;
    public TextView packNameView;
    public ProgressDialog progressDialog;
    /**
     * Replaced in onCreate by the intent's "stickers" parcelable list, so it can be null if the
     * extra is missing; elements are cast to WAEmojiListDowanload when reading file paths.
     */
    public ArrayList stickers = new ArrayList();
    public SimpleDraweeView trayImageView;
    public RecyclerView stickerRecyclerView;
    public ImageView shareImage, deleteImage, addToPackImage;
    public GridLayoutManager gridLayoutManager;
    /**
     * Starts at 0, and updateSpanCount only touches the grid when the computed column count
     * differs from this value.
     */
    public int spanCount;
    public TextView deleteButton;
    /**
     * Built in onCreate as the base storage path plus "/My Photo Keyboard Data/stickerPacks/."
     * plus packName; onActivityResult deletes this folder when WhatsApp cancels without data.
     */
    public String stickerPackPath;
    public AlertDialog deleteDialog;
    /**
     * Set by deleteStickerPack; while true, onBackPressed finishes with RESULT_OK and the list
     * position instead of the default back behaviour.
     */
    public boolean packDeleted;
    public MaterialRippleLayout getStickerRipple, shareStickerRipple, addToPackRipple, backRipple, shareAllRipple;
    public LinearLayout addStickerLayout;
    public TextView titleView;
    /**
     * Position of this pack in the caller's list, read from the "DOWNLOADEDPOSITION" extra (0 if
     * absent) and handed back unchanged.
     */
    public int downloadedPosition;
    public RelativeLayout contentLayout;
    public String analyticsScreen = "wa_sk_d_detail";
    public ProgressBar progressBar;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // The offset is computed but not used.
        private void updateScrollOffset(androidx.recyclerview.widget.RecyclerView recyclerView) {
            recyclerView.computeVerticalScrollOffset();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
        public final void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int i) {
            super.onScrollStateChanged(recyclerView, i);
            updateScrollOffset(recyclerView);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
        public final void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateScrollOffset(recyclerView);
        }
    };

    /**
     * Carries the arguments for savePackAndAddToWhatsApp so saveStickerPackInBackground can run it
     * on a new Thread instead of the calling thread.
     */
    public final class SaveStickerPackTask implements Runnable {
        public final WAStickerDownloadedDetailActivity activity;
        public final String packName;
        public final String packDirName;
        /**
         * Holds the file Uris built in importStickerFiles; savePackAndAddToWhatsApp casts its
         * first element to Uri for the tray icon.
         */
        public final List imagePaths;
        public final ProgressDialog progressDialog;

        public SaveStickerPackTask(WAStickerDownloadedDetailActivity weakReference, String str, String str2, List list, ProgressDialog progressDialog) {
            this.activity = weakReference;
            this.packName = str;
            this.packDirName = str2;
            this.imagePaths = list;
            this.progressDialog = progressDialog;
        }

        @Override
        public final void run() {
            activity.savePackAndAddToWhatsApp(packName, packDirName, imagePaths, progressDialog);
        }
    }

    /**
     * Set true when the switch dialog sends the user to the keyboard picker; onWindowFocusChanged
     * clears it and reopens the setup dialog once the keyboard is both enabled and selected.
     */
    public boolean returningFromSettings = false;
    /**
     * Keeps the latest polling handler so a new enable dialog can cancel the previous handler's
     * pending polls and onDestroy can stop polling.
     */
    private SettingsPoolingHandler settingsPoolingHandler;
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. It is passed to the ad loader, and any result from the activity it
     * launches deletes the pack, the same as the ad callbacks.
     */
    public ActivityResultLauncher activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    handleResult(result);
                }

                private void handleResult(ActivityResult result) {
                    invokeDeleteStickerPack(WAStickerDownloadedDetailActivity.this);
                }
            });

    /**
     * Bound to the dialog's Yes button. It only logs the delete event with the pack name and
     * starts the interstitial; the files are removed later, when InterstitialCallback or the
     * result launcher calls invokeDeleteStickerPack.
     */
    public final void onDeleteConfirmed(View view) {
        AppEventHandler instance = AppEventHandler.Companion.getInstance();

        Bundle bundle = new Bundle();
        bundle.putString(getString(com.example.base.R.string._name), packName);
        instance.logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.profile_delete_sticker), bundle, false);


        IntertitialAdLoader.loadAdWithControl(
                this,
                Constants.isDialogueshow,
                Constants.isLastAd,
                "interstitial",
                new InterstitialCallback(this), screenName, FireBaseLogKey.Admob_Interstitial, MainApp.getInstance().firebaseAnalytics, activityResultLauncher);
    }

    /**
     * Static bridge that lets InterstitialCallback and the result launcher reach the private
     * deleteStickerPack.
     */
    public static void invokeDeleteStickerPack(WAStickerDownloadedDetailActivity activity) {
        activity.deleteStickerPack();
    }


    /**
     * The refresh flags are set before any file work, so the store and the downloaded list refresh
     * even if deletion throws. Inside the try the order matters: the folder is removed, then the
     * sort order and sticker file are rewritten and a DeleteEvent is posted. Last comes
     * onBackPressed, which sees packDeleted already true and returns RESULT_OK with the position.
     * Exceptions are swallowed, so a failure skips the remaining steps without a message.
     */
    private void deleteStickerPack() {
        StickerStoreFragment.isRefreshNeeded = true;
        packDeleted = true;
        PreferenceManager.saveData(
                WAStickerDownloadedDetailActivity.this,
                PreferenceKeys.REFRESH_NEEDED_DOWNLOADED_STICKER,
                true);

        try {
            Log.w(logTag, "delete pack from downloaded detail : " + deletePath);
            deleteFileTree(new File(deletePath));
            previewAdapter.notifyDataSetChanged();
            StickerUtils.saveStickerSort(WAStickerDownloadedDetailActivity.this, WAStickerDownloadFragment.EmojiDowonloadedFolder);
            EventBus.getDefault().post(new DeleteEvent(deletePath));
            UtilsKt.updateSticker(this, CommonExtKt.getStickerFilePath(WAStickerDownloadedDetailActivity.this));
            onBackPressed();
        } catch (Exception e) {

        }
        // Closes the confirmation dialog from deletePack_Sticker, whether or not the steps above
        // threw.
        deleteDialog.dismiss();
    }

    /**
     * The delete button and the get-sticker ripple both open the delete flow; the back ripple
     * calls finish directly rather than onBackPressed.
     */
    private void setClickListeners() {
        backRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deleteButton.setOnClickListener(new DeletePackClickListener());
        getStickerRipple.setOnClickListener(new DeletePackClickListener());
        addToPackRipple.setOnClickListener(new AddToPackClickListener());
        shareStickerRipple.setOnClickListener(new ShareClickListener());
        shareAllRipple.setOnClickListener(new ShareAllClickListener());


    }

    /**
     * Serializes the whole pack with Gson under the key "stickerPack" and inserts it at the
     * sticker provider's authority URI.
     */
    private void insertStickerPackToProvider(StickerPack stickerPack) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("stickerPack",
                (new Gson()).toJson(stickerPack));
        getContentResolver().insert(StickerContentProvider.AUTHORITY_URI,
                contentValues);
    }

    /**
     * Places the banner inside the adView of the ad_rel_top container; the last argument, read
     * from remote config, decides whether the bottom ad is enabled.
     */
    private void loadBannerAd() {
        BannerAds.loadAdmob_BannerADs(this,
                (FrameLayout) findViewById(R.id.ad_rel_top).findViewById(R.id.adView),
                screenName,
                MainApp.getInstance().firebaseAnalytics,
                "", RcManager.Companion.getInstance().getEnableControlRcDataModel().is_all_activity_bottom_ad_enabled());
    }

    /**
     * Must run after setContentView. It also writes packName into the title view, so packName has
     * to be read from the intent first, as onCreate does.
     */
    private void bindViews() {
        this.titleView = (TextView) findViewById(R.id.tvTitle);
        this.contentLayout = (RelativeLayout) findViewById(R.id.relativeView);
        this.deleteImage = (ImageView) findViewById(R.id.ivdelete);
        this.shareImage = (ImageView) findViewById(R.id.ivshare);
        this.addToPackImage = (ImageView) findViewById(R.id.add_to_pack_image_view);
        this.packNameView = (TextView) findViewById(R.id.pack_name);
        this.packNameView.setText(packName);
        this.trayImageView = (SimpleDraweeView) findViewById(R.id.tray_image);
        this.stickerRecyclerView = (RecyclerView) findViewById(R.id.rv_sticker_all);
        this.deleteButton = (TextView) findViewById(R.id.button_delete);
        this.getStickerRipple = (MaterialRippleLayout) findViewById(R.id.mrl_getSticker);
        this.addToPackRipple = (MaterialRippleLayout) findViewById(R.id.mrl_getSticker_add_to_pack);
        this.shareStickerRipple = (MaterialRippleLayout) findViewById(R.id.mrl_shareSticker);
        this.addStickerLayout = (LinearLayout) findViewById(R.id.add_sticker_linear);
        this.backRipple = (MaterialRippleLayout) findViewById(R.id.sticker_ripple_lay);
        this.shareAllRipple = (MaterialRippleLayout) findViewById(R.id.share_ripple_lay);
        this.progressBar = (ProgressBar) findViewById(R.id.progresssticker);
    }

    private void importStickerFiles() {
        String permission;
        // S_V2 is API 32, so Android 13 and later ask for READ_MEDIA_IMAGES and older versions ask
        // for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        } else {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }

        // Rebuilds the shared container from the stored packs on every import, so the new pack is
        // appended to the current saved list.
        StickerPacksManager.stickerPacksContainer = new StickerPacksContainer(
                "",
                "",
                StickerPacksManager.getStickerPacks(this)
        );

        PermissionManager.doPermissionTask(this, new PermissionManager.callBack() {
            @Override
            public void doNext() {
                // Loads the files of the deletePath folder. With fewer than three files, say 2,
                // only the minimum-count toast appears and nothing is saved.
                ArrayList arrayList = FileHelper.loadFiles(getDeletePath(WAStickerDownloadedDetailActivity.this));
                Log.w("msg", "whastapp loadFiles 1 ---- " + getDeletePath(WAStickerDownloadedDetailActivity.this));
                if (arrayList.size() < 3) {
                    Toast.makeText(WAStickerDownloadedDetailActivity.this, getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.wa_must_at_least_stickers_add_WhatsApp), Toast.LENGTH_LONG).show();
                } else if (getPackageManager().getLaunchIntentForPackage("com.whatsapp") == null && getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") == null) {
                    Toast.makeText(WAStickerDownloadedDetailActivity.this, getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.whatsapp_not_installed), Toast.LENGTH_LONG).show();

                } else {

                    List<Uri> arrayList2 = new ArrayList<>();
                    for (int i1 = 0; i1 < arrayList.size(); i1++) {
                        Log.w("msg", "whastapp add 1 ---- " + arrayList.get(i1));
                        Log.w("msg", "whastapp add size ---- " + arrayList.size());
                        Uri uri = null;
                        try {
                            uri = Uri.fromFile(new File(arrayList.get(i1).toString()));
                        } catch (Exception unused) {
                        }
                        Log.w("msg", "whastapp add ---- " + uri);
                        arrayList2.add(uri);
                        Log.w("msg", "onActivityResult:" + uri);
                    }

                    // The identifier is packIdentifier (equal to packName), and the second name
                    // adds an underscore and the current time in milliseconds, so a pack named
                    // "Cats" gets "Cats_" followed by the millis value.
                    String statStickerPackIdentifier = getPackIdentifier(WAStickerDownloadedDetailActivity.this);
                    startSavingStickerPack(
                            WAStickerDownloadedDetailActivity.this,
                            arrayList2,
                            statStickerPackIdentifier,
                            statStickerPackIdentifier + "_" + System.currentTimeMillis()
                    );

                }
            }

            // Denied permission does nothing, with no message shown.
            @Override
            public void noPermission(boolean from_settings) {

            }
        }, new String[]{permission});
    }

    /**
     * Builds the adapter over the intent's sticker list and wires the grid. The first sticker's
     * file becomes the tray image, with wa_sticker_error as the placeholder; an empty or null list
     * leaves the tray image unset.
     */
    private void setupPreviewContent() {
        packIdentifier = packName;
        this.progressDialog = new ProgressDialog(WAStickerDownloadedDetailActivity.this);
        progressDialog.setTitle(getString(R.string.wa_loadad));
        progressDialog.setMessage(getString(R.string.wa_video_waiting));
        deleteImage.setImageResource(R.drawable.ic_delete_sticker);
        shareImage.setImageResource(R.drawable.ic_share_sticker);
        addToPackImage.setImageResource(R.drawable.ic_whatsapp);
        try {
            previewAdapter = new WAStickerFullPreviewDownloadedAdapter(getLayoutInflater(), WAStickerDownloadedDetailActivity.this, stickers,
                    getResources().getDimensionPixelSize(R.dimen.wa_sticker_pack_details_image_size),
                    getResources().getDimensionPixelSize(R.dimen.wa_sticker_pack_details_image_padding));
            // The grid starts with one column; globalLayoutListener sets the real count once the
            // list has a width.
            gridLayoutManager = new GridLayoutManager(this, 1);
            this.stickerRecyclerView.setLayoutManager(gridLayoutManager);
            this.stickerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            this.stickerRecyclerView.addOnScrollListener(scrollListener);
            this.stickerRecyclerView.setAdapter(previewAdapter);
        } catch (Exception ignored) {

        }

        if (stickers != null && !stickers.isEmpty()) {
            Picasso.get().load(new File(((WAEmojiListDowanload) stickers.get(0)).getAbsolutePath()))
                    .placeholder(my.photo.picture.keyboard.app.keyboard.theme.R.drawable.wa_sticker_error)
                    .into(trayImageView);
        }
    }

    /**
     * The equality check matters because notifyDataSetChanged triggers another layout pass and
     * another global-layout callback; without the check the two could keep calling each other.
     */
    private void updateSpanCount(int spanCount) {
        if (WAStickerDownloadedDetailActivity.this.spanCount != spanCount) {
            gridLayoutManager.setSpanCount(spanCount);
            WAStickerDownloadedDetailActivity.this.spanCount = spanCount;
            if (previewAdapter != null) {
                previewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Column count is the list width divided by the sticker image size with integer division, for
     * example 1080 px / 300 px = 3 columns. Before layout the width is 0, giving 0, which equals
     * the initial spanCount and is skipped.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            WAStickerDownloadedDetailActivity activity = WAStickerDownloadedDetailActivity.this;
            applySpanCount(activity, getStickerRecyclerView(activity).getWidth()
                    / getStickerRecyclerView(WAStickerDownloadedDetailActivity.this).getContext().getResources().
                    getDimensionPixelSize(R.dimen.wa_sticker_pack_details_image_size));
        }
    };

    /**
     * Chooses one of three paths from the keyboard state: enabled and selected shows the soft
     * keyboard, enabled but not selected shows the switch dialog, and not enabled shows the enable
     * dialog with settings polling. OPEN_STICKER_KEYBOARD is saved first on every path.
     */
    private void showKeyboardSetupDialog() {
        PreferenceManager.saveData(this, PreferenceKeys.OPEN_STICKER_KEYBOARD, true);

        if (StaticMethod.KeyboardIsEnabled(this) && StaticMethod.KeyboardIsSet(this)) {

            PreferenceManager.saveData(
                    this,
                    PreferenceKeys.SystemDialogOpened,
                    true);

            // SHOW_FORCED toggles the soft keyboard open even though no text field here has focus.
            InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imeManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    0);

        } else if (StaticMethod.KeyboardIsEnabled(this)) {
            new SwitchDialog(this)
                    .setDialogType(3)
                    .setAnimationEnable(true)
                    .setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title)
                    .setContentText(
                            cn.refactor.lib.colordialog.R.string.switch_dialog_desc
                    )
                    .setOtherContentText(
                            ""
                    )
                    .setPositiveListener(
                            cn.refactor.lib.colordialog.R.string.switch_keyboard,
                            new SwitchDialog.OnPositiveListener() {
                                @Override
                                public void onClick(SwitchDialog varDialog) {
                                    varDialog.dismiss();
                                    // Makes the next regained window focus rerun this method,
                                    // which then takes the first branch if the user picked the
                                    // keyboard.
                                    setReturningFromSettings(WAStickerDownloadedDetailActivity.this, true);
                                    new Preference().setPreferenceBool(WAStickerDownloadedDetailActivity.this, "isForSwitch", true);
                                    StaticMethod.gotoSwitchKeyboard(WAStickerDownloadedDetailActivity.this);

                                }
                            }
                    ).show();

        } else {


            final InputMethodManager imeManager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            // The handler is created before the dialog, and any earlier handler's pending polls
            // are cancelled so only one polling chain runs at a time.
            final SettingsPoolingHandler handler = new SettingsPoolingHandler(this, imeManager);
            if (settingsPoolingHandler != null) {
                settingsPoolingHandler.cancelPollingImeSettings();
            }
            settingsPoolingHandler = handler;
            new EnableDialog(this)
                    .setDialogType(3)
                    .setAnimationEnable(true)
                    .setTitleText(cn.refactor.lib.colordialog.R.string.enable_dialog_title)
                    .setContentText(
                            cn.refactor.lib.colordialog.R.string.enable_dialog_desc
                    )
                    .setOtherContentText(
                            ""
                    )
                    .setPositiveListener(
                            R.string.go_to_enable,
                            new EnableDialog.OnPositiveListener() {
                                @Override
                                public void onClick(EnableDialog varDialog) {
                                    varDialog.dismiss();
                                    Log.w("msg", "invokeLanguageAndInputSettings== ");
                                    if (!StaticMethod.KeyboardIsEnabled(WAStickerDownloadedDetailActivity.this)) {
                                        new Preference()
                                                .setPreferenceBool(WAStickerDownloadedDetailActivity.this, "isForEnable", true);
                                    }
                                    StaticMethod.enableKeyboardFromSetting(WAStickerDownloadedDetailActivity.this);
                                    // Polling starts only after the user taps the enable button,
                                    // and it runs while the system settings screen is in front.
                                    handler.startPollingImeSettings();
                                }

                            }
                    ).show();

        }
    }

    /**
     * Brings this activity back to the top with the same pack extras; SINGLE_TOP together with
     * CLEAR_TOP reuses the existing instance above the settings screen instead of stacking a new
     * copy. switchAfterEnable is then called.
     */
    public void invokeSetupWizardOfThisIme() {
        final Intent newIntent = new Intent();
        newIntent.setClass(this, WAStickerDownloadedDetailActivity.class);
        newIntent.setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        newIntent.putExtra("name", packName);
        newIntent.putExtra("stickers", stickers);
        newIntent.putExtra("deletePath", deletePath);
        newIntent.putExtra("DOWNLOADEDPOSITION", downloadedPosition);

        startActivity(newIntent);

        StaticMethod.switchAfterEnable(WAStickerDownloadedDetailActivity.this);

    }

    /**
     * Polls the IME settings every 200 ms. Each poll checks whether this keyboard is now enabled
     * and either opens the setup wizard or schedules the next poll, so the chain ends only on
     * success or on cancelPollingImeSettings.
     */
    public final class SettingsPoolingHandler extends LeakGuardHandlerWrapper<Context> {
        private static final int MSG_POLLING_IME_SETTINGS = 0;
        private static final long IME_SETTINGS_POLLING_INTERVAL = 200;
        public final InputMethodManager imeManager;

        public SettingsPoolingHandler(@NonNull final Context ownerInstance,
                                      final InputMethodManager imeManager) {
            super(ownerInstance);
            this.imeManager = imeManager;
        }

        /**
         * Removes any pending poll, which breaks the chain because each poll schedules the next
         * one only while it runs.
         */
        public void cancelPollingImeSettings() {
            removeMessages(MSG_POLLING_IME_SETTINGS);
        }

        public void startPollingImeSettings() {
            sendMessageDelayed(
                    obtainMessage(MSG_POLLING_IME_SETTINGS), IME_SETTINGS_POLLING_INTERVAL);

        }

        @Override
        public void handleMessage(@NonNull final Message msg) {
            final WAStickerDownloadedDetailActivity activity = WAStickerDownloadedDetailActivity.this;
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_POLLING_IME_SETTINGS:
                    // On success the method returns without scheduling another poll, so the wizard
                    // is invoked once per chain.
                    if (UncachedInputMethodManagerUtils.Companion.isThisImeEnabled(activity, imeManager)) {
                        invokeSetupWizardOfThisIme();
                        return;
                    }
                    startPollingImeSettings();
                    break;

            }
        }
    }

    /**
     * Builds the custom delete dialog: No only dismisses it, and Yes goes to onDeleteConfirmed.
     * The dialog is stored in deleteDialog so deleteStickerPack can dismiss it later. It is not
     * shown while the activity is finishing, and any exception while building it is swallowed.
     */
    public void deletePack_Sticker() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(WAStickerDownloadedDetailActivity.this);
            View layout = getLayoutInflater().inflate(R.layout.wa_dialog_theme_delete, null);
            MaterialRippleLayout leave_yes = (MaterialRippleLayout) layout.findViewById(R.id.leave_yes);
            RelativeLayout leaveDialog = (RelativeLayout) layout.findViewById(R.id.leave_layout);
            // Padding is in raw pixels: 30 left and right, 50 top and bottom.
            leaveDialog.setPadding(30, 50, 30, 50);
            builder.setView(layout);
            MaterialRippleLayout leaveno = (MaterialRippleLayout) layout.findViewById(R.id.leave_no);
            leaveno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getDeleteDialog(WAStickerDownloadedDetailActivity.this) != null
                            && getDeleteDialog(WAStickerDownloadedDetailActivity.this).isShowing()) {
                        getDeleteDialog(WAStickerDownloadedDetailActivity.this).dismiss();
                    }
                }
            });
            leave_yes.setOnClickListener(this::onDeleteConfirmed);
            deleteDialog = builder.create();
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!this.isFinishing()) {
                deleteDialog.show();
            }
            deleteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Each file is turned into a content Uri through the FileProvider authority packageName +
     * ".provider". FileProvider throws for files outside its configured paths, so one such file
     * stops the whole share. An empty list still opens the chooser, with no streams attached.
     */
    public static void shareMultiple(List<File> arrayList, Context context) {
        ArrayList arrayList2 = new ArrayList();
        for (File file : arrayList) {
            arrayList2.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(file.getAbsolutePath())));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList2);
        context.startActivity(Intent.createChooser(intent, "Share Sticker Pack"));
    }

    /**
     * Static bridge used from the permission callback to reach the private background save.
     */
    public static void startSavingStickerPack(WAStickerDownloadedDetailActivity activity, List list, String str, String str2) {
        activity.saveStickerPackInBackground(list, str, str2);
    }

    /**
     * Shows a spinner that cannot be cancelled, then starts the save on a new Thread; the dialog
     * stays up until savePackAndAddToWhatsApp dismisses it.
     */
    private void saveStickerPackInBackground(List list, String str, String str2) {
        Log.w("msg", "saveStickerPack list: " + list);
        Log.w("msg", "saveStickerPack str : " + str);
        Log.w("msg", "saveStickerPack str2: " + str2);
        ProgressDialog progressDialog = new ProgressDialog(WAStickerDownloadedDetailActivity.this);
        progressDialog.setMessage(getString(R.string.wait_moment_while_process_your_stickers));
        progressDialog.setTitle(getString(R.string.processing_images));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        new Thread(new SaveStickerPackTask(WAStickerDownloadedDetailActivity.this, str, str2, list, progressDialog)).start();
    }

    /**
     * Builds a pack whose identifier is "." + str and uses the first list element as its image
     * source; importStickerFiles only gets here with at least three files, so the list is not
     * empty. Files are saved, a tray icon is written, and the pack is added to the shared
     * container, its JSON and the provider before the enable intent goes out. Any exception is
     * only logged, and the progress dialog is dismissed either way.
     */
    public void savePackAndAddToWhatsApp(String str, String str2, List list, ProgressDialog progressDialog) {
        Log.w("msg", "Delate wahatsapp str : " + str);
        try {

            String substring = str;
            StickerPack stickerPack = new StickerPack("." + str,
                    substring, str2,
                    list.toArray()[0].toString(),
                    "",
                    "",
                    "",
                    "");
            // Copies the pack's files under the pack identifier and stores the returned sticker
            // list on the pack.
            stickerPack.setStickers(StickerPacksManager.saveStickerPackFilesLocally(stickerPack.identifier, list, this));

            String whatsappwebpath;
            // Because str is packIdentifier, which equals packName, this is the same folder as
            // stickerPackPath, the folder onActivityResult deletes when WhatsApp rejects the pack.
            whatsappwebpath = CommonExtKt.getBasicStoragePath(WAStickerDownloadedDetailActivity.this)
                    + "/My Photo Keyboard Data/stickerPacks/." + str;

            Log.w("msg", " whatsapp web file aa--------" + whatsappwebpath);

            // A random file name keeps the new tray icon from overwriting an existing file in the
            // pack folder.
            String stickerRandomName = WAFileUtils.generateRandomIdentifier() + ".png";
            StickerPacksManager.createStickerPackTrayIconFile(
                    (Uri) list.get(0),
                    Uri.parse(whatsappwebpath + "/" + stickerRandomName), this
            );

            stickerPack.trayImageFile = stickerRandomName;

            Log.w("msg", "stickerPack :: " + stickerPack);
            Log.w("msg", " StickerPacksManager.stickerPacksContainer :: " + StickerPacksManager.stickerPacksContainer);
            Log.w("msg", " StickerPacksManager.stickerPacksContainer11 :: " + StickerPacksManager.stickerPacksContainer);
            Log.w("msg", "stickerRandomName :: " + stickerRandomName);
            // Relies on stickerPacksContainer having been rebuilt in importStickerFiles just
            // before this save.
            StickerPacksManager.stickerPacksContainer.addStickerPack(stickerPack);
            StickerPacksManager.saveStickerPacksToJson(this, StickerPacksManager.stickerPacksContainer);

            insertStickerPackToProvider(stickerPack);

            // Sends the dotted identifier as the pack id and packIdentifier as the pack name.
            addStickerPackToWhatsApp("." + str, packIdentifier);
        } catch (Exception e) {
            Log.w("msg", "aaa == " + e.toString());
            Log.w("msg", "onException onFailure extra== " + e.getMessage());
        }
        progressDialog.dismiss();
    }


    /**
     * The id, provider authority and name extras describe the pack to WhatsApp; request code 104
     * is the only one onActivityResult handles. If no activity handles the action, a long toast
     * (duration 1 is LENGTH_LONG) appears instead.
     */
    public void addStickerPackToWhatsApp(String str, String str2) {
        Log.w("msg", "addStickerPackToWhatsApp == " + str);
        Log.w("msg", "addStickerPackToWhatsApp == " + str);
        Intent intent = new Intent();
        intent.putExtra("sticker_pack_id", str);
        intent.putExtra("sticker_pack_authority",
                "my.photo.picture.keyboard.app.keyboard.theme.stickercontentprovider");
        intent.putExtra("sticker_pack_name", str2);
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");

        try {
            startActivityForResult(intent, 104);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,
                    "Could not add this sticker pack. Please install the latest version of WhatsApp before adding sticker pack",
                    1).show();
        }
    }

    /**
     * Handles only request 104. RESULT_OK hides the add area. RESULT_CANCELED with data reports a
     * validation error; without data it deletes the local pack folder and contents.json, then
     * reports failure. Other result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            Log.w("msg", "fffff onActivityResult intent -- " + intent);
            Log.w("msg", "fffff onActivityResult i, -- " + requestCode);
            Log.w("msg", "fffff onActivityResult i2k," + resultCode);

            if (requestCode != 104) {
                return;
            }
            Log.w("msg", "i == 104 ");

            // Only RESULT_OK or RESULT_CANCELED continue; on OK the add area is hidden and
            // handling ends.
            if (resultCode != Activity.RESULT_CANCELED) {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                try {
                    addStickerLayout.setVisibility(View.GONE);

                } catch (Exception ignored) {
                }
                return;
            }

            Log.w("msg", "i2 == 0 ");
            // Data without a "validation_error" extra returns with no toast and no cleanup, so
            // cleanup happens only when the cancel result carries no data at all.
            if (intent != null) {
                Log.w("msg", "whastapp onActiv ---- ");
                String stringExtra = intent.getStringExtra("validation_error");
                if (stringExtra != null) {
                    Toast.makeText(this, getString(R.string.wa_title_validation_error), Toast.LENGTH_SHORT).show();
                    Log.w("msg", "Validation failed:" + stringExtra);

                    return;
                }
                return;
            }

            // The pack folder and contents.json are deleted only if the folder exists; the failure
            // toast is shown in both cases.
            if (new File(stickerPackPath).exists()) {
                deleteRecursive(new File(stickerPackPath));

                deleteRecursive(new File(CommonExtKt.getBasicStoragePath(WAStickerDownloadedDetailActivity.this) + "/My Photo Keyboard Data/stickerPacks/contents.json"));
            }
            Toast.makeText(this, getString(R.string.wa_add_pack_fail), Toast.LENGTH_SHORT).show();

        } catch (Resources.NotFoundException e) {

            Log.w("msg", "onException onFailure Resources== " + e.getMessage());
        } catch (Exception e) {
            Log.w("msg", "onException fef == " + e.getMessage());
        }

    }

    /**
     * After a deletion the caller gets RESULT_OK (-1) with the pack's list position so it can drop
     * that row; otherwise the default back behaviour runs. isContactOpen is cleared in both cases.
     */
    @Override
    public void onBackPressed() {
        Utils.isContactOpen = false;
        if (packDeleted) {
            Intent intent = new Intent();
            intent.putExtra("DOWNLOADEDPOSITION", downloadedPosition);
            setResult(-1, intent);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The extras are read before super.onCreate, and bindViews later needs packName already
        // set.
        stickers = getIntent().getParcelableArrayListExtra("stickers");
        packName = getIntent().getStringExtra("name");
        deletePath = getIntent().getStringExtra("deletePath");
        // A missing intent or extra gives position 0.
        downloadedPosition = (getIntent() != null ? getIntent().getIntExtra("DOWNLOADEDPOSITION", 0) : 0);
        super.onCreate(bundle);
        setContentView(R.layout.activity_wasticker_downloaded_detail);
        StaticMethod.screenOrientation(this);

        AppEventHandler instance = AppEventHandler.Companion.getInstance();
        instance.logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.screen_visit_prefix) +
                getString(com.example.base.R.string.screen_downloaded_sticker_detail), new Bundle(), false);


        Utils.isContactOpen = true;
        this.bindViews();
        this.setClickListeners();
        Log.w("msg", "mView WAStickerDownloadedDetailInfoActivity  ");
        stickerPackPath = CommonExtKt.getBasicStoragePath(WAStickerDownloadedDetailActivity.this) + "/My Photo Keyboard Data/stickerPacks/." + packName;
        Log.w("msg", "whastaspp_sticker_path : " + stickerPackPath);
        // The shared container is created only if no earlier screen has filled it, so an existing
        // container is reused.
        if (StickerPacksManager.stickerPacksContainer == null) {
            StickerPacksManager.stickerPacksContainer = new StickerPacksContainer(
                    "",
                    "",
                    StickerPacksManager.getStickerPacks(this)
            );
        }
        loadBannerAd();
        // Must follow bindViews, because it configures the views bound there.
        setupPreviewContent();
    }

    /**
     * Runs on every focus gain and always logs the keyboard state. It reopens the setup dialog
     * only when returningFromSettings is set and the keyboard is both enabled and selected,
     * clearing the flag first so this happens once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean isEnabled = StaticMethod.KeyboardIsEnabled(this);
            boolean isSet = StaticMethod.KeyboardIsSet(this);
            Log.w(logTag, "onWindowFocusChanged Step== " + isEnabled + isSet);
            UtilsKt.printKeyboardEnableEvent(this, screenName,
                    getString(
                            com.example.base.R.string.screen_downloaded_sticker_detail));
            if (isEnabled && isSet) {
                if (returningFromSettings) {
                    returningFromSettings = false;
                    showKeyboardSetupDialog();
                }

            }
        }
    }


    /**
     * isContactOpen stays true only between onResume and onPause, and the banner is paused and
     * resumed in step with it.
     */
    @Override
    public void onPause() {
        BannerAds.pauseAd();
        Utils.isContactOpen = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.isContactOpen = true;
        BannerAds.resumeAd();
    }

    /**
     * Glide is cleaned up only when the activity is really finishing. Polling is cancelled so no
     * poll message runs after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (isFinishing()) {
            try {
                Glide.with(this).onDestroy();
            } catch (Exception unused) {
            }
        }
        BannerAds.destroyAd(screenName);
        if (settingsPoolingHandler != null) {
            settingsPoolingHandler.cancelPollingImeSettings();
        }
        super.onDestroy();
    }


    /**
     * Deletes children before their parent because File.delete fails on a non-empty directory; a
     * failed delete returns false and is not checked.
     */
    public void deleteRecursive(File file) {
        Log.w("msg", "deleteRecursive fileOrDirectory : " + file);
        if (file.isDirectory()) {
            for (File file2 : file.listFiles()) {
                deleteRecursive(file2);
            }
        }
        file.delete();
    }

    /**
     * Copies string resource i into a SpannableStringBuilder and returns its full subsequence.
     */
    public CharSequence getSpannableString(Typeface typeface, int i) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(getResources().getString(i));
        spannableStringBuilder.append((CharSequence) spannableString);
        return spannableStringBuilder.subSequence(0, spannableStringBuilder.length());
    }

    /**
     * Refuses to delete any pack whose deletePath contains DEFAULT_STICKER_PACK and shows a toast
     * instead; other packs get the confirmation dialog.
     */
    public class DeletePackClickListener implements View.OnClickListener {
        public DeletePackClickListener() {
        }

        @Override
        public void onClick(View view) {
            Log.w("msg", "onClick delete_path: " + getDeletePath(WAStickerDownloadedDetailActivity.this));
            if (getDeletePath(WAStickerDownloadedDetailActivity.this).contains(StaticMethod.DEFAULT_STICKER_PACK)) {
                Toast.makeText(WAStickerDownloadedDetailActivity.this, WAStickerDownloadedDetailActivity.this.getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.default_sticker_delete), Toast.LENGTH_SHORT).show();
            } else {
                deletePack_Sticker();
            }
        }
    }

    public class ShareClickListener implements View.OnClickListener {
        public ShareClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Normalizes the pack name for the log entry: spaces, commas and hyphens become
            // underscores and the result is lower-cased, so "My Pack-1" becomes "my_pack_1".
            // Despite the listener's name, the click then opens keyboard setup rather than
            // sharing.
            String lowerCase = getPackName(WAStickerDownloadedDetailActivity.this).toString().replace(" ", "_").replace(",", "_").replace("-", "_").toLowerCase();

            AppEventHandler instance = AppEventHandler.Companion.getInstance();

            Bundle bundle = new Bundle();
            bundle.putString(getString(com.example.base.R.string._name), lowerCase);
            instance.logFirebaseEventsMessagesNewModel(getScreenName(WAStickerDownloadedDetailActivity.this), getString(com.example.base.R.string.profile_share_sticker), bundle, false);

            invokeEnableKeyboard(WAStickerDownloadedDetailActivity.this);
        }
    }

    public class AddToPackClickListener implements View.OnClickListener {
        public AddToPackClickListener() {
        }

        @Override
        public void onClick(View view) {

            // The Handler is tied to the main looper here, so the import runs on the main thread
            // one second after the tap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    invokeSaveStickerPack(WAStickerDownloadedDetailActivity.this);
                }
            }, 1000L);

        }
    }

    public static void invokeSaveStickerPack(WAStickerDownloadedDetailActivity activity) {
        activity.importStickerFiles();
    }

    public static void invokeEnableKeyboard(WAStickerDownloadedDetailActivity activity) {
        activity.showKeyboardSetupDialog();
    }

    /**
     * Collects every sticker's absolute path as a File and shares them all in one send-multiple
     * intent.
     */
    public class ShareAllClickListener implements View.OnClickListener {
        public ShareAllClickListener() {
        }

        @Override
        public void onClick(View view) {
            ArrayList<File> arrayList = new ArrayList<>();
            for (int i = 0; i < getStickers(WAStickerDownloadedDetailActivity.this).size(); i++) {
                arrayList.add(new File(((WAEmojiListDowanload) getStickers(WAStickerDownloadedDetailActivity.this).get(i)).getAbsolutePath()));
            }
            shareMultiple(arrayList, WAStickerDownloadedDetailActivity.this);
        }
    }

    /**
     * Like deleteRecursive, but each level has its own try, so an exception in one child is caught
     * inside that child's call and the loop moves on to the next sibling.
     */
    public void deleteFileTree(final File fileOrDirectory) {
        try {
            if (fileOrDirectory.isDirectory())
                for (final File child : fileOrDirectory.listFiles())
                    deleteFileTree(child);
            fileOrDirectory.delete();
        } catch (Exception e) {
        }
    }

    /**
     * These static accessors and bridges give the inner listeners and other classes access to
     * fields and private methods.
     */
    public static String getDeletePath(WAStickerDownloadedDetailActivity activity) {
        return activity.deletePath;
    }

    public static AlertDialog getDeleteDialog(WAStickerDownloadedDetailActivity activity) {
        return activity.deleteDialog;
    }

    public static ArrayList getStickers(WAStickerDownloadedDetailActivity activity) {
        return activity.stickers;
    }

    public static String getScreenName(WAStickerDownloadedDetailActivity activity) {
        return activity.screenName;
    }

    public static String getPackIdentifier(WAStickerDownloadedDetailActivity activity) {
        return activity.packIdentifier;
    }

    public static RecyclerView getStickerRecyclerView(WAStickerDownloadedDetailActivity activity) {
        return activity.stickerRecyclerView;
    }

    public static String getPackName(WAStickerDownloadedDetailActivity activity) {
        return activity.packName;
    }

    /**
     * Used by the switch dialog's button to arm the focus-change check in onWindowFocusChanged.
     */
    public static void setReturningFromSettings(WAStickerDownloadedDetailActivity activity, boolean returning) {
        activity.returningFromSettings = returning;
    }

    /**
     * Entry point for globalLayoutListener; the actual change and rebind happen in
     * updateSpanCount.
     */
    public static void applySpanCount(WAStickerDownloadedDetailActivity activity, int i) {
        activity.updateSpanCount(i);
    }
}
