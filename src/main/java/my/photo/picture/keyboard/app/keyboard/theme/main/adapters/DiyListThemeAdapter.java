package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.base.preference.PreferenceManager;
import com.example.base.utils.auto_enable_switch.UncachedInputMethodManagerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemMyThemeBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DiyThemeListActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The saved DIY themes. Tapping a theme applies it behind an interstitial; its "more" button opens
 * the theme dialog (apply, edit, share, delete, upload). The pending action (2 apply, 1 edit) and
 * row are kept here so callAfterAdComplete can finish them when an ad went out through the result
 * launcher. noDataFound runs when the last theme is deleted.
 */
public class DiyListThemeAdapter extends RecyclerView.Adapter<DiyListThemeAdapter.ViewHolder> {
    /** Context the dialogs and system services of the action listeners use. */
    public static Context appContext;

    private final Activity activity;
    private final ArrayList<StaticThemeModel> themeList;
    private final Runnable noDataFound;
    private final ActivityResultLauncher<Intent> adControl;
    private final String adUnitId;
    private String selectedThemeName;
    private int clickAction;
    private int selectedPosition = -1;

    public DiyListThemeAdapter(Activity activity, Context context, ArrayList<StaticThemeModel> themeList, Runnable noDataFound, ActivityResultLauncher<Intent> adControl) {
        this.activity = activity;
        appContext = context;
        this.themeList = themeList;
        this.noDataFound = noDataFound;
        this.adControl = adControl;
        this.adUnitId = activity.getClass().getSimpleName();
        if (themeList.isEmpty()) noDataFound.run();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMyThemeBinding binding;
        private final TextView titleView;

        public ViewHolder(ItemMyThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.titleView = binding.textView1;
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }
    }

    public static void setSelectedThemeName(DiyListThemeAdapter adapter, String name) {
        adapter.selectedThemeName = name;
    }

    public static void setClickAction(DiyListThemeAdapter adapter, int action) {
        adapter.clickAction = action;
    }

    public static void setSelectedPosition(DiyListThemeAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }

    public static Activity getActivity(DiyListThemeAdapter adapter) {
        return adapter.activity;
    }

    public static String getAdUnitId(DiyListThemeAdapter adapter) {
        return adapter.adUnitId;
    }

    public static ActivityResultLauncher<Intent> getAdControl(DiyListThemeAdapter adapter) {
        return adapter.adControl;
    }

    public static List getThemeList(DiyListThemeAdapter adapter) {
        return adapter.themeList;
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
        holder.titleView.setText(model.name);
        String preview = model.itemPath != null ? model.itemPath : model.bgPath;
        Glide.with(activity).load(preview == null ? null : new File(preview)).placeholder(R.drawable.ic_placeholder_321).into(holder.binding.imageView1);
        boolean applied = Utils.themeSaveModel != null && model.name != null && model.name.equals(Utils.themeSaveModel.getThemeName());
        holder.binding.ivCheckbox.setVisibility(applied ? View.VISIBLE : View.GONE);
        holder.binding.optionLayout.setVisibility(View.GONE);
        holder.binding.rlMainTheme.setOnClickListener(new DiyListThemeAdapter$ThemeItemClickListener(this, model.name, position));
        holder.binding.relMore.setOnClickListener(new DiyListThemeAdapter$ThemeItemClickListener2(this, position, holder, model));
    }

    /** After the tap's interstitial: applies the tapped theme. */
    public static void onInterstitialClosed(DiyListThemeAdapter adapter, int position, String themeName) {
        if (position < 0 || position >= adapter.themeList.size()) return;
        if (PreferenceManager.getBooleanData(adapter.activity, "is_custom_font_enabled", false)) {
            adapter.checkFontTemplate(position);
        } else {
            adapter.setDiYTheme(position, true);
        }
    }

    /** Finishes the apply (2) or edit (1) whose ad left the app through the result launcher. */
    public void callAfterAdComplete() {
        int action = clickAction;
        clickAction = 0;
        if (action == 2) {
            onInterstitialClosed(this, selectedPosition, selectedThemeName);
        } else if (action == 1 && selectedPosition >= 0 && selectedPosition < themeList.size()) {
            openDiyEditor(this, selectedPosition);
        }
    }

