/*
 * Shows the font choices of the custom keyboard theme screen as a RecyclerView list, one row per
 * FontFreeModel, and applies the chosen font to the hosting CreateCustomThemeActivity, which every
 * apply path casts the Activity to. Rows whose getFromfont() is "system" build a Typeface straight
 * from a file path. Other rows show a preview image, and tapping it either applies the font file
 * already saved on disk or downloads it with AndroidNetworking. Premium fonts first pass through a
 * premium dialog and an interstitial ad, so their download is started from FontLoadAction,
 * FontAdCallback or callAfterAds. Selection is kept in PreferenceManager, mainly under
 * "font_path_tmp", which updateSelectionState compares with each row's name to show or hide the
 * row's icons.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.bumptech.glide.Glide;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.helper.Utility;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.FontFreeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Data;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

public class FontThemeAdapter extends RecyclerView.Adapter<FontThemeAdapter.FontViewHolder> {

    /**
     * Passed as the source tag with every Firebase font event logged in onClick.
     */
    public String className = FontThemeAdapter.class.getSimpleName();

    public Activity activity;
    /**
     * Raw list that the constructor fills from an ArrayList<FontFreeModel>, so every read casts
     * the element back to FontFreeModel.
     */
    public ArrayList fontList;
    /**
     * Overwritten by each bind of a system or default row and by each label tap, so it holds only
     * the most recently built typeface, not one per row.
     */
    public Typeface currentTypeface;
    /**
     * Handed unchanged to IntertitialAdLoader.loadAdWithControl when a premium font's ad is
     * requested.
     */
    public ActivityResultLauncher launcher;
    public String eventName = "";

    /**
     * The constructor overwrites this -1 with the saved "selected_pos_tmp" value, which defaults
     * to 0. notifySingleItem replaces it with the tapped holder's adapter position so the old row
     * can be redrawn on the next change.
     */
    public int selectedPosition = -1; // no selection

    /**
     * Set by FontLoadAction just before the interstitial is requested. callAfterAds later reads it
     * to resume the download for that row.
     */
    public FontViewHolder selectedHolder;
    public int pendingPosition;
    /**
     * True from the start of a download until its completion or error callback. While it is set,
     * taps on fonts that are not yet on disk are silently ignored, so taps start only one download
     * at a time.
     */
    public boolean downloading = false;

    /**
     * Shared by the preview listener and the label lambda, so the 900 ms tap guard covers both
     * targets of every row.
     */
    public long lastClickTime = 0L;


    public FontThemeAdapter(Activity mainActivity, ArrayList<FontFreeModel> fontlist, String eventName, ActivityResultLauncher<Intent> launcher) {
        this.activity = mainActivity;
        this.fontList = fontlist;
        // Restores the previously selected row; with nothing saved this is row 0, the default
        // font.
        selectedPosition = PreferenceManager.getIntData(activity, "selected_pos_tmp", 0);
        this.eventName = eventName;
        this.launcher = launcher;
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public ImageView previewImage;
        public RelativeLayout imageContainer;
        public RelativeLayout lineLayout;
        public ImageView downloadIcon;
        public TextView label;
        public CircleProgressBar progressBar;
        public ImageView premiumBadge;
        public ImageView selectionIcon;

        public FontViewHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.imageView1);
            imageContainer = view.findViewById(R.id.relImage);
            lineLayout = view.findViewById(R.id.line);
            downloadIcon = view.findViewById(R.id.imageView2);
            label = view.findViewById(R.id.text);
            progressBar = view.findViewById(R.id.progress_download);
            premiumBadge = view.findViewById(R.id.imgPremium);
            selectionIcon = view.findViewById(R.id.flSelection);
        }


    }

    /**
     * Handles taps on a row's preview image. In the shown binding, holder and itemHolder are the
     * same view holder: holder is used for selection redraws and itemHolder for the progress bar.
     */
    private class FontItemClickListener implements View.OnClickListener {
        private final int position;
        private final FontViewHolder holder;
        private final FontViewHolder itemHolder;

        public FontItemClickListener(int position, FontViewHolder holder, FontViewHolder itemHolder) {
            this.position = position;
            this.holder = holder;
            this.itemHolder = itemHolder;
        }

        @Override
        public void onClick(View view) {
            // The event is logged before the tap guard below, so rapid repeated taps are each
            // still logged. The name is normalised, e.g. "Open Sans-Bold, Italic" becomes
            // "open_sans_bold__italic" after the prefix, because "-", " " and "," each turn into
            // "_" before lowercasing.
            Bundle bundle = new Bundle();
            if (((FontFreeModel) fontList.get(position)).getIsPremium()) {
                bundle.putString(
                        activity.getString(com.example.base.R.string._name),
                        activity.getString(com.example.base.R.string.p_) + ((FontFreeModel) fontList.get(position))
                                .getName()
                                .replace("-", "_")
                                .replace(" ", "_")
                                .replace(",", "_")
                                .toLowerCase()
                );
            } else {
                bundle.putString(
                        activity.getString(com.example.base.R.string._name),
                        activity.getString(com.example.base.R.string.s_) + ((FontFreeModel) fontList.get(position))
                                .getName()
                                .replace("-", "_")
                                .replace(" ", "_")
                                .replace(",", "_")
                                .toLowerCase()
                );
            }
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(
                    className,
                    activity.getString(com.example.base.R.string.diy_font),
                    bundle,
                    false
            );
            // ignore repeated taps within 900 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 900) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // Row 0 is the default font, so tapping it records that no custom font is selected and
            // any other row records that one is.
            PreferenceManager.saveData(activity, "font_select", (position != 0));
            CreateCustomThemeActivity.isFontSelected = position != 0;
            Utils.isFontStyle = true;
            Log.w("msg", "font getname==" + ((FontFreeModel) fontList.get(position)).getName());
            PreferenceManager.saveData(
                    activity,
                    "font_name_tmp",
                    ((FontFreeModel) fontList.get(position)).getName());
            PreferenceManager.saveData(activity, "selected_pos_tmp", position);

            // The font's name doubles as its file name inside the font folder, and the same path
            // is used by downloadFont as the download target.
            File font = new File(CommonExtKt.getFilePath(activity)
                    + Data.font_file_path
                    + ((FontFreeModel) fontList.get(position)).getName());
            // A font already on disk is applied at once with no network, ad or premium check, even
            // if it is premium.
            if (font.exists()) {
                PreferenceManager.saveData(activity, "font_pos", position);
                PreferenceManager.saveData(activity, "offline_font", false);
                PreferenceManager.saveData(activity, "from_font", "online");
                PreferenceManager.saveData(activity, "font_style", "online");
                ((CreateCustomThemeActivity) activity).setKeyFont(
                        CommonExtKt.getFilePath(activity)
                                + Data.font_file_path
                                + ((FontFreeModel) fontList.get(position)).getName());
                PreferenceManager.saveData(
                        activity,
                        "font_path_tmp",
                        ((FontFreeModel) fontList.get(position)).getName());
                // notifySingleItem redraws the old and new rows. The two updateSelectionState
                // calls then set this holder's icons from the newly saved "font_path_tmp".
                notifySingleItem(position, holder);
                updateSelectionState(holder, position);
                if (selectedPosition >= 0) {
                    updateSelectionState(holder, selectedPosition);
                }
            } else {
                // Taps made during a download fall through with no message and no state change.
                if (!downloading) {
                    if (Utils.isNetworkAvailable(activity)) {
                        // Requires both a network connection and a positive storage check before
                        // any download or premium dialog.
                        if (UtilsKt.isStorageSpaceAvailable(100L, activity)) {
                            // Premium fonts that are not yet on disk need the premium dialog
                            // unless the app is ad-free. The FontLoadAction passed in runs the ad
                            // flow when the dialog invokes it.
                            if (((FontFreeModel) fontList.get(position)).getIsPremium() && !font.exists() && !StaticMethod.checkIsAppAdFree(activity)) {
                                CommonExtKt.showPremiumDownloadDialog(
                                        activity,
                                        "diy",
                                        "font_unlock_all_get_premium",
                                        activity.getString(R.string.premium_diy_font_dialog_dis),
                                        new FontLoadAction(this));
                            } else {
                                // Setting the flag before the download starts blocks a second tap
                                // on another missing font until this download ends.
                                downloading = true;
                                downloadFont(itemHolder, position);
                                // The name is saved before the download finishes, so the tapped
                                // row is marked selected while its progress bar is still running.
                                PreferenceManager.saveData(
                                        activity,
                                        "font_path_tmp",
                                        ((FontFreeModel) fontList.get(position)).getName());
                                notifySingleItem(position, holder);
                                updateSelectionState(holder, position);
                                if (selectedPosition >= 0) {
                                    updateSelectionState(holder, selectedPosition);
                                }
                            }
                        } else {
                            Toast.makeText(activity, R.string.checkStorageAvailable, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Hides any progress bar on this row that a previous download left
                        // showing, then reports the missing connection.
                        itemHolder.progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Kotlin Function0 callback given to the premium dialog. invoke stores the tapped holder and
     * position in the adapter, then asks for an interstitial with a FontAdCallback. It returns
     * null because only the side effects matter.
     */
    private class FontLoadAction implements Function0 {
        private final FontItemClickListener listener;

        public FontLoadAction(FontItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke() {
            selectedHolder = listener.holder;
            pendingPosition = listener.position;
            IntertitialAdLoader.loadAdWithControl(
                    activity,
                    Constants.isDialogueshow,
                    Constants.isLastAd,
                    RcManager.Companion.getInstance().getAdTypeManagerRcDataModel().getPremium_content_ad_type(),
                    new FontAdCallback(this),
                    eventName,
                    FireBaseLogKey.Admob_Interstitial,
                    MainApp.getInstance().firebaseAnalytics,
                    launcher);
            return null;
        }
    }

    /**
     * Receives the interstitial outcome. Both a finished ad and a dismissed rewarded ad start the
     * same download and selection update as a free font. A failed ad only shows a toast, so
     * nothing is downloaded.
     */
    private class FontAdCallback implements IntertitialAdLoader.adfinishwithControl {
        private final FontLoadAction loadAction;

        public FontAdCallback(FontLoadAction loadAction) {
            this.loadAction = loadAction;
        }

        @Override
        public void adfinished() {
            FontItemClickListener clickListener = loadAction.listener;
            downloading = true;
            downloadFont(clickListener.itemHolder, clickListener.position);
            PreferenceManager.saveData(
                    activity,
                    "font_path_tmp",
                    ((FontFreeModel) fontList.get(clickListener.position)).getName());
            notifySingleItem(clickListener.position, clickListener.holder);
            updateSelectionState(clickListener.holder, clickListener.position);
            if (selectedPosition >= 0) {
                updateSelectionState(clickListener.holder, selectedPosition);
            }
        }

        @Override
        public void rewareddismiss(boolean isPremium) {
            FontItemClickListener clickListener = loadAction.listener;
            downloading = true;
            downloadFont(clickListener.itemHolder, clickListener.position);
            PreferenceManager.saveData(
                    activity,
                    "font_path_tmp",
                    ((FontFreeModel) fontList.get(clickListener.position)).getName());
            notifySingleItem(clickListener.position, clickListener.holder);
            updateSelectionState(clickListener.holder, clickListener.position);
            if (selectedPosition >= 0) {
                updateSelectionState(clickListener.holder, selectedPosition);
            }
        }

        @Override
        public void rewaredfailed() {
            Utility.showAdFailedToast(activity);
        }
    }

    /**
     * Resumes the download for the holder and position stored by FontLoadAction, and does nothing
     * until a premium tap has stored them. Nothing here clears them or checks the downloading
     * flag, so every call starts the download for the last stored position again.
     */
    public void callAfterAds() {
        if (selectedHolder != null) {
            downloading = true;
            downloadFont(selectedHolder, pendingPosition);
            PreferenceManager.saveData(
                    activity,
                    "font_path_tmp",
                    ((FontFreeModel) fontList.get(pendingPosition)).getName());
            notifySingleItem(pendingPosition, selectedHolder);
            updateSelectionState(selectedHolder, pendingPosition);
            if (selectedPosition >= 0) {
                updateSelectionState(selectedHolder, selectedPosition);
            }
        }
    }

    @Override
    public int getItemCount() {
        return fontList.size();
    }

    /**
     * Redraws the previously selected row and the new one, then records the holder's adapter
     * position as the selection. For example, with row 3 selected and row 5 tapped, rows 3 and 5
     * are rebound and selectedPosition becomes 5.
     */
    public void notifySingleItem(int position, FontViewHolder holder) {
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
        notifyItemChanged(position);
        selectedPosition = holder.getAdapterPosition();
    }

    /**
     * Makes sure the base folder and then the font subfolder exist, creating them in that order
     * because mkdir creates only one level. It then downloads the font's getFontFile() URL into
     * the subfolder under the font's name and reports progress on the given holder's progress bar.
     */
    public final void downloadFont(FontViewHolder holder, int position) {
        if (!new File(CommonExtKt.getFilePath(activity)).exists()) {
            new File(CommonExtKt.getFilePath(activity)).mkdir();
        }
        if (!new File(CommonExtKt.getFilePath(activity) + Data.font_file_path).exists()) {
            new File(CommonExtKt.getFilePath(activity) + Data.font_file_path).mkdir();
        }
        // The progress bar appears only when the file is missing. A download restarted over an
        // existing file runs without a visible bar.
        if(!new File(CommonExtKt.getFilePath(activity) + Data.font_file_path + ((FontFreeModel) fontList.get(position)).getName()).exists()){
            holder.progressBar.setVisibility(View.VISIBLE);
        }
        AndroidNetworking.download(
                ((FontFreeModel) fontList.get(position)).getFontFile(),
                CommonExtKt.getFilePath(activity) + Data.font_file_path,
                ((FontFreeModel) fontList.get(position)).getName())
                .setTag("downloadTest")
                .setPriority(Priority.MEDIUM)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        // Progress is skipped when the total size is unknown (0 or less), which
                        // also avoids dividing by zero. The product is done in long, so large
                        // files cannot overflow an int. For example, 30000 of 120000 bytes gives
                        // 3000000 / 120000 = 25 percent.
                        if (totalBytes > 0) {
                            long progress = (bytesDownloaded * 100) / totalBytes;
                            holder.progressBar.setProgress((int) progress);
                        }
                    }
                }).startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // On success the font is saved as the current online font under the same
                        // keys as the on-disk path in onClick, applied to the activity, and its
                        // row is rebound.
                        downloading = false;
                        PreferenceManager.saveData(activity, "font_pos", position);
                        PreferenceManager.saveData(activity, "offline_font", false);
                        PreferenceManager.saveData(activity, "from_font", "online");
                        PreferenceManager.saveData(activity, "font_style", "online");
                        PreferenceManager.saveData(
                                activity,
                                "font_path_tmp",
                                ((FontFreeModel) fontList.get(position)).getName());
                        ((CreateCustomThemeActivity) activity).setKeyFont(
                                CommonExtKt.getFilePath(activity)
                                        + Data.font_file_path
                                        + ((FontFreeModel) fontList.get(position)).getName());
                        holder.progressBar.setVisibility(View.GONE);
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Clearing the flag lets a later tap retry. The toast blames the
                        // connection for any download error.
                        downloading = false;
                        holder.progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * The lint warning is suppressed because the bound position is captured by the listeners. They
     * are replaced on every bind, so each rebind gives them the row's current position.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        // Any exception during binding, for example from Typeface.createFromFile on a bad path, is
        // only logged, and the row keeps whatever state was set before it.
        try{
            if (((FontFreeModel) fontList.get(position)).getIsPremium()) {
                holder.premiumBadge.setVisibility(View.VISIBLE);
            } else {
                holder.premiumBadge.setVisibility(View.GONE);
            }
            holder.lineLayout.setVisibility(View.VISIBLE);

            // For "system" rows the name is used as a file path for the typeface. This branch sets
            // no new click listeners, clears any left from a recycled row, and does not update the
            // selection icons.
            if (((FontFreeModel) fontList.get(position)).getFromfont().equals("system")) {
                holder.label.setOnClickListener(null);
                holder.previewImage.setOnClickListener(null);
                holder.label.setVisibility(View.VISIBLE);
                holder.previewImage.setVisibility(View.GONE);
                currentTypeface = Typeface.createFromFile(((FontFreeModel) fontList.get(position)).getName());
                holder.label.setTypeface(currentTypeface);
            } else {
                // Only non-system rows get their selection and download icons refreshed while
                // binding.
                updateSelectionState(holder, position);
                // Row 0 is the default font and shows a text label in Typeface.DEFAULT; every
                // other row shows its preview image instead.
                if (position == 0) {
                    currentTypeface = Typeface.DEFAULT;
                    holder.label.setVisibility(View.VISIBLE);
                    holder.previewImage.setVisibility(View.GONE);
                } else {
                    holder.previewImage.setVisibility(View.VISIBLE);
                    holder.label.setVisibility(View.GONE);
                }

                if (activity != null) {
                    // The preview is loaded even for row 0, whose image view is hidden, with a
                    // placeholder shown until it arrives.
                    Glide.with(activity)
                            .load(((FontFreeModel) fontList.get(position)).getPreviewImg())
                            .placeholder(R.drawable.ic_placeholder_diy)
                            .into(holder.previewImage);
                }

                // Both holder arguments are the same instance here.
                holder.previewImage.setOnClickListener(new FontItemClickListener(position, holder, holder));
                // The label applies the font directly with no download, marking it as an offline
                // or system font. Clearing "font_path_tmp" makes the updateSelectionState call
                // below reset it to row 0's name, so row 0 shows as selected and other rows show
                // as not selected.
                holder.label.setOnClickListener(v -> {
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastClickTime >= 900) {
                        lastClickTime = now;
                        Log.w("msg", "font getname==" + ((FontFreeModel) fontList.get(position)).getName());
                        Utils.isFontStyle = true;
                        PreferenceManager.saveData(activity, "font_select", false);
                        PreferenceManager.saveData(activity, "offline_font", true);
                        PreferenceManager.saveData(activity, "selected_pos_tmp", position);
                        PreferenceManager.saveData(
                                activity,
                                "font_name_tmp",
                                ((FontFreeModel) fontList.get(position)).getName());
                        PreferenceManager.saveData(activity, "font_pos_tmp", position);
                        PreferenceManager.saveData(activity, "font_path_tmp", "");

                        // The default row keeps "font_select" false from above and uses
                        // Typeface.DEFAULT. Other rows set it true and build the typeface from the
                        // name as a file path.
                        if (position == 0) {
                            currentTypeface = Typeface.DEFAULT;
                            PreferenceManager.saveData(activity, "font_style", "system");
                        } else {
                            PreferenceManager.saveData(activity, "font_select", true);
                            PreferenceManager.saveData(activity, "from_font", "system");
                            PreferenceManager.saveData(activity, "font_style", "system");
                            currentTypeface = Typeface.createFromFile(((FontFreeModel) fontList.get(position)).getName());
                        }
                        ((CreateCustomThemeActivity) activity).setOfflinFont(currentTypeface);
                        notifySingleItem(position, holder);
                        updateSelectionState(holder, position);
                        if (selectedPosition >= 0) {
                            updateSelectionState(holder, selectedPosition);
                        }
                    }
                });
            }
        }catch (Exception e){
            Log.e("msg", "FontThemeAdapter Exception : " + e.getMessage());
        }

    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diy_font, parent, false);
        return new FontViewHolder(view);
    }

    /**
     * An empty "font_path_tmp" counts as no choice and is reset to row 0's name. The holder's
     * selection and download icons are then shown only if row i's name equals the saved value; for
     * example, a saved "Roboto.ttf" and a row named "Roboto.ttf" make both visible. The holder and
     * i may refer to different rows, since callers also pass selectedPosition.
     */
    public final void updateSelectionState(FontViewHolder holder, int i) {
        if (PreferenceManager.getStringData(activity, "font_path_tmp").equals("")) {
            PreferenceManager.saveData(activity, "font_path_tmp", ((FontFreeModel) fontList.get(0)).getName());
            holder.selectionIcon.setVisibility(View.VISIBLE);
            holder.downloadIcon.setVisibility(View.VISIBLE);
        }
        if (((FontFreeModel) fontList.get(i)).getName().equals(PreferenceManager.getStringData(activity, "font_path_tmp", ""))) {
            holder.selectionIcon.setVisibility(View.VISIBLE);
            holder.downloadIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectionIcon.setVisibility(View.GONE);
            holder.downloadIcon.setVisibility(View.GONE);
        }
    }
}
