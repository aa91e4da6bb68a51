/*
 * Shows a downloaded pack's stickers in a RecyclerView. The caller's list of WAEmojiListDowanload
 * items is read by position. Each cell is sized and padded once when created, then given a file
 * URI on every bind.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.WaStickerFullItemWaBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.models.WAEmojiListDowanload;

/**
 * The stickers of a downloaded pack, each drawn from its file on disk at the given cell size and
 * padding.
 */
public class WAStickerFullPreviewDownloadedAdapter extends RecyclerView.Adapter<WAStickerFullPreviewDownloadedAdapter.ViewHolder> {
    public final LayoutInflater layoutInflater;
    public final Context context;
    /**
     * A raw list whose items must be WAEmojiListDowanload, because onBindViewHolder casts each
     * one.
     */
    public final ArrayList stickers;
    public final int imageSize;
    public final int imagePadding;

    public WAStickerFullPreviewDownloadedAdapter(LayoutInflater layoutInflater, Context context, ArrayList stickers, int imageSize, int imagePadding) {
        this.layoutInflater = layoutInflater;
        this.context = context;
        this.stickers = stickers;
        this.imageSize = imageSize;
        this.imagePadding = imagePadding;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final WaStickerFullItemWaBinding binding;

        public ViewHolder(WaStickerFullItemWaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WaStickerFullItemWaBinding binding = WaStickerFullItemWaBinding.inflate(layoutInflater, parent, false);
        // All cells share the same size and padding, so they are set once per holder rather than
        // on every bind.
        ViewGroup.LayoutParams params = binding.stickerView.getLayoutParams();
        params.width = imageSize;
        params.height = imageSize;
        binding.stickerView.setLayoutParams(params);
        binding.stickerView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WAEmojiListDowanload sticker = (WAEmojiListDowanload) stickers.get(position);
        // A null path clears the image, so a recycled cell does not keep showing the previous
        // sticker.
        holder.binding.stickerView.setImageURI(sticker.getAbsolutePath() == null ? null : Uri.fromFile(new File(sticker.getAbsolutePath())));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of failing.
        return stickers == null ? 0 : stickers.size();
    }
}
