package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.WaFragmentOnlineStickerlistBinding;

/**
 * The online sticker store page; its pack list comes with the sticker store issue. isRefreshNeeded
 * is set when a downloaded pack was deleted, so the store shows that pack as not downloaded again;
 * the page clears it when it shows.
 */
public class StickerStoreFragment extends Fragment {

    public static boolean isRefreshNeeded = false;

    private WaFragmentOnlineStickerlistBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WaFragmentOnlineStickerlistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefreshNeeded) {
            isRefreshNeeded = false;
            if (binding.recycleEmojilist.getAdapter() != null) {
                binding.recycleEmojilist.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
