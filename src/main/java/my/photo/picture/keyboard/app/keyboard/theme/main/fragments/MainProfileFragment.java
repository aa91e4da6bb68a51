package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentMainProfileBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.MyViewUpdateListener;

/**
 * The profile tab of HomeActivity; its pages (my themes, uploads) and login come with the profile
 * issue. The listener is HomeActivity's, told when the profile changes what home shows.
 */
public class MainProfileFragment extends Fragment {

    private final MyViewUpdateListener viewUpdateListener;
    private FragmentMainProfileBinding binding;

    public MainProfileFragment() {
        this(null);
    }

    public MainProfileFragment(MyViewUpdateListener viewUpdateListener) {
        this.viewUpdateListener = viewUpdateListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
