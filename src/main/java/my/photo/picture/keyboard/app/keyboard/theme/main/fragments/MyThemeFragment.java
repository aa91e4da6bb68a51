/*
 * Builds the "my themes" page from three sources: DIY theme folders in app storage, one folder per
 * store download, and the pictures in assets/background. loadThemes rebuilds all three adapters
 * every time it runs, from onCreateView, pull to refresh, or onResume when
 * StaticMethod.isMyThemeRefreshNeeded is set. All three adapters share adLauncher, whose result
 * tells each one to finish its pending action. The built-in list is a RecyclerView adapter shown
 * in gridView1 through the GridRows bridge.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentMyThemeBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DiyThemeListActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.CustomThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.MyDownloadedThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.MyThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;

/**
 * The profile's "my themes" page: the DIY themes the user made (customRecyler), the themes
 * downloaded from the store (rvDownloadedTheme) and the app's built-in themes (gridView1), each
 * with apply, edit, share and delete; "create" opens the DIY editor and the DIY header the full
 * DIY list. Pull to refresh reloads, and so does coming back once a list elsewhere changed
 * (StaticMethod.isMyThemeRefreshNeeded). mLastDialogClicked is the time a theme dialog last opened,
 * which the theme lists use to ignore a second tap within 900 ms.
 */
public class MyThemeFragment extends Fragment {

    /**
     * Static, so it is shared by every instance and by the adapters that read and set it.
     */
    public static long mLastDialogClicked = 0;

    private FragmentMyThemeBinding binding;
    private CustomThemeAdapter customAdapter;
    private MyDownloadedThemeAdapter downloadedAdapter;
    private MyThemeAdapter builtInAdapter;

