/*
 * Lists the packs in the static EmojiDowonloadedFolder, reloaded from disk on every resume and
 * whenever the detail screen returns. Positions in that list are the positions put into intents,
 * including by WAStickerDetailInfoActivity. A drag starts only from a row's handle, each move
 * swaps two entries in the shared list, and the order is saved right away.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.WaItemDownloadedStickerBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities.WAStickerDownloadedDetailActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper.ItemTouchHelperAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.helper.StickerUtils;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.listeners.OnStartDragListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiDownloadedDataModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiListDowanload;

/**
 * The downloaded sticker packs page: the packs under the sticker folder (EmojiDowonloadedFolder,
 * filled by updateSticker in the saved order, which also keeps a copy in TempStickers). A tap opens
 * the pack's detail screen, which deletes, shares or adds it to WhatsApp; a row dragged by its handle
 * (ivDrag) moves, and the new order is saved (StickerUtils.saveStickerSort).
 */
public class WAStickerDownloadFragment extends Fragment implements OnStartDragListener {

    /**
     * Static and shared with WAStickerDetailInfoActivity, which looks packs up in it by name.
     * updateSticker refills it.
     */
    public static ArrayList<WAEmojiDownloadedDataModel> EmojiDowonloadedFolder = new ArrayList<>();
    public static ArrayList<WAEmojiDownloadedDataModel> TempStickers = new ArrayList<>();

    private RecyclerView list;
    private View empty;

    /**
     * Drags go only up or down. The swipe flags are 0, so rows cannot be swiped away.
     */
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
            ((ItemTouchHelperAdapter) recyclerView.getAdapter()).onItemMove(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long-press dragging is off, so only the handle starts a drag, through onStartDrag.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    });

    /**
     * Registered as a field, before the fragment starts. Any return from the detail screen, such
     * as after a delete, reloads the list.
     */
    private final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> show());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.wa_fragment_downloaded_stickerlist, container, false);
        list = root.findViewById(R.id.rv_downloaded_sticker);
        empty = root.findViewById(R.id.tv_no_sticker);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        itemTouchHelper.attachToRecyclerView(list);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        show();
    }

    private void show() {
        // Refills the static list from disk before the new adapter reads it.
        UtilsKt.updateSticker(requireContext(), CommonExtKt.getStickerFilePath(requireContext()));
        empty.setVisibility(EmojiDowonloadedFolder.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new PacksAdapter());
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /** The downloaded packs, one row each; a row dragged by its handle moves and the order is saved. */
    private class PacksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WaItemDownloadedStickerBinding row = WaItemDownloadedStickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WaItemDownloadedStickerBinding row = WaItemDownloadedStickerBinding.bind(holder.itemView);
            WAEmojiDownloadedDataModel pack = EmojiDowonloadedFolder.get(position);
            // getCount gives the pack's files; a null array counts as 0 stickers.
            File[] files = pack.getCount();
            row.stickerPackTitle.setText(pack.getPack_name());
            row.stickerPackFilesize.setText(String.valueOf(files == null ? 0 : files.length));
            // The position is read at click time, so a row that has been dragged opens the pack
            // now at its place.
            holder.itemView.setOnClickListener(v -> open(holder.getBindingAdapterPosition()));
            row.ivDrag.setOnTouchListener((v, event) -> {
                // Returning false lets the touch go on to the view's other handlers.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) onStartDrag(holder);
                return false;
            });
        }

        @Override
        public int getItemCount() {
            return EmojiDowonloadedFolder.size();
        }

        @Override
        public void onItemMove(int from, int to) {
            // Each onMove swaps two rows. Dragging A down over B and then C gives [A,B,C], then
            // [B,A,C], then [B,C,A].
            Collections.swap(EmojiDowonloadedFolder, from, to);
            notifyItemMoved(from, to);
            // Saved on every move, so the next updateSticker load keeps the new order.
            StickerUtils.saveStickerSort(requireContext(), EmojiDowonloadedFolder);
        }

        @Override
        public void onItemDismiss(int position) {
        }
    }

    private void open(int position) {
        detailLauncher.launch(detailIntent(requireContext(), position));
    }

    /** Opens the downloaded pack at this position of EmojiDowonloadedFolder. */
    public static Intent detailIntent(Context context, int position) {
        // position must be a valid index in the list as it is now. The stickers go out as absolute
        // paths plus file names.
        WAEmojiDownloadedDataModel pack = EmojiDowonloadedFolder.get(position);
        ArrayList<WAEmojiListDowanload> stickers = new ArrayList<>();
        if (pack.getCount() != null) {
            for (File file : pack.getCount()) {
                stickers.add(new WAEmojiListDowanload(file.getAbsolutePath(), file.getName()));
            }
        }
        Intent intent = new Intent(context, WAStickerDownloadedDetailActivity.class);
        intent.putParcelableArrayListExtra("stickers", stickers);
        intent.putExtra("name", pack.getPack_name());
        // deletePath is the pack's folder, and DOWNLOADEDPOSITION is its index in the shared list.
        intent.putExtra("deletePath", pack.getFile_path());
        intent.putExtra("DOWNLOADEDPOSITION", position);
        return intent;
    }
}