    /** Applies the theme with its own font, or with the default font when that font file is gone. */
    public void checkFontTemplate(int position) {
        StaticThemeModel model = themeList.get(position);
        if (model.fontPath != null && !model.fontPath.isEmpty() && !"Default".equals(model.fontPath) && !new File(model.fontPath).exists()) {
            model.fontPath = "Default";
        }
        setDiYTheme(position, true);
    }

    public void setDiYTheme(int position, boolean showToast) {
        StaticThemeModel model = themeList.get(position);
        MyThemeAdapter.applyStaticTheme(activity, model);
        selectedThemeName = model.name;
        if (showToast) Toast.makeText(activity, activity.getString(R.string.theme_list_applied), Toast.LENGTH_SHORT).show();
        notifyDataSetChanged();
    }

    public static void deleteTheme(DiyListThemeAdapter adapter, int position, String type, String packName, ViewHolder holder) {
        if (position < 0 || position >= adapter.themeList.size()) return;
        StaticThemeModel model = adapter.themeList.get(position);
        boolean applied = Utils.themeSaveModel != null && model.name != null && model.name.equals(Utils.themeSaveModel.getThemeName());
        if (model.folderName != null) MyThemeAdapter.deleteRecursive(new File(model.folderName));
        adapter.themeList.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, adapter.themeList.size() - position);
        if (applied) {
            ThemePrefrenceManager.setDefaultTheme(adapter.activity, false);
            Utils.themeSaveModel = ThemePrefrenceManager.getCurrantTheme(adapter.activity);
        }
        Toast.makeText(adapter.activity, adapter.activity.getString(R.string.theme_list_deleted), Toast.LENGTH_SHORT).show();
        if (adapter.themeList.isEmpty()) adapter.noDataFound.run();
    }

    public static void openDiyEditor(DiyListThemeAdapter adapter, int position) {
        StaticThemeModel model = adapter.themeList.get(position);
        Intent intent = new Intent(adapter.activity, CreateCustomThemeActivity.class);
        intent.putExtra("thmeEdit", true);
        intent.putExtra("fromDiyList", true);
        intent.putExtra("themeName", model.name);
        intent.putExtra("folderName", model.folderName);
        adapter.activity.startActivity(intent);
    }

    /** Shares the theme's preview picture with its name and the app's store link. */
    public void shareApp(Context context, String name, String packageName, int position, String from) {
        StaticThemeModel model = themeList.get(position);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, name + "\nhttps://play.google.com/store/apps/details?id=" + packageName);
        String preview = model.itemPath != null ? model.itemPath : model.bgPath;
        if ("sdcard".equals(from) && preview != null && new File(preview).exists()) {
            Uri uri = FileProvider.getUriForFile(context, packageName + ".provider", new File(preview));
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            share.setType("text/plain");
        }
        Intent chooser = Intent.createChooser(share, context.getString(R.string.theme_list_share_via));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Publishes the theme to the community the same way the "My theme" list does. */
    public void UploadTheme(int position) {
        CustomThemeAdapter uploader = new CustomThemeAdapter(activity, themeList, adControl);
        // The uploaded row is renamed in the shared list; its refresh is passed on to this list.
        uploader.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }
        });
        uploader.UploadTheme(position);
    }

    /**
     * Checks every 200 ms, after the user was sent to the input settings, whether this keyboard is
     * enabled; once it is, brings the DIY list back to the front.
     */
    public static class ImeSettingsPoller {
        private final Context context;
        private final InputMethodManager inputMethodManager;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public ImeSettingsPoller(Context context, InputMethodManager inputMethodManager) {
            this.context = context;
            this.inputMethodManager = inputMethodManager;
        }

        public void startPollingImeSettings() {
            handler.postDelayed(() -> {
                if (UncachedInputMethodManagerUtils.Companion.isThisImeEnabled(context, inputMethodManager)) {
                    Intent back = new Intent(context, DiyThemeListActivity.class);
                    back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(back);
                } else {
                    startPollingImeSettings();
                }
            }, 200L);
        }
    }
}
