/*
 * Lists fonts and applies the one the user picks to the keyboard by writing shared preferences.
 * Each row shows either a bundled drawable or a remote preview image. A tap first passes a 1200 ms
 * debounce and a check that this keyboard is enabled and set. If it is not, an enable or switch
 * dialog is shown, and enabling starts a handler that polls the input method state every 200 ms. A
 * system font is applied at once and an online font already on disk is applied after 200 ms; a
 * missing one goes through a premium dialog or an interstitial ad, then DownloadFontAfterAd
 * fetches it, saves the preferences and calls applyFont.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.lib.colordialog.EnableDialog;
import cn.refactor.lib.colordialog.SwitchDialog;

import com.bumptech.glide.Glide;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.example.base.utils.auto_enable_switch.LeakGuardHandlerWrapper;
import com.example.base.utils.auto_enable_switch.UncachedInputMethodManagerUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemFontBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYFontActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.TestKeyboardActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.FontFreeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Data;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

public class MYFontAdapter extends RecyclerView.Adapter<MYFontAdapter.FontViewHolder> {

    public String logTag = MYFontAdapter.class.getSimpleName();
    public Integer selectedIndex = null;
    public AppCompatActivity activity;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Shared with the caller and indexed by adapter position; position 0 is treated as a row that
     * never shows a download icon.
     */
    public ArrayList<FontFreeModel> fontList;
    /**
     * Directory every font file is written to and read from; it is created lazily on the first
     * accepted click.
     */
    public File fontDir;

    public ActivityResultLauncher resultLauncher;

    public MYFontAdapter(Context context, ArrayList<FontFreeModel> fontList, AppCompatActivity activity, ActivityResultLauncher<Intent> resultLauncher) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fontList = fontList;
        this.activity = activity;

        fontDir = new File(CommonExtKt.getFilePath(activity) + Data.font_file_path);


        // Field initializers run before the constructor body, so this stored value replaces the -1
        // set on the field below.
        selectedPosition = PreferenceManager.getIntData(this.context, "selected_pos", 0);

        this.resultLauncher = resultLauncher;
    }

    /**
     * Adapter position of the row last applied; a negative value means no row needs refreshing
     * before a new one is applied.
     */
    public int selectedPosition = -1;

    /**
     * Rebinds the previously applied row and the new one, then records the holder's current
     * adapter position as the new selection.
     */
    public void notifySingleItem(int position, FontViewHolder holder) {
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }

        notifyItemChanged(position);

        selectedPosition = holder.getAdapterPosition();

    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parentGroup = parent;
        ItemFontBinding binding = ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FontViewHolder(binding);
    }

    /**
     * Last parent passed in; nothing in this adapter reads it back.
     */
    public ViewGroup parentGroup;


    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {

        // Selection is decided by the "selected_pos" preference rather than by selectedPosition,
        // so rows rebind correctly once that preference has been saved.
        updateSelectionState(holder, position);

        // The "system" entry (Default) shows a bundled drawable instead of a remote preview.
        if (fontList.get(position).getFromfont().equals("system")) {
            Glide.with(context).load(R.drawable.ic_default_font).into(holder.binding.fontPreview);
        } else {
            Log.w("msg", "fontitems_online-=-" + fontList.get(position).getName());
            Glide.with(context).load(fontList.get(position).getLargePreviewImg())
                    .placeholder(R.drawable.ic_placeholder_font).into(holder.binding.fontPreview);
        }
        holder.binding.fontPreview.setVisibility(View.VISIBLE);



        if (fontList.get(position).getIsPremium()) {
            holder.binding.imgPremium.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgPremium.setVisibility(View.GONE);
        }


        Log.w("msg", "getPreview font==" + position);

        // This file check runs after updateSelectionState, so its choice of download icon
        // visibility overrides the one made there.
        if (!new File(CommonExtKt.getFilePath(activity) + Data.font_file_path + (fontList.get(position).getName())).exists()) {
            // Row 0 never shows the download icon even though no file exists for it.
            if (position == 0) {
                holder.binding.ivDownload.setVisibility(View.GONE);

            } else {
                holder.binding.ivDownload.setVisibility(View.VISIBLE);
            }

        } else {
            holder.binding.ivDownload.setVisibility(View.GONE);
        }

        // The position is captured when the row is bound, so the click acts on the position the
        // row had at that moment.
        holder.binding.liner.setOnClickListener(v -> onFontClicked(position, holder, v));

    }




    /**
     * Elapsed-realtime stamp of the last accepted click, used only for debouncing.
     */
    public long lastClickTime = 0;

    public final void handleFontClick(int position, FontViewHolder holder) {

        // Clicks within 1200 ms of the last accepted one are dropped without updating the stamp.
        // For example, a click at 5000 followed by one at 5800 gives 800 < 1200, so the second
        // click is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1200) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        Context context = this.context;
        if (context == null) return;
        // Work continues only when the keyboard is both enabled and the current input method; the
        // open keyboard is hidden first.
        if (StaticMethod.KeyboardIsEnabled(context) && StaticMethod.KeyboardIsSet(context)) {
            StaticMethod.hideKeyboard(context);
        } else {
            // Enabled but not selected: the dialog sends the user to the input method picker.
            if (StaticMethod.KeyboardIsEnabled(context)) {

                new SwitchDialog(context).setDialogType(3)
                        .setAnimationEnable(true)
                        .setTitleText(cn.refactor.lib.colordialog.R.string.switch_dialog_title)
                        .setContentText(cn.refactor.lib.colordialog.R.string.switch_dialog_desc)
                        .setOtherContentText("")
                        .setPositiveListener(cn.refactor.lib.colordialog.R.string.switch_keyboard,
                                dialog -> switchKeyboardFromDialog(dialog)).show();
            } else {

                Log.w("msg", "invokeLanguageAndInputSettings== ");
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Created before the dialog so that the positive button can start polling on it
                // after the settings screen opens.
                ImeSettingsHandler imeSettingsHandler = new ImeSettingsHandler(context, inputMethodManager);

                new EnableDialog(context).setDialogType(3)
                        .setAnimationEnable(true)
                        .setTitleText(cn.refactor.lib.colordialog.R.string.enable_dialog_title)
                        .setContentText(cn.refactor.lib.colordialog.R.string.enable_dialog_desc)
                        .setOtherContentText("")
                        .setPositiveListener(R.string.go_to_enable, dialog -> enableKeyboardFromDialog(imeSettingsHandler, dialog)).show();
            }
            // Both dialog branches end the click here; the font is applied only on a later tap.
            return;
        }

        // The base path is created before the font directory because mkdir creates only one level.
        if (!new File(CommonExtKt.getFilePath(activity)).exists()) {
            new File(CommonExtKt.getFilePath(activity)).mkdir();
        }
        if (!fontDir.exists()) {
            fontDir.mkdir();
        }

        Log.w("msg", "font_nam11e==" + (fontList.get(position).getName()));

        // The system font (Default) clears font_path, so the keyboard draws the default typeface.
        if (fontList.get(position).getFromfont().equals("system")) {
            PreferenceManager.saveData(context, "from_font", "system");

            PreferenceManager.saveData(context, "font_style", "system");
            PreferenceManager.saveData(context, "selected_pos", position);
            // An empty font_path is what marks the default typeface as active.
            PreferenceManager.saveData(context, "font_path", "");
            applyFont(position, holder);

        } else {
            // These preferences are written even if the download below is refused for network or
            // storage reasons.
            PreferenceManager.saveData(context, "from_font", "online");
            PreferenceManager.saveData(context, "font_style", "online");
            // The file name in the directory is the font's name, so an existing file means the
            // font is already downloaded.
            if (!new File(CommonExtKt.getFilePath(activity) + Data.font_file_path + (fontList.get(position).getName())).exists()) {
                if (Utils.isNetworkAvailable(context)) {
                    if (UtilsKt.isStorageSpaceAvailable(100L, context)) {

                        // The selection preferences are saved only after the download succeeds, in
                        // onPostExecute.
                        showAdAndDownload(holder, position);

                    } else {
                        Toast.makeText(context, R.string.checkStorageAvailable, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
                }
            } else {

                Log.w(logTag, "doNext:____esle____ ");
                Utils.isFontStyle = true;
                PreferenceManager.saveData(context, "selected_pos", position);
                PreferenceManager.saveData(context, "font_pos", position);
                PreferenceManager.saveData(context, "font_name", fontList.get(position).getName());
                PreferenceManager.saveData(context, "font_name_tmp", fontList.get(position).getName());
                PreferenceManager.saveData(context, "font_path", CommonExtKt.getFilePath(activity) + Data.font_file_path + (fontList.get(position).getName()));

                // The 200 ms delay applies the font after the preferences above have been written.
                // applyFont reads "selected_pos" indirectly through updateSelectionState.
                new Handler().postDelayed(() -> applyFontDelayed(position, holder), 200);

            }
        }
    }

    /**
     * Styles one holder as selected or not by comparing its position with the stored
     * "selected_pos", defaulting to 0. For example, with the preference at 3, only a row bound at
     * position 3 gets the border, the check mark and the hidden download icon.
     */
    public final void updateSelectionState(FontViewHolder holder, int position) {
        if (position == PreferenceManager.getIntData(context, "selected_pos", 0)) {
            holder.binding.liner.setBackgroundResource(R.drawable.font_border);
            holder.binding.ivCheckbox.setVisibility(View.VISIBLE);
            holder.binding.flSelection.setVisibility(View.VISIBLE);
            holder.binding.ivDownload.setVisibility(View.GONE);
        } else {
            holder.binding.liner.setBackgroundResource(R.drawable.font_border_unselect);
            holder.binding.ivCheckbox.setVisibility(View.GONE);
            holder.binding.flSelection.setVisibility(View.GONE);
        }
    }


    /**
     * Cleared by every completed ad path before the download starts; it is never set back to true
     * here.
     */
    public boolean cappingAdEnabled = true;
    /**
     * Position and holder from the last showAdAndDownload call, kept so callAfterAds can start the
     * same download later.
     */
    public int pendingPosition = 0;
    public FontViewHolder pendingHolder;

    public boolean isCappingAdEnable() {
        return cappingAdEnabled;
    }

    /**
     * Starts the download of a missing font behind either a premium unlock dialog or an
     * interstitial ad.
     */
    public final void showAdAndDownload(FontViewHolder holder, int position) {

        Log.w(logTag, "doNext:____if____ ");

        // Save holder and position for a later download
        this.pendingHolder = holder;
        this.pendingPosition = position;

        // Premium fonts need the dialog unless the app is ad-free; an ad-free user gets the same
        // interstitial path as a free font.
        if (fontList.get(position).getIsPremium() && !StaticMethod.checkIsAppAdFree(activity)) {

            // Premium font: show download dialog
            CommonExtKt.showPremiumDownloadDialog(
                    activity, "Fonts",
                    "unlock_all_get_premium",
                    activity.getString(R.string.premium_font_dialog_dis),
                    new PremiumUnlockCallback(this, position, holder)
            );


        } else {

            // Else load interstitial ad
            IntertitialAdLoader.loadAdWithControl(
                    activity, Constants.isDialogueshow,
                    Constants.isLastAd,
                    "interstitial", new IntertitialAdLoader.adfinishwithControl() {
                        @Override
                        public void adfinished() {
                            // Ad finished - now download
                            new DownloadFontAfterAd(position, holder).execute();
                            // All three ad outcomes, finished, dismissed or failed, start the
                            // download, so a free font never depends on the ad succeeding.
                            cappingAdEnabled = false;
                        }

                        @Override
                        public void rewareddismiss(boolean isDismissed) {
                            // Ad dismissed by user - download
                            new DownloadFontAfterAd(position, holder).execute();
                            cappingAdEnabled = false;
                        }

                        @Override
                        public void rewaredfailed() {
                            // Ad failed - just download
                            new DownloadFontAfterAd(position, holder).execute();
                            cappingAdEnabled = false;
                        }
                    },
                    adTag,
                    FireBaseLogKey.Admob_Interstitial,
                    MainApp.getInstance().firebaseAnalytics,
                    resultLauncher
            );
        }
    }

    public String adTag = MYFontAdapter.class.getSimpleName();

    /**
     * Downloads using the holder and position saved by the last showAdAndDownload call; calling it
     * before then passes a null holder.
     */
    public void callAfterAds() {
        new DownloadFontAfterAd(pendingPosition, pendingHolder).execute();
        cappingAdEnabled = false;
    }


    /**
     * Indirection used by the delayed Handler post in handleFontClick.
     */
    public final void applyFontDelayed(int position, FontViewHolder holder) {
        applyFont(position, holder);
    }

    // ------------------ Apply Font ------------------
    public final void applyFont(int position, FontViewHolder holder) {
        // Unselect previous
        if (selectedPosition >= 0) {
            // Both calls style the clicked holder; with "selected_pos" already saved, the second
            // call leaves it shown as selected.
            updateSelectionState(holder, selectedPosition);
        }

        // Select new
        updateSelectionState(holder, position);

        // Notify UI updates
        if (selectedPosition >= 0) {
            // Rebinding both the old and new rows lets onBindViewHolder restyle them from the
            // saved preference.
            notifyItemChanged(selectedPosition);
        }
        notifyItemChanged(position);

        // The holder's live adapter position is stored, which can differ from the captured
        // position if rows have moved since binding.
        selectedPosition = holder.getAdapterPosition();

        // Show toast
        Toast.makeText(context, R.string.font_applied_successfully, Toast.LENGTH_LONG).show();
        // Marks the active style as coming from this font list, not from the DIY editor, before
        // the test screen opens.
        PreferenceManager.saveData(context, PreferenceKeys.IS_FROM_DIY, false);
        // Open keyboard screen
        Intent intent = new Intent(context, TestKeyboardActivity.class);
        intent.putExtra("FROM", "Fonts");
        context.startActivity(intent);
    }


    /**
     * Polls until this input method shows up as enabled, then opens the DIY font screen; otherwise
     * it reposts itself every 200 ms.
     */
    public final class ImeSettingsHandler extends LeakGuardHandlerWrapper {
        private static final int MSG_POLL_IME_SETTINGS = 0;
        public final InputMethodManager inputMethodManager;

        public ImeSettingsHandler(Context context, InputMethodManager inputMethodManager) {
            super(context);
            this.inputMethodManager = inputMethodManager;
        }

        @Override
        public void handleMessage(final Message msg) {
            final Context context = MYFontAdapter.this.context;
            // Polling stops for good once the context is gone or the activity is destroyed,
            // because no further message is posted.
            if (context == null || activity.isDestroyed()) {
                return;
            }
            if (msg.what == MSG_POLL_IME_SETTINGS) {
                // The enabled state is queried fresh on each poll through the uncached helper.
                if (UncachedInputMethodManagerUtils.Companion.isThisImeEnabled(MYFontAdapter.this.context, inputMethodManager)) {
                    invokeSetupWizardOfThisIme();
                    return;
                }
                startPollingImeSettings();
            }
        }

        /**
         * Queues one poll message 200 ms ahead; each failed check calls this again, so the polls
         * form a chain.
         */
        public void startPollingImeSettings() {
            final Message msg = obtainMessage(MSG_POLL_IME_SETTINGS);
            sendMessageDelayed(msg, 200);
        }
    }

    /**
     * Opens the DIY font screen once polling sees this keyboard enabled.
     */
    public void invokeSetupWizardOfThisIme() {


        final Intent newIntent = new Intent();
        newIntent.setClass(context, DIYFontActivity.class);
        // The clear-top and single-top flags reuse an existing instance of that screen rather than
        // stacking a new one on it.
        newIntent.setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);



        context.startActivity(newIntent);

    }




    @Override
    public int getItemCount() {
        return fontList.size();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public ItemFontBinding binding;

        public FontViewHolder(ItemFontBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


    public final void onFontClicked(int position, FontViewHolder holder, View v) {

        handleFontClick(position, holder);
    }


    public final void enableKeyboardFromDialog(ImeSettingsHandler imeSettingsHandler, EnableDialog dialog) {
        dialog.dismiss();
        Log.w("msg", "invokeLanguageAndInputSettings== ");
        StaticMethod.enableKeyboardFromSetting(this.context);

        imeSettingsHandler.startPollingImeSettings();
    }

    public final void switchKeyboardFromDialog(SwitchDialog dialog) {
        dialog.dismiss();
        StaticMethod.gotoSwitchKeyboard(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so a holder is
        // reused only for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Downloads one font on a background thread into the font directory, shows progress on the
     * row's bar, and on success saves the selection preferences and applies the font.
     */
    public class DownloadFontAfterAd extends AsyncTask<String, Integer, String> {
        public final int position;
        public FontViewHolder holder;

        public DownloadFontAfterAd(int position, FontViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The progress bar appears only when the file is still missing at the start.
            if (!new File(CommonExtKt.getFilePath(activity) + Data.font_file_path + (fontList.get(position).getName())).exists()) {
                holder.binding.progressDownload.setVisibility(View.VISIBLE);
            }


        }

        /**
         * This String overload is called directly from doInBackground with a whole-number
         * percentage that it parses.
         */
        public void onProgressUpdate(String... f_url) {
            holder.binding.progressDownload.setProgress(Integer.parseInt(f_url[0]));

        }

        @Override
        public String doInBackground(String... params) {
            int count;
            // The directory is checked again here because this task can run without a prior click
            // having created it.
            if (!new File(CommonExtKt.getFilePath(activity) + Data.font_file_path).exists()) {
                new File(CommonExtKt.getFilePath(activity) + Data.font_file_path).mkdir();
            }

            //download
            String fname = (fontList.get(position).getName());
            Log.w("msg", "fname=" + fname);
            File partFile = null;
            try {
                File outFile = new File(CommonExtKt.getFilePath(activity) + Data.font_file_path + fname);
                // Rejects names whose canonical path leaves the font directory. For example, a
                // name starting with "../" resolves outside the directory, throws, and makes the
                // task return null.
                if (!isInsideFontDir(outFile)) {
                    throw new IOException("Invalid font file name: " + fname);
                }
                // partFile is set only after the path check, so a rejected name deletes nothing in
                // the catch block.
                partFile = outFile;
                URL url = new URL(fontList.get(position).getFontFile());
                URLConnection conection = null;

                // The instrumented connection supplies only the content length; the bytes are read
                // through a separate stream opened on the same URL.
                conection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url),
                        8192);
                OutputStream output = new FileOutputStream(outFile);
                byte data[] = new byte[1024];
                long total = 0;
                // Copies in 1024-byte chunks while counting bytes for the percentage.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress((int) ((total * 100) / lenghtOfFile));
                    // Integer percentage of bytes so far. For example, 51200 of 204800 bytes gives
                    // 5120000 / 204800 = 25.
                    long downloaded = total * 100 / lenghtOfFile;
                    onProgressUpdate(String.valueOf(downloaded));
                    output.write(data, 0, count);
                }
                // closing streams
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // Any failure removes the partly written file, so a later bind or click does not
                // mistake it for a finished download.
                if (partFile != null) {
                    partFile.delete();
                }
                // A null result tells onPostExecute not to save the selection preferences.
                return null;
            }
            return fname;
        }

        /**
         * Resolves both paths canonically and requires the separator after the base path. That way
         * a sibling directory whose name merely starts with the same text, such as a folder named
         * "fonts2" next to "fonts", is not accepted.
         */
        private boolean isInsideFontDir(File file) throws IOException {
            String base = new File(CommonExtKt.getFilePath(activity) + Data.font_file_path).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        }

        @Override
        public void onPostExecute(String f_url) {
            // The bar is hidden on both success and failure before the null check.
            holder.binding.progressDownload.setVisibility(View.GONE);
            if (f_url == null) {
                return;
            }
            Utils.isFontStyle = true;
            PreferenceManager.saveData(context, "selected_pos", position);
            PreferenceManager.saveData(context, "font_pos", position);
            PreferenceManager.saveData(context, "font_name", fontList.get(position).getName());
            PreferenceManager.saveData(context, "font_name_tmp", fontList.get(position).getName());
            Log.w("msg", "check_File---" + new File(CommonExtKt.getFilePath(activity) + Data.font_file_path + fontList.get(position).getName()).exists());
            PreferenceManager.saveData(context, "font_path", CommonExtKt.getFilePath(activity) + Data.font_file_path + fontList.get(position).getName());

            // The 200 ms delay matches the already-downloaded path in handleFontClick; applyFont
            // then rebinds the rows and opens the test screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    applyFont(position, holder);

                }
            }, 200);

        }
    }
}
