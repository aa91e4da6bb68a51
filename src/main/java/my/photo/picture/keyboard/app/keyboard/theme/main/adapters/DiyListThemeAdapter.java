/*
 * Lists the saved StaticThemeModel themes in ItemMyThemeBinding rows with the option bar hidden,
 * marking the applied row through MyThemeAdapter.isApplied. Row and more-button taps go to
 * separate listener classes, and the static setters and getters expose this adapter's private
 * state to code that holds only the adapter. After an interstitial, onInterstitialClosed applies
 * the theme; when the ad went out through adControl, callAfterAdComplete replays the stored action
 * instead. Applying goes through checkFontTemplate or straight to setDiYTheme, chosen by the
 * is_custom_font_enabled preference, and deleting calls noDataFound once the list is empty.
 * Uploading reuses CustomThemeAdapter's publish flow on the same list.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemMyThemeBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DiyThemeListActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;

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
    /**
     * Action codes read by callAfterAdComplete: 2 applies, 1 edits, 0 does nothing.
     */
    private int clickAction;
    /**
     * -1 means no row has been picked yet.
     */
    private int selectedPosition = -1;

    public DiyListThemeAdapter(Activity activity, Context context, ArrayList<StaticThemeModel> themeList, Runnable noDataFound, ActivityResultLauncher<Intent> adControl) {
        this.activity = activity;
        appContext = context;
        this.themeList = themeList;
        this.noDataFound = noDataFound;
        this.adControl = adControl;
        // The interstitial name is the activity's simple class name.
        this.adUnitId = activity.getClass().getSimpleName();
        // Called from the constructor, so an empty list shows the empty state before any row is
        // bound.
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
        MyThemeAdapter.bindRow(activity, holder.binding, model, MyThemeAdapter.isApplied(model));
        // The option bar is hidden here; the more button takes its place.
        holder.binding.optionLayout.setVisibility(View.GONE);
        // The row listener gets the theme name and the bind-time position.
        holder.binding.rlMainTheme.setOnClickListener(new DiyListThemeAdapter$ThemeItemClickListener(this, model.name, position));
        holder.binding.relMore.setOnClickListener(new DiyListThemeAdapter$ThemeItemClickListener2(this, position, holder, model));
    }

    /** After the tap's interstitial: applies the tapped theme. */
    public static void onInterstitialClosed(DiyListThemeAdapter adapter, int position, String themeName) {
        // Guards against -1 and against a position left stale by a deletion while the ad was
        // showing.
        if (position < 0 || position >= adapter.themeList.size()) return;
        // The preference defaults to false, so without it the theme is applied directly.
        if (PreferenceManager.getBooleanData(adapter.activity, "is_custom_font_enabled", false)) {
            adapter.checkFontTemplate(position);
        } else {
            adapter.setDiYTheme(position, true);
        }
    }

    /** Finishes the apply (2) or edit (1) whose ad left the app through the result launcher. */
    public void callAfterAdComplete() {
        int action = clickAction;
        // Cleared first so repeated calls do nothing.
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
        // Only a real font path that no longer exists is replaced: null, empty or "Default" are
        // left alone, while a deleted "/x/f.ttf" becomes "Default". The change is made on the
        // model in the list, so it lasts for later binds.
        if (model.fontPath != null && !model.fontPath.isEmpty() && !"Default".equals(model.fontPath) && !new File(model.fontPath).exists()) {
            model.fontPath = "Default";
        }
        setDiYTheme(position, true);
    }

    public void setDiYTheme(int position, boolean showToast) {
        StaticThemeModel model = themeList.get(position);
        // Set before showApplied so any refresh it causes sees the new name.
        selectedThemeName = model.name;
        MyThemeAdapter.showApplied(activity, this, model, showToast);
    }

    public static void deleteTheme(DiyListThemeAdapter adapter, int position, String type, String packName, ViewHolder holder) {
        if (position < 0 || position >= adapter.themeList.size()) return;
        StaticThemeModel model = adapter.themeList.get(position);
        // The applied state is read before removal and handed to removeTheme together with the
        // folder.
        MyThemeAdapter.removeTheme(adapter.activity, adapter, adapter.themeList, position, model.folderName, MyThemeAdapter.isApplied(model));
        Toast.makeText(adapter.activity, adapter.activity.getString(R.string.theme_list_deleted), Toast.LENGTH_SHORT).show();
        // Checked after removal, so deleting the last theme shows the empty state.
        if (adapter.themeList.isEmpty()) adapter.noDataFound.run();
    }

    public static void openDiyEditor(DiyListThemeAdapter adapter, int position) {
        // The flag is true here and false in CustomThemeAdapter's editor call, and no screen name
        // is passed.
        MyThemeAdapter.startEditor(adapter.activity, adapter.themeList.get(position), true, null);
    }

    /** Shares the theme's preview picture with its name and the app's store link. */
    public void shareApp(Context context, String name, String packageName, int position, String from) {
        Intent chooser = MyThemeAdapter.shareChooser(context, name, themeList.get(position), packageName, from);
        // Needed because the given context may not be an activity, and starting an activity from
        // such a context requires a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Publishes the theme to the community the same way the "My theme" list does. */
    public void UploadTheme(int position) {
        // A CustomThemeAdapter built over the same list and launcher only to run its upload flow;
        // it is not attached to any RecyclerView.
        CustomThemeAdapter uploader = new CustomThemeAdapter(activity, themeList, adControl);
        // The uploaded row is renamed in the shared list; its refresh is passed on to this list.
        uploader.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Only range-change notices are passed on; insertions or removals the uploader
                // reports are not.
                notifyItemRangeChanged(positionStart, itemCount);
            }
        });
        uploader.UploadTheme(position);
    }

    /** Once this keyboard is enabled in the input settings, brings the DIY list back to the front. */
    public static class ImeSettingsPoller extends ImeEnabledPoller {
        public ImeSettingsPoller(Context context, InputMethodManager inputMethodManager) {
            // NEW_TASK lets a non-activity context start the list, and CLEAR_TOP with SINGLE_TOP
            // brings an existing list forward instead of stacking a new one.
            super(context, inputMethodManager, new Intent(context, DiyThemeListActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }
}
