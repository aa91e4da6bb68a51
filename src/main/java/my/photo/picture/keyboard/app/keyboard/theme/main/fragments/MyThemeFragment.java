package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentMyThemeBinding;

/**
 * The profile's "my themes" page; its lists come with the profile issue. mLastDialogClicked is the
 * time a theme dialog last opened, which the theme lists use to ignore a second tap within 900 ms.
 */
public class MyThemeFragment extends Fragment {

    public static long mLastDialogClicked = 0;

    private FragmentMyThemeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyThemeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