    /** The lists' interstitials may leave through this launcher; on return the pending action ends. */
    private final ActivityResultLauncher<Intent> adLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Adapters are null until the first loadThemes, hence the checks; after a reload
                // only the newest adapters are told.
                if (customAdapter != null) customAdapter.callAfterAdComplete();
                if (downloadedAdapter != null) downloadedAdapter.callAfterAdComplete();
                if (builtInAdapter != null) builtInAdapter.callAfterAdComplete();
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyThemeBinding.inflate(inflater, container, false);
        // Both lists use two columns.
        binding.customRecyler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvDownloadedTheme.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Nested scrolling is off so these lists do not scroll on their own inside the page.
        binding.customRecyler.setNestedScrollingEnabled(false);
        binding.rvDownloadedTheme.setNestedScrollingEnabled(false);
        // goToDiy gets the launcher for its ad and a callback that opens the editor for a new
        // theme, neither editing nor from the DIY list.
        binding.imgcustomizeLayoutClick.setOnClickListener(v -> new CallDiy().goToDiy(requireActivity(), adLauncher, () -> {
            Intent intent = new Intent(requireActivity(), CreateCustomThemeActivity.class);
            intent.putExtra("thmeEdit", false);
            intent.putExtra("fromDiyList", false);
            startActivity(intent);
        }));
        binding.customlay.setOnClickListener(v -> startActivity(new Intent(requireActivity(), DiyThemeListActivity.class)));
        binding.srlTheme.setOnRefreshListener(() -> {
            loadThemes();
            // Loading is synchronous, so the refresh spinner can be turned off as soon as
            // loadThemes returns.
            binding.srlTheme.setRefreshing(false);
        });
        loadThemes();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one change elsewhere causes one reload; without
        // a view there is nothing to reload.
        if (StaticMethod.isMyThemeRefreshNeeded && binding != null) {
            StaticMethod.isMyThemeRefreshNeeded = false;
            loadThemes();
        }
    }

    /** Reads the three lists from storage and the assets and shows them. */
    public void loadThemes() {
        ArrayList<StaticThemeModel> diy = new ArrayList<>();
        DiyThemeListActivity.readThemeFolders(new File(CommonExtKt.getDiyDefaultTheme(requireContext())).listFiles(), diy);
        // A new adapter is built on each load, replacing the old one.
        customAdapter = new CustomThemeAdapter(requireActivity(), diy, adLauncher);
        binding.customRecyler.setAdapter(customAdapter);
        // The create hints show only when there are no DIY themes.
        int noDiy = diy.isEmpty() ? View.VISIBLE : View.GONE;
        binding.tvCustomizeThemeDes.setVisibility(noDiy);
        binding.tvCustomizeThemetap.setVisibility(noDiy);

        ArrayList<StaticThemeModel> downloaded = downloadedThemes();
        downloadedAdapter = new MyDownloadedThemeAdapter(requireActivity(), downloaded, adLauncher);
        binding.rvDownloadedTheme.setAdapter(downloadedAdapter);
        // The downloaded heading and list are hidden together when nothing was downloaded.
        int anyDownloaded = downloaded.isEmpty() ? View.GONE : View.VISIBLE;
        binding.tvDownloadedTheme.setVisibility(anyDownloaded);
        binding.rvDownloadedTheme.setVisibility(anyDownloaded);

        builtInAdapter = new MyThemeAdapter(requireActivity(), builtInThemes(), adLauncher);
        binding.gridView1.setAdapter(new GridRows(builtInAdapter));
        binding.staticProgress.setVisibility(View.GONE);
    }

    /** One theme per folder of the store's download folder, shown by its first picture. */
    private ArrayList<StaticThemeModel> downloadedThemes() {
        ArrayList<StaticThemeModel> themes = new ArrayList<>();
        // Only directories count; a missing or unreadable folder makes listFiles return null,
        // which gives an empty list.
        File[] folders = new File(CommonExtKt.getThemeDownloadPath(requireContext())).listFiles(File::isDirectory);
        if (folders == null) return themes;
        for (File folder : folders) {
            // Case-insensitive, and the name needs at least one character before the dot: "BG.JPG"
            // and "a.webp" match, ".png" does not.
            File[] pictures = folder.listFiles((dir, name) -> name.matches("(?i).+\\.(png|jpe?g|gif|webp)"));
            if (pictures == null || pictures.length == 0) continue;
            StaticThemeModel model = new StaticThemeModel();
            model.name = folder.getName();
            model.folderName = folder.getAbsolutePath();
            // listFiles gives no fixed order, so which picture becomes the preview depends on the
            // file system.
            model.bgPath = pictures[0].getAbsolutePath();
            // Downloaded themes all get white text and light-gray hints.
            model.textColor = Color.WHITE;
            model.hintColor = Color.LTGRAY;
            themes.add(model);
        }
        return themes;
    }

    /** The keyboard backgrounds shipped in assets/background/, as the built-in default theme has them. */
    private ArrayList<StaticThemeModel> builtInThemes() {
        ArrayList<StaticThemeModel> themes = new ArrayList<>();
        String[] pictures = null;
        try {
            // A failed asset listing is treated like having no built-in themes.
            pictures = requireContext().getAssets().list("background");
        } catch (Exception ignored) {
        }
        if (pictures == null) return themes;
        for (int i = 0; i < pictures.length; i++) {
            StaticThemeModel model = new StaticThemeModel().withPlainSettings();
            // Names follow the asset index: 0 gives "Default", 1 gives "Default 2", 2 gives
            // "Default 3".
            model.name = i == 0 ? "Default" : "Default " + (i + 1);
            // The path is relative to assets, which fromAsset marks.
            model.bgPath = "background/" + pictures[i];
            model.fromAsset = true;
            model.from = "default";
            themes.add(model);
        }
        return themes;
    }

    /** Shows the built-in themes' rows, made by MyThemeAdapter, in the grid. */
    private static class GridRows extends BaseAdapter {
        private final MyThemeAdapter rows;

        GridRows(MyThemeAdapter rows) {
            this.rows = rows;
            // Only whole-list changes, range changes and removals are forwarded, each as a full
            // notifyDataSetChanged on the grid.
            rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return rows.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return rows.themes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder rides in the view's tag, so a recycled view keeps its holder and is only
            // rebound; createViewHolder and bindViewHolder call the adapter's own create and bind
            // methods with view type 0.
            MyThemeAdapter.ViewHolder holder = convertView == null ? rows.createViewHolder(parent, 0) : (MyThemeAdapter.ViewHolder) convertView.getTag();
            holder.itemView.setTag(holder);
            rows.bindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
