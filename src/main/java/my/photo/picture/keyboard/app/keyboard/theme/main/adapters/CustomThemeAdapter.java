/*
 * Shows the StaticThemeModel list in ItemMyThemeBinding rows through MyThemeAdapter.bindRow and
 * passes row, share, delete and edit work to MyThemeAdapter helpers and to listener classes that
 * take this adapter as an argument. selectedName and selectedThemeName track the applied theme: a
 * row is marked applied when its name equals selectedThemeName, and applyTheme, deleteTheme and
 * setTemplate keep both in step with Utils.themeSaveModel. The pending fields hold an action code,
 * position, model and type until callAfterAdComplete runs. Uploading goes from UploadTheme to the
 * publish form and then to the progress dialog from showDialog, with ZipDiractory packing the
 * theme folder.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.refactor.lib.colordialog.ThemeDialog;
import cn.refactor.lib.colordialog.ThemeUploadDialog;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.DialogUplodThemeBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemMyThemeBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ThemeDeleteDialogBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The user's own (DIY) themes on the "My theme" screen. A tap opens the theme dialog (apply, edit,
 * share, delete and, when the community is on, upload); the row's delete button asks first. Delete
 * and edit run behind an interstitial: the pending action is kept here so callAfterAdComplete can
 * finish it when the ad went out through the result launcher.
 */
public class CustomThemeAdapter extends RecyclerView.Adapter<CustomThemeAdapter.ViewHolder> {
    public final Activity activity;
    /**
     * themes and themeList are the same list object passed in, so a change made through one is
     * seen through the other.
     */
    public final List themes;
    public final List<StaticThemeModel> themeList;
    public final ActivityResultLauncher<Intent> adLauncher;
    /** Name of the applied theme (both names are read by the listeners). */
    public String selectedName;
    /**
     * Starts as the empty string when no theme is saved, so the equals test in onBindViewHolder
     * gets a non-null argument.
     */
    public String selectedThemeName;
    /**
     * Action codes read by callAfterAdComplete: 2 deletes pendingModel, 3 opens the editor at
     * pendingPosition, any other value does nothing.
     */
    public int pendingAction;
    public int pendingPosition;
    public StaticThemeModel pendingModel;
    public String pendingType;
    private Dialog uploadDialog;

    public CustomThemeAdapter(Activity activity, ArrayList<StaticThemeModel> themes, ActivityResultLauncher<Intent> adLauncher) {
        this.activity = activity;
        this.themes = themes;
        this.themeList = themes;
        this.adLauncher = adLauncher;
        // With no saved theme model there is no applied theme to mark.
        this.selectedName = Utils.themeSaveModel != null ? Utils.themeSaveModel.getThemeName() : null;
        this.selectedThemeName = selectedName == null ? "" : selectedName;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMyThemeBinding binding;
        public final ImageView imageView;
        public final TextView titleView;

        public ViewHolder(ItemMyThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.imageView = binding.imageView1;
            this.titleView = binding.textView1;
        }
    }

    /**
     * Passed as the screen name when the editor is started from this list.
     */
    public static String getScreenName(CustomThemeAdapter adapter) {
        return CustomThemeAdapter.class.getSimpleName();
    }

    public static Context getContext(CustomThemeAdapter adapter) {
        return adapter.activity;
    }

    /** Purpose name of the interstitials shown from this list. */
    public static String getInterstitialControl(CustomThemeAdapter adapter) {
        // The owning activity's simple class name.
        return adapter.activity.getClass().getSimpleName();
    }

    public static Dialog getDialog(CustomThemeAdapter adapter) {
        return adapter.uploadDialog;
    }

    public static void cancelDialog(CustomThemeAdapter adapter) {
        // Cancels only when the dialog exists and is showing, so it does nothing before showDialog
        // has run.
        if (adapter.uploadDialog != null && adapter.uploadDialog.isShowing()) adapter.uploadDialog.cancel();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMyThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return themeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StaticThemeModel model = themeList.get(position);
        // Rows whose name is null never match, so they are never marked applied.
        MyThemeAdapter.bindRow(activity, holder.binding, model, model.name != null && model.name.equals(selectedThemeName));
        // The upload button is hidden in this list.
        holder.binding.uploadThemeLayout.setVisibility(View.GONE);
        // Share and delete read the holder's position when tapped, not when bound.
        holder.binding.shareThemeLayout.setOnClickListener(v -> shareApp(activity, model.name, model, activity.getPackageName(), holder.getBindingAdapterPosition(), "sdcard", holder.imageView));
        holder.binding.deleleThemeLayout.setOnClickListener(v -> showDeleteDialog(this, holder.getBindingAdapterPosition(), "Diy", model, holder));
        // The row listener is given the bind-time position together with the holder and the model.
        holder.binding.rlMainTheme.setOnClickListener(new CustomThemeAdapter$ItemClickListener(this, position, holder, model));
    }

