/*
 * Lists the user's themes and runs apply, delete, edit and share on them. onBindViewHolder wires
 * each row's buttons, and showThemeDialog builds the dialog with listeners from overridable
 * factory methods. The static entry points lead to applyAt, deleteAt and openEditor, which check
 * the row index and then call the static helpers at the end of the file. Those helpers take the
 * activity and adapter as arguments and do the real work: saving the current theme, removing
 * folders, starting the editor and building the share chooser. Pending state (action code, row,
 * dialog, theme id) lives in public fields, so listeners outside the class can set it and
 * callAfterAdComplete can act on it later.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.base.events.AppEventHandler;
import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.refactor.lib.colordialog.ThemeDialog;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemMyThemeBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The user's themes on the "My theme" screen. A tap opens the theme dialog (apply, edit, share);
 * the row's delete button deletes. Apply, delete and edit first run an interstitial: the listener
 * stores the pending action, row and dialog here, the ad callback finishes it through the static
 * methods below, and when the ad went out through the result launcher instead,
 * callAfterAdComplete finishes it on return.
 * <p>
 * The two listener families name the same state differently (actionType or pendingAction,
 * screenTag or eventPrefix, getContext or getEventTag); MyDownloadedThemeAdapter extends this
 * class, so both families work on either adapter.
 */
public class MyThemeAdapter extends RecyclerView.Adapter<MyThemeAdapter.ViewHolder> {
    public final Activity activity;
    /**
     * Always the same object as activity.
     */
    public final Context context;
    public final ArrayList<StaticThemeModel> themes;
    /** Purpose name of the interstitials shown from this list. */
    public final String adUnitId;
    /** Launcher through which the ads may leave the app; its result calls callAfterAdComplete. */
    public final ActivityResultLauncher<Intent> screenTag;
    /**
     * Holds the same launcher as screenTag; both come from the constructor's adLauncher.
     */
    public final ActivityResultLauncher<Intent> eventPrefix;
    /**
     * Action codes read by callAfterAdComplete: 1 deletes, 2 and 3 apply, 4 to 6 edit, and 0 means
     * none; pendingAction wins when both fields are set.
     */
    public int actionType;
    public int pendingAction;
    /**
     * The row of the pending action; while it is -1, callAfterAdComplete does nothing.
     */
    public int selectedPosition = -1;
    /**
     * The dialog to dismiss when a pending apply finishes; applyTheme skips it when it is null.
     */
    public ThemeDialog pendingDialog;
    /**
     * For a delete, this is passed on as the folder to remove.
     */
    public String selectedThemeId;

