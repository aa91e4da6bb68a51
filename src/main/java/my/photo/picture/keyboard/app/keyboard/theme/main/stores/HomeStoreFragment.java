package my.photo.picture.keyboard.app.keyboard.theme.main.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentHomeStoreBinding;

/**
 * The store tab of HomeActivity. HomeStoreFragment(tab) opens on that tab of the store (2: the
 * sticker store, as the home screen asks for it); the pages come with the store issue.
 */
public class HomeStoreFragment extends Fragment {

    private static final String ARG_TAB = "tab";

    private FragmentHomeStoreBinding binding;

    public HomeStoreFragment() {
    }

    public HomeStoreFragment(int tab) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAB, tab);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeStoreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int tab = getArguments() == null ? 0 : getArguments().getInt(ARG_TAB, 0);
        TabLayout.Tab start = binding.tlStore.getTabAt(tab);
        if (start != null) {
            start.select();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