    public static void applyTheme(CustomThemeAdapter adapter, ViewHolder holder, ThemeDialog dialog, StaticThemeModel model) {
        // Both names are set before showApplied runs, so any refresh it causes reads the new
        // applied theme.
        if (dialog != null) dialog.dismiss();
        adapter.selectedName = model.name;
        adapter.selectedThemeName = model.name;
        MyThemeAdapter.showApplied(adapter.activity, adapter, model, true);
    }

    /** Asks before deleting; "yes" deletes behind an interstitial. */
    public static void showDeleteDialog(CustomThemeAdapter adapter, int position, String type, StaticThemeModel model, ViewHolder holder) {
        Dialog dialog = new Dialog(adapter.activity);
        ThemeDeleteDialogBinding binding = ThemeDeleteDialogBinding.inflate(LayoutInflater.from(adapter.activity));
        dialog.setContentView(binding.getRoot());
        binding.leaveNo.setOnClickListener(v -> dialog.dismiss());
        binding.leaveYes.setOnClickListener(v -> {
            dialog.dismiss();
            // The delete listener receives the position given to this dialog and the type string
            // passed in.
            new CustomThemeAdapter$DeleteClickListener(adapter, model, position, type).onClick(v);
        });
        dialog.show();
    }

    /** Deletes the theme's folder and its side files; a deleted current theme gives way to the default theme. */
    public static void deleteTheme(CustomThemeAdapter adapter, int position, StaticThemeModel model, String type) {
        // Looks the model up again because the position captured earlier can be stale after other
        // deletions: a theme bound at 3 sits at 2 once row 1 has gone. The given position is used
        // only when the model is no longer in the list.
        int index = adapter.themeList.indexOf(model);
        if (index < 0) index = position;
        // An index outside the list deletes nothing and shows no toast.
        if (index < 0 || index >= adapter.themeList.size()) return;
        // The zip sits beside the folder, so folder X pairs with X.zip; a missing file is simply
        // not deleted.
        if (model.folderName != null) new File(model.folderName + ".zip").delete();
        // Computed before removal, since the model leaves the list in removeTheme.
        boolean applied = model.name != null && model.name.equals(adapter.selectedThemeName);
        MyThemeAdapter.removeTheme(adapter.activity, adapter, adapter.themeList, index, model.folderName, applied);
        if (applied) {
            // Read after removeTheme, so the name comes from the saved theme as it stands after
            // the removal; a null name becomes the empty string.
            adapter.selectedName = Utils.themeSaveModel.getThemeName();
            adapter.selectedThemeName = adapter.selectedName == null ? "" : adapter.selectedName;
        }
        Toast.makeText(adapter.activity, adapter.activity.getString(R.string.theme_list_deleted), Toast.LENGTH_SHORT).show();
    }

    public static void openDiyEditor(CustomThemeAdapter adapter, int position, StaticThemeModel model) {
        MyThemeAdapter.startEditor(adapter.activity, model, false, getScreenName(adapter));
    }

    /** Finishes the delete (2) or edit (3) whose ad left the app through the result launcher. */
    public void callAfterAdComplete() {
        // The code is copied and cleared first, so the action runs at most once: after a delete
        // with code 2, a second call sees 0 and does nothing.
        int action = pendingAction;
        pendingAction = 0;
        if (action == 2 && pendingModel != null) {
            deleteTheme(this, pendingPosition, pendingModel, pendingType);
        } else if (action == 3 && pendingPosition >= 0 && pendingPosition < themeList.size()) {
            openDiyEditor(this, pendingPosition, themeList.get(pendingPosition));
        }
    }

    /** Shares the theme's preview picture with its name and the app's store link. */
    public void shareApp(Activity activity, String name, StaticThemeModel model, String packageName, int position, String from, ImageView imageView) {
        // The chooser intent comes from MyThemeAdapter.shareChooser and is started from the given
        // activity.
        activity.startActivity(MyThemeAdapter.shareChooser(activity, name, model, packageName, from));
    }