    public MyThemeAdapter(Activity activity, ArrayList<StaticThemeModel> themes, ActivityResultLauncher<Intent> adLauncher) {
        this.activity = activity;
        this.context = activity;
        this.themes = themes;
        // Set to the hosting activity's simple class name.
        this.adUnitId = activity.getClass().getSimpleName();
        this.screenTag = adLauncher;
        this.eventPrefix = adLauncher;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMyThemeBinding binding;

        public ViewHolder(ItemMyThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Screen name under which this list logs its events. */
    public static String getContext(MyThemeAdapter adapter) {
        // Uses the runtime class, so a MyDownloadedThemeAdapter logs under its own name.
        return adapter.getClass().getSimpleName();
    }

    public static String getEventTag(MyThemeAdapter adapter) {
        return getContext(adapter);
    }

    public static String getAdUnitId(MyThemeAdapter adapter) {
        return adapter.adUnitId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMyThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StaticThemeModel model = themes.get(position);
        bindRow(activity, holder.binding, model, isApplied(model));
        holder.binding.uploadThemeLayout.setVisibility(View.GONE);
        // a built-in theme ships with the app and has nothing to delete
        holder.binding.deleleThemeLayout.setVisibility(model.fromAsset ? View.GONE : View.VISIBLE);
        // Both the delete and the open listener keep the position from bind time; removeTheme's
        // notifyItemRangeChanged rebinds the later rows, so those kept positions follow a removal.
        holder.binding.deleleThemeLayout.setOnClickListener(newDeleteListener(model, position));
        holder.binding.shareThemeLayout.setOnClickListener(v -> shareTheme(model));
        holder.binding.rlMainTheme.setOnClickListener(v -> showThemeDialog(position));
    }

    /** Whether the theme is the keyboard's current theme. */
    public static boolean isApplied(StaticThemeModel model) {
        // Matches by name against the in-memory current theme; false when no theme is loaded or
        // the row has no name.
        return Utils.themeSaveModel != null && model.name != null && model.name.equals(Utils.themeSaveModel.getThemeName());
    }

    public View.OnClickListener newDeleteListener(StaticThemeModel model, int position) {
        return new DeleteThemeClickListener(this, model.name, position, model.folderName);
    }

    /**
     * DIY themes apply through the dialog path (action 3) and edit as DIY themes (action 5); other
     * themes apply through action 2 and edit as downloaded (4) or built-in (6) themes.
     */
    public void showThemeDialog(int position) {
        StaticThemeModel model = themes.get(position);
        // Only from equal to "Diy" counts as DIY; any other value, null included, is shown as an
        // online theme.
        boolean diy = "Diy".equals(model.from);
        // Delete is turned off in the dialog, so deleting only happens from the row's button.
        ThemeDialog dialog = new ThemeDialog(activity).setAnimationEnable(true).setApplied(isApplied(model))
                .setAllowDelete(false).setAllowEdit(true).setAllowUpload(false).setOnlineTheme(!diy).setCustomTheme(diy)
                .setTitleText(model.name).setImagePath(model.bgPath, R.drawable.ic_placeholder_321);
        dialog.setApplyListener(newApplyListener(model, diy, position));
        dialog.setEditListener(newEditListener(model, diy, position));
        dialog.setShareListener(d -> {
            d.dismiss();
            shareTheme(model);
        });
        dialog.show();
    }

    /**
     * The dialog's listeners; MyDownloadedThemeAdapter overrides these (as newDeleteListener) so
     * that they are built with its own listener constructors.
     */
    public ThemeDialog.OnApplyListener newApplyListener(StaticThemeModel model, boolean diy, int position) {
        return diy ? new ApplyThemeDialogListener(this, model.name, position) : new ApplyThemeListener(this, model.name, position);
    }

    public ThemeDialog.OnEditListener newEditListener(StaticThemeModel model, boolean diy, int position) {
        if (diy) return new EditThemeSecondListener(this, position);
        return model.fromAsset ? new EditThemeThirdListener(this, position) : new EditThemeListener(this, position);
    }

    public static void applyTheme(MyThemeAdapter adapter, ThemeDialog dialog, int position) {
        // A null dialog is skipped, and the apply still runs.
        if (dialog != null) dialog.dismiss();
        adapter.applyAt(position);
    }

    public static void applyThemeFromDialog(MyThemeAdapter adapter, ThemeDialog dialog, int position) {
        applyTheme(adapter, dialog, position);
    }

    public static void applyThemeDialog(MyThemeAdapter adapter, ThemeDialog dialog, int position) {
        applyTheme(adapter, dialog, position);
    }

    public static void deleteTheme(MyThemeAdapter adapter, int position, String themeId) {
        adapter.deleteAt(position, themeId);
    }

    /**
     * All the edit entry points open the same editor; the edit codes 4, 5 and 6 make no difference
     * here.
     */
    public static void editTheme(MyThemeAdapter adapter, int position) {
        adapter.openEditor(position);
    }

    public static void editSecondTheme(MyThemeAdapter adapter, int position) {
        adapter.openEditor(position);
    }

    public static void editThirdTheme(MyThemeAdapter adapter, int position) {
        adapter.openEditor(position);
    }

    public static void editThemeDiy(MyThemeAdapter adapter, int position) {
        adapter.openEditor(position);
    }

    public static void editThemeState(MyThemeAdapter adapter, int position) {
        adapter.openEditor(position);
    }

    /** Finishes the action whose ad left the app through the result launcher. */
    public void callAfterAdComplete() {
        // pendingAction is used when it is set, otherwise actionType; for example, pendingAction 0
        // with actionType 3 applies. Both are cleared before acting, so a second call finds action
        // 0 and does nothing.
        int action = pendingAction != 0 ? pendingAction : actionType;
        pendingAction = 0;
        actionType = 0;
        // A stale row, for example 5 after the list has shrunk to 5 themes, ends here with the
        // action already cleared.
        if (selectedPosition < 0 || selectedPosition >= themes.size()) return;
        switch (action) {
            case 1:
                // selectedThemeId goes on as the folder to delete.
                deleteTheme(this, selectedPosition, selectedThemeId);
                break;
            case 2:
            case 3:
                // Actions 2 and 3 both apply, dismissing the pending dialog when there is one.
                applyTheme(this, pendingDialog, selectedPosition);
                break;
            case 4:
            case 5:
            case 6:
                openEditor(selectedPosition);
                break;
            default:
                break;
        }
    }

    public void applyAt(int position) {
        // Out-of-range rows are ignored, so a pending action for a row that no longer exists does
        // nothing.
        if (position < 0 || position >= themes.size()) return;
        showApplied(activity, this, themes.get(position), true);
    }

    /** Deletes the theme's folder; a deleted current theme gives way to the default theme. */
    public void deleteAt(int position, String themeId) {
        if (position < 0 || position >= themes.size()) return;
        // Whether the theme is current is read before removal, because afterwards the index points
        // at another theme.
        removeTheme(activity, this, themes, position, themeId, isApplied(themes.get(position)));
    }

    public void openEditor(int position) {
        if (position < 0 || position >= themes.size()) return;
        // From this list fromDiyList is always false, and the list's event name goes in as from.
        startEditor(activity, themes.get(position), false, getContext(this));
    }

    public void shareTheme(StaticThemeModel model) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(getContext(this), context.getString(com.example.base.R.string.profile_share_theme), new Bundle(), false);
        // A theme with no from is treated as saved on disk ("sdcard"), which lets shareChooser
        // attach its preview when the file exists.
        activity.startActivity(shareChooser(activity, model.name, model, activity.getPackageName(), model.from == null ? "sdcard" : model.from));
    }

    /** Makes a listed theme the keyboard's current theme. */
    public static void applyStaticTheme(Context context, StaticThemeModel m) {
        // The background falls back to the row's item picture when bgPath is null.
        String background = m.bgPath != null ? m.bgPath : m.itemPath;
        // A row with no from counts as "sdcard", and one with no pack name as this app's package;
        // the other fields go in as the row holds them.
        ThemeSaveModel theme = new ThemeSaveModel(context, m.name, background, m.fromAsset, m.from == null ? "sdcard" : m.from,
                m.packName == null ? context.getPackageName() : m.packName, m.textColor, m.hintColor, m.fontPath,
                m.isPreviewColorChange, m.menu_color_check_save, m.text_shadow, m.effect_on, m.prevEnable,
                m.live_preview_color, m.menu_color_final, m.KeyTrans, m.selectedSountID, m.effect_pos,
                m.suggestiontextsize, m.textsize, m.text_shadow_value, m.keyboard_gif_bigPreview,
                m.keyboard_gif_smallPreview, m.gif_bg_image, m.effect_path, "", "", "", "", false, "", "");
        // Setting the in-memory current theme is what moves the check mark, because isApplied
        // reads it when the list redraws.
        Utils.themeSaveModel = theme;
        Utils.onlineThemeSelected = false;
        ThemePrefrenceManager.setTheme(context, theme, true, false);
        PreferenceManager.saveData(context, "onlineThemeSelected", false);
        // A null folder is saved as an empty string.
        PreferenceManager.saveData(context, "folderName", m.folderName == null ? "" : m.folderName);
        PreferenceManager.saveData(context, "packName", theme.getPackName());
        // a theme without an effect keeps the key effect the user chose
        if (m.effect_on) {
            PreferenceManager.saveData(context, "effect_on", true);
            PreferenceManager.saveData(context, "effect_path", m.effect_path == null ? "" : m.effect_path);
            PreferenceManager.saveData(context, "effect_pos", m.effect_pos);
        }
        // a DIY theme's sound, counted in the Sounds screen's list, whose first entry is no sound
        if ("Diy".equals(m.from)) {
            Utils.selectedSountID = m.selectedSountID;
            // For example, ID 0 saves sound off and ID 2 saves sound on with that sound.
            Utils.isSoundOn = m.selectedSountID > 0;
            PreferenceManager.saveData(context, "selectedSountID", m.selectedSountID);
            PreferenceManager.saveData(context, "soundEnable", Utils.isSoundOn);
        }
    }

    /*
     * What the theme lists of this package (this one, CustomThemeAdapter, DiyListThemeAdapter)
     * share: the row, applying, deleting, editing and sharing.
     */

    /**
     * Shows a theme row's name, its preview picture (from the app's assets for a built-in theme)
     * and, when applied, its check mark.
     */
    static void bindRow(Activity activity, ItemMyThemeBinding binding, StaticThemeModel model, boolean applied) {
        binding.textView1.setText(model.name);
        String preview = previewPath(model);
        Object picture = preview == null ? null : model.fromAsset ? Uri.parse("file:///android_asset/" + preview) : new File(preview);
        Glide.with(activity).load(picture).placeholder(R.drawable.ic_placeholder_321).into(binding.imageView1);
        binding.ivCheckbox.setVisibility(applied ? View.VISIBLE : View.GONE);
    }

    static String previewPath(StaticThemeModel model) {
        // The item picture is preferred over the background; null when both are missing.
        return model.itemPath != null ? model.itemPath : model.bgPath;
    }

    /** Applies the theme, says so when toast, and redraws the list's check marks. */
    static void showApplied(Activity activity, RecyclerView.Adapter<?> adapter, StaticThemeModel model, boolean toast) {
        applyStaticTheme(activity, model);
        if (toast) Toast.makeText(activity, activity.getString(R.string.theme_list_applied), Toast.LENGTH_SHORT).show();
        // The whole list is redrawn because the check mark moves off the old current theme, whose
        // row is not known here.
        adapter.notifyDataSetChanged();
    }

    /**
     * Deletes the theme's folder and takes its row out of the list; a deleted current theme gives
     * way to the default theme.
     */
    static void removeTheme(Activity activity, RecyclerView.Adapter<?> adapter, List<StaticThemeModel> themes, int index, String folder, boolean wasApplied) {
        // A null or empty folder deletes nothing on disk, but the row is still removed.
        if (folder != null && !folder.isEmpty()) deleteRecursive(new File(folder));
        themes.remove(index);
        adapter.notifyItemRemoved(index);
        // Rebinds the rows after the removed one; for example, removing index 2 of 6 leaves 5 and
        // rebinds rows 2 to 4, so their listeners get the new positions.
        adapter.notifyItemRangeChanged(index, themes.size() - index);
        if (wasApplied) {
            // Falls back to the default theme and reloads it into memory, so isApplied no longer
            // matches the deleted theme.
            ThemePrefrenceManager.setDefaultTheme(activity, false);
            Utils.themeSaveModel = ThemePrefrenceManager.getCurrantTheme(activity);
        }
    }

    /** Opens the theme in the editor; from, when given, names the list it came from. */
    static void startEditor(Activity activity, StaticThemeModel model, boolean fromDiyList, String from) {
        Intent intent = new Intent(activity, CreateCustomThemeActivity.class);
        intent.putExtra("thmeEdit", true);
        intent.putExtra("fromDiyList", fromDiyList);
        // A null from leaves the extra out instead of putting a null.
        if (from != null) intent.putExtra("from", from);
        intent.putExtra("themeName", model.name);
        intent.putExtra("folderName", model.folderName);
        activity.startActivity(intent);
    }

    /**
     * A chooser sharing the theme's name and the app's store link and, for a saved theme ("sdcard")
     * whose preview is on disk, the preview picture.
     */
    static Intent shareChooser(Context context, String name, StaticThemeModel model, String packageName, String from) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, name + "\nhttps://play.google.com/store/apps/details?id=" + packageName);
        String preview = previewPath(model);
        // The picture is attached only for a saved theme whose preview exists on disk; otherwise
        // the share is text only.
        if ("sdcard".equals(from) && preview != null && new File(preview).exists()) {
            // The file goes out as a FileProvider content URI under the authority packageName +
            // ".provider", and the receiver gets read permission for it.
            Uri uri = FileProvider.getUriForFile(context, packageName + ".provider", new File(preview));
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            share.setType("text/plain");
        }
        return Intent.createChooser(share, context.getString(R.string.theme_list_share_via));
    }

    public static void deleteRecursive(File file) {
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursive(child);
        }
        // Runs after the children are gone, because File.delete removes a folder only when it is
        // empty.
        file.delete();
    }
}
