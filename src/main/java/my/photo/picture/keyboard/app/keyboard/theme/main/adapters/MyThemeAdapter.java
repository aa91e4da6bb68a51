package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.base.events.AppEventHandler;
import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;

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
    public final Context context;
    public final ArrayList<StaticThemeModel> themes;
    /** Purpose name of the interstitials shown from this list. */
    public final String adUnitId;
    /** Launcher through which the ads may leave the app; its result calls callAfterAdComplete. */
    public final ActivityResultLauncher<Intent> screenTag;
    public final ActivityResultLauncher<Intent> eventPrefix;
    public int actionType;
    public int pendingAction;
    public int selectedPosition = -1;
    public ThemeDialog pendingDialog;
    public String selectedThemeId;

    public MyThemeAdapter(Activity activity, ArrayList<StaticThemeModel> themes, ActivityResultLauncher<Intent> adLauncher) {
        this.activity = activity;
        this.context = activity;
        this.themes = themes;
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
        holder.binding.textView1.setText(model.name);
        String preview = model.itemPath != null ? model.itemPath : model.bgPath;
        Glide.with(activity).load(preview == null ? null : new File(preview)).placeholder(R.drawable.ic_placeholder_321).into(holder.binding.imageView1);
        holder.binding.ivCheckbox.setVisibility(isApplied(model) ? View.VISIBLE : View.GONE);
        holder.binding.uploadThemeLayout.setVisibility(View.GONE);
        holder.binding.deleleThemeLayout.setOnClickListener(newDeleteListener(model, position));
        holder.binding.shareThemeLayout.setOnClickListener(v -> shareTheme(model));
        holder.binding.rlMainTheme.setOnClickListener(v -> showThemeDialog(position));
    }

    public boolean isApplied(StaticThemeModel model) {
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
        boolean diy = "Diy".equals(model.from);
        ThemeDialog dialog = new ThemeDialog(activity).setAnimationEnable(true).setApplied(isApplied(model))
                .setAllowDelete(false).setAllowEdit(true).setAllowUpload(false).setOnlineTheme(!diy).setCustomTheme(diy)
                .setTitleText(model.name).setImagePath(model.bgPath, R.drawable.ic_placeholder_321);
        dialog.setApplyListener(diy ? new ApplyThemeDialogListener(this, model.name, position) : new ApplyThemeListener(this, model.name, position));
        if (diy) {
            dialog.setEditListener(new EditThemeSecondListener(this, position));
        } else if (model.fromAsset) {
            dialog.setEditListener(new EditThemeThirdListener(this, position));
        } else {
            dialog.setEditListener(new EditThemeListener(this, position));
        }
        dialog.setShareListener(d -> {
            d.dismiss();
            shareTheme(model);
        });
        dialog.show();
    }

    public static void applyTheme(MyThemeAdapter adapter, ThemeDialog dialog, int position) {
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
        int action = pendingAction != 0 ? pendingAction : actionType;
        pendingAction = 0;
        actionType = 0;
        if (selectedPosition < 0 || selectedPosition >= themes.size()) return;
        switch (action) {
            case 1:
                deleteTheme(this, selectedPosition, selectedThemeId);
                break;
            case 2:
            case 3:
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
        if (position < 0 || position >= themes.size()) return;
        applyStaticTheme(activity, themes.get(position));
        Toast.makeText(activity, activity.getString(R.string.theme_list_applied), Toast.LENGTH_SHORT).show();
        notifyDataSetChanged();
    }

    /** Deletes the theme's folder; a deleted current theme gives way to the default theme. */
    public void deleteAt(int position, String themeId) {
        if (position < 0 || position >= themes.size()) return;
        StaticThemeModel model = themes.get(position);
        boolean wasApplied = isApplied(model);
        if (themeId != null && !themeId.isEmpty()) deleteRecursive(new File(themeId));
        themes.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, themes.size() - position);
        if (wasApplied) {
            ThemePrefrenceManager.setDefaultTheme(activity, false);
            Utils.themeSaveModel = ThemePrefrenceManager.getCurrantTheme(activity);
        }
    }

    public void openEditor(int position) {
        if (position < 0 || position >= themes.size()) return;
        StaticThemeModel model = themes.get(position);
        Intent intent = new Intent(activity, CreateCustomThemeActivity.class);
        intent.putExtra("thmeEdit", true);
        intent.putExtra("fromDiyList", false);
        intent.putExtra("from", getContext(this));
        intent.putExtra("themeName", model.name);
        intent.putExtra("folderName", model.folderName);
        activity.startActivity(intent);
    }

    public void shareTheme(StaticThemeModel model) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(getContext(this), context.getString(com.example.base.R.string.profile_share_theme), new Bundle(), false);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, model.name + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.theme_list_share_via)));
    }

    /** Makes a listed theme the keyboard's current theme. */
    public static void applyStaticTheme(Context context, StaticThemeModel m) {
        String background = m.bgPath != null ? m.bgPath : m.itemPath;
        ThemeSaveModel theme = new ThemeSaveModel(context, m.name, background, m.fromAsset, m.from == null ? "sdcard" : m.from,
                m.packName == null ? context.getPackageName() : m.packName, m.textColor, m.hintColor, m.fontPath,
                m.isPreviewColorChange, m.menu_color_check_save, m.text_shadow, m.effect_on, m.prevEnable,
                m.live_preview_color, m.menu_color_final, m.KeyTrans, m.selectedSountID, m.effect_pos,
                m.suggestiontextsize, m.textsize, m.text_shadow_value, m.keyboard_gif_bigPreview,
                m.keyboard_gif_smallPreview, m.gif_bg_image, m.effect_path, "", "", "", "", false, "", "");
        Utils.themeSaveModel = theme;
        Utils.onlineThemeSelected = false;
        ThemePrefrenceManager.setTheme(context, theme, true, false);
        PreferenceManager.saveData(context, "onlineThemeSelected", false);
        PreferenceManager.saveData(context, "folderName", m.folderName == null ? "" : m.folderName);
        PreferenceManager.saveData(context, "packName", theme.getPackName());
        PreferenceManager.saveData(context, "effect_on", m.effect_on);
        PreferenceManager.saveData(context, "effect_path", m.effect_path == null ? "" : m.effect_path);
        PreferenceManager.saveData(context, "effect_pos", m.effect_pos);
    }

    public static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursive(child);
        }
        file.delete();
    }
}