    /**
     * Shows the publish form; publishing zips and sends the theme (ThemePublishListener) with the
     * title, description and tags typed into it.
     */
    public void UploadTheme(int position) {
        StaticThemeModel model = themeList.get(position);
        // GIF themes, recognised by the .gif ending of itemPath, send their big and small preview
        // paths; other themes send empty strings.
        boolean gif = model.itemPath != null && model.itemPath.endsWith(".gif");
        ThemePublishListener publish = new ThemePublishListener(this, model.folderName,
                model.itemPath, model.resizebgPath != null ? model.resizebgPath : model.itemPath,
                gif ? model.keyboard_gif_bigPreview : "", gif ? model.keyboard_gif_smallPreview : "", position);
        new ThemeUploadDialog(activity).setPublishListener(publish).show();
    }

    /** The upload's progress dialog; it cannot be cancelled until the upload fails. */
    public void showDialog() {
        // Each call replaces the stored dialog, so getDialog and cancelDialog act on the newest
        // one.
        uploadDialog = new Dialog(activity);
        uploadDialog.setContentView(DialogUplodThemeBinding.inflate(LayoutInflater.from(activity)).getRoot());
        // Back presses and taps outside cannot close it; it has to be cancelled through
        // cancelDialog.
        uploadDialog.setCancelable(false);
        uploadDialog.show();
    }

    /** Writes the GIF theme's still background into its folder as gif_bg_path.jpg. */
    public static void saveGifBackground(CustomThemeAdapter adapter, Bitmap bitmap, String folder) throws IOException {
        // The fixed file name means a later save overwrites the previous background, and the
        // stream is closed even if compress throws.
        try (FileOutputStream out = new FileOutputStream(new File(folder, "gif_bg_path.jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Points the current theme at its renamed folder. */
    public static void setTemplate(CustomThemeAdapter adapter, String folderPath) {
        // The folder path is stored under "folderName", then both names are reread from
        // Utils.themeSaveModel and the theme is set again.
        com.example.base.preference.PreferenceManager.saveData(adapter.activity, "folderName", folderPath);
        adapter.selectedName = Utils.themeSaveModel.getThemeName();
        adapter.selectedThemeName = adapter.selectedName;
        ThemePrefrenceManager.setTheme(adapter.activity, Utils.themeSaveModel, true, false);
    }

    /** Zips every file under sourceDir into zipPath, with paths relative to sourceDir. */
    public void ZipDiractory(String sourceDir, String zipPath) throws IOException {
        File root = new File(sourceDir);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
            // The root's children get an empty prefix, so entry names are relative:
            // sourceDir/a/b.png is stored as "a/b.png".
            addToZip(zip, root, "");
        }
    }

    private void addToZip(ZipOutputStream zip, File file, String prefix) throws IOException {
        // listFiles gives null for a path that is not a readable directory, and then nothing is
        // added; empty folders get no entry of their own.
        File[] children = file.listFiles();
        if (children == null) return;
        byte[] buffer = new byte[8192];
        for (File child : children) {
            String entry = prefix + child.getName();
            if (child.isDirectory()) {
                // Only files become entries; a subfolder just adds its name and a slash to the
                // prefix of the files below it.
                addToZip(zip, child, entry + "/");
                continue;
            }
            zip.putNextEntry(new ZipEntry(entry));
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(child))) {
                // Copies in chunks of up to 8192 bytes until read reports the end of the file.
                int n;
                while ((n = in.read(buffer)) > 0) zip.write(buffer, 0, n);
            }
            zip.closeEntry();
        }
    }

    /**
     * Once this keyboard is enabled in the input settings, brings the theme screen back to the
     * front; it stops when that screen is finishing.
     */
    public class ImeSettingsPoller extends ImeEnabledPoller {
        private final Activity owner;

        public ImeSettingsPoller(Activity owner, InputMethodManager inputMethodManager) {
            // The relaunch intent targets the owner's own class with CLEAR_TOP and SINGLE_TOP, so
            // the existing screen comes forward instead of a new copy on top.
            super(owner, inputMethodManager, new Intent(owner, owner.getClass()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            this.owner = owner;
        }

        @Override
        boolean keepPolling() {
            // Polling goes on only while the owner is not finishing.
            return !owner.isFinishing();
        }
    }
}
