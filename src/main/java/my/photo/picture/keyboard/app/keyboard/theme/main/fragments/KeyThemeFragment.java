/*
 * Lists the server's key styles in a four-column grid and, when one is tapped, makes sure its
 * images are on disk before handing their folder to CreateCustomThemeActivity. load fills the
 * shared keys list through the DiykeyInterface callbacks and redraws the grid once they end.
 * keyClicked chooses between applying an unpacked folder, the premium dialog and a download.
 * download fetches a zip beside the folder, unzip flattens it into the folder, and apply saves the
 * chosen index under key_pos_tmp, which onBindViewHolder reads to draw the tick. binding is null
 * between onDestroyView and the next onCreateView, so every late callback checks it first.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.bumptech.glide.Glide;
import com.example.base.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentDiyKeyBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ItemKeythemeBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces.DiykeyInterface;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.DiyKeyApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.KeyThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;

/**
 * The DIY editor's key tab: the server's key styles (DiyKeyApi); a tapped style (premium ones
 * after the premium dialog) is downloaded, unpacked into DIYKeys/&lt;name&gt;/ and shown on the
 * preview's keys. Its settings are key colour, keyboard height and key transparency.
 */
public class KeyThemeFragment extends Fragment {

    /**
     * Null after onDestroyView; the network callbacks return early when they see that.
     */
    private FragmentDiyKeyBinding binding;
    /**
     * Indices into this list are what key_pos_tmp stores and what the adapter binds, so its order
     * must match between a tap and the next redraw.
     */
    private final ArrayList<KeyThemeModel> keys = new ArrayList<>();
    private KeyAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDiyKeyBinding.inflate(inflater, container, false);
        binding.rvKeyList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new KeyAdapter();
        binding.rvKeyList.setAdapter(adapter);
        // Both retry buttons rerun load, which empties keys first, so a retry replaces the list
        // instead of appending to it.
        binding.clNoInternetlayout.mrlRefresh.setOnClickListener(v -> load());
        binding.clNoDatalayout.mrlServerRefresh.setOnClickListener(v -> load());
        load();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible && isAdded() && getActivity() instanceof CreateCustomThemeActivity) {
            ((CreateCustomThemeActivity) getActivity()).showTabSettings("from_key", getString(R.string.color),
                    getString(R.string.diy_setting_height), getString(R.string.diy_setting_transparency));
        }
    }

    private void load() {
        // Cleared before the request so a second load does not duplicate entries; the grid only
        // redraws in onsccess.
        keys.clear();
        new DiyKeyApi().getDataFromServer(requireActivity(), "", new DiykeyInterface<KeyThemeModel>() {
            @Override
            public void preload() {
                // Hides both error layouts so a retry after a failure starts with only the spinner
                // showing.
                binding.progress.setVisibility(View.VISIBLE);
                binding.clNoInternetlayout.getRoot().setVisibility(View.GONE);
                binding.clNoDatalayout.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void add(ArrayList<KeyThemeModel> list) {
                // Only appends; the adapter is told in onsccess, after every batch has arrived.
                keys.addAll(list);
            }

            @Override
            public void onsccess() {
                // The reply can arrive after the view is gone, when binding is null and the views
                // no longer exist.
                if (binding == null) return;
                binding.progress.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onfailed() {
                if (binding == null) return;
                binding.progress.setVisibility(View.GONE);
                binding.clNoDatalayout.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onNetfailed() {
                if (binding == null) return;
                binding.progress.setVisibility(View.GONE);
                binding.clNoInternetlayout.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    private void keyClicked(int position) {
        KeyThemeModel key = keys.get(position);
        // The path is getFilePath plus "DIYKeys" as plain text, then the style's name as a child,
        // e.g. name "neon" gives <filePath>DIYKeys/neon.
        File folder = new File(CommonExtKt.getFilePath(requireContext()) + "DIYKeys", key.getName());
        // key_normal.png present means an earlier download was unpacked, so the style is applied
        // with no network call and no premium check.
        if (new File(folder, "key_normal.png").exists()) {
            apply(position, folder);
        } else if (key.getIsPremium() && !StaticMethod.checkIsAppAdFree(requireContext())) {
            CommonExtKt.showPremiumDownloadDialog(requireActivity(), "diy", "key_unlock_all_get_premium",
                    getString(R.string.diy_key_premium), () -> {
                        download(position, folder);
                        return Unit.INSTANCE;
                    });
        } else {
            download(position, folder);
        }
    }

    /** Downloads the key style's zip next to folder and unpacks it into folder. */
    private void download(int position, File folder) {
        // The zip sits beside the target folder, e.g. DIYKeys/neon.zip next to DIYKeys/neon.
        File zip = new File(folder.getParentFile(), folder.getName() + ".zip");
        // Creates DIYKeys first so the download has a directory to write into.
        folder.getParentFile().mkdirs();
        binding.progreess.setVisibility(View.VISIBLE);
        AndroidNetworking.download(keys.get(position).getKeyData(), folder.getParent(), zip.getName()).build().startDownload(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                if (binding == null) return;
                binding.progreess.setVisibility(View.GONE);
                // apply runs only after unzip returns; an IOException skips apply and shows a
                // toast instead.
                try {
                    unzip(zip, folder);
                    apply(position, folder);
                } catch (IOException e) {
                    Toast.makeText(requireContext(), R.string.something_went_wrong_Please_Try_Again_Later, Toast.LENGTH_SHORT).show();
                }
                // The zip is deleted whether unpacking worked or not.
                zip.delete();
            }

            @Override
            public void onError(ANError error) {
                if (binding == null) return;
                binding.progreess.setVisibility(View.GONE);
                Toast.makeText(requireContext(), R.string.something_went_wrong_Please_Try_Again_Later, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void apply(int position, File folder) {
        // Stores the list index, not the name, so the tick follows whatever style sits at that
        // index in keys.
        PreferenceManager.saveData(requireContext(), "key_pos_tmp", position);
        ((CreateCustomThemeActivity) requireActivity()).setKeyImages(folder.getAbsolutePath());
        // Rebinds every row so the old tick disappears and the new one shows.
        adapter.notifyDataSetChanged();
    }

    private static void unzip(File zip, File folder) throws IOException {
        folder.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Keeps only the last path element of each entry, so "keys/key_normal.png" becomes
                // folder/key_normal.png and nested folders are flattened.
                File out = new File(folder, new File(entry.getName()).getName());
                // Directory entries are skipped; only files are written.
                if (entry.isDirectory()) continue;
                try (OutputStream o = new FileOutputStream(out)) {
                    // read returns -1 at the end of the current entry, which stops this loop
                    // before getNextEntry moves on.
                    for (int n; (n = in.read(buffer)) > 0; ) o.write(buffer, 0, n);
                }
            }
        }
    }

    private class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemKeythemeBinding item;

            Holder(ItemKeythemeBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemKeythemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            KeyThemeModel key = keys.get(position);
            // The row is chosen when its index equals the saved one; the default -1 matches no
            // row.
            boolean chosen = PreferenceManager.getIntData(requireContext(), "key_pos_tmp", -1) == position;
            holder.item.imageTick.setVisibility(chosen ? View.VISIBLE : View.GONE);
            holder.item.flSelection.setVisibility(chosen ? View.VISIBLE : View.GONE);
            holder.item.imgPremium.setVisibility(key.getIsPremium() ? View.VISIBLE : View.GONE);
            Glide.with(holder.itemView).load(key.getPreviewImg()).placeholder(R.drawable.ic_placeholder_diy).into(holder.item.imageView1);
            // The position is read at click time, so a reused holder reports its current index
            // rather than the one it was first bound with.
            holder.item.imageView1.setOnClickListener(v -> keyClicked(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return keys.size();
        }
    }
}
