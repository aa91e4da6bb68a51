package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.base.preference.Preference;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentMainProfileBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.MyViewUpdateListener;

/**
 * The profile tab of HomeActivity; its pages (my themes, uploads) and log-in come with the profile
 * issue. Signed in, the log-in line logs out: it tells the listener, HomeActivity, which signs out
 * and clears the login.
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
        binding.tvUserLogin.setOnClickListener(v -> {
            if (viewUpdateListener != null && !new Preference().getPreference(requireContext(), "login_id").isEmpty()) {
                viewUpdateListener.onViewUpdated();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
