/*
 * Builds the profile tab's view from a view binding, then keeps it in step with the stored login
 * through preference reads rather than through fields. onCreateView wires the three click handlers
 * and the page adapter once per view, and onResume repaints the name, picture and signed-in-only
 * buttons on every return, so changes made on other screens show without a rebuild. Account
 * deletion goes out as an asynchronous Retrofit call whose answer is only acted on while the
 * fragment is still added. The binding lives from onCreateView to onDestroyView and is null
 * outside that span.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.example.base.events.AppEventHandler;
import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.material.tabs.TabLayoutMediator;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentMainProfileBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.EditUserProfileActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.dialog.LoginDialog;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.MyViewUpdateListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ResponseStatus;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.fragments.WAStickerDownloadFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The profile tab of HomeActivity: the community user's name and picture, and the pages my themes,
 * my stickers and my uploads (opening on PROFILESTORETABPOSITION). Signed out, the log-in line opens
 * the login prompt; HomeActivity rebuilds this tab once the sign-in is done. Signed in, the log-in
 * line logs out, the edit button opens the profile editor and delete account deletes the community
 * account, then logs out: both tell the listener, HomeActivity, which signs out and clears the login.
 */
public class MainProfileFragment extends Fragment {

    /**
     * Null when no listener was passed and the host is not a HomeActivity; every call through it
     * is guarded, so the log-out step is then skipped.
     */
    private MyViewUpdateListener viewUpdateListener;
    private FragmentMainProfileBinding binding;

    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so this
     * one must exist; it leaves the listener to onAttach.
     */
    public MainProfileFragment() {
        this(null);
    }

    public MainProfileFragment(MyViewUpdateListener viewUpdateListener) {
        this.viewUpdateListener = viewUpdateListener;
    }

    /** A tab the system rebuilt (no-argument constructor) takes its host's listener. */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only fills an empty slot, so a listener given to the constructor is never replaced by
        // the host's.
        if (viewUpdateListener == null && context instanceof HomeActivity) viewUpdateListener = ((HomeActivity) context).viewUpdateListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainProfileBinding.inflate(inflater, container, false);
        // The tap reads the login afresh, so it follows what onResume last read and any change
        // since.
        binding.tvUserLogin.setOnClickListener(v -> {
            if (signedIn()) {
                // Signed in, the tap does nothing here but hand off to the listener.
                if (viewUpdateListener != null) viewUpdateListener.onViewUpdated();
            } else {
                // Stored as true before the prompt is shown; this class never sets it back.
                PreferenceManager.saveData(requireContext(), PreferenceKeys.SIGNIN_FROM_ACTIVITY, true);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(getClass().getSimpleName(), getString(com.example.base.R.string.profile_login), new Bundle(), false);
                new LoginDialog().login(requireActivity(), getString(com.example.base.R.string._profile), false);
            }
        });
        binding.ivEditProfileData.setOnClickListener(v -> startActivity(new Intent(requireContext(), EditUserProfileActivity.class)));
        // Cancel only dismisses the dialog; deleteAccount runs from the positive button alone.
        binding.tvUserDelete.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_account)
                .setMessage(R.string.profile_delete_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.delete_account, (dialog, which) -> deleteAccount())
                .show());

        // Both the page count and the tab titles come from this one array, so the pager and the
        // tabs always have the same length.
        String[] pages = getResources().getStringArray(R.array.profile_pages);
        // The first entry of the community tab names is handed to the uploads page.
        String uploadsTab = getResources().getStringArray(R.array.community_tabs)[0];
        binding.vpProfile.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) return new MyThemeFragment();
                if (position == 1) return new WAStickerDownloadFragment();
                // Every position from 2 up builds an uploads page, so an array with four titles
                // would show two of them.
                return new UserProfileUploadedThemesFragment().newInstance(uploadsTab);
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        // Titles are taken by position from the same array, and the mediator needs the adapter set
        // before attach, which is why it follows setAdapter.
        new TabLayoutMediator(binding.tlProfile, binding.vpProfile, (tab, position) -> tab.setText(pages[position])).attach();
        // Opens on the stored page without animation, defaulting to 0; ViewPager2 clamps a stored
        // value to the pages it has, and a stored 2 opens the uploads page.
        binding.vpProfile.setCurrentItem(PreferenceManager.getIntData(requireContext(), PreferenceKeys.PROFILESTORETABPOSITION, 0), false);
        // Logged on each view creation, so a tab brought back after its view was destroyed logs
        // the screen again.
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(getClass().getSimpleName(), getString(com.example.base.R.string.screen_profile), new Bundle(), false);
        return binding.getRoot();
    }

    /**
     * Signed in means only that the stored "id" string is not empty; the community name and login
     * key are not checked.
     */
    private boolean signedIn() {
        return !new Preference().getPreference(requireContext(), "id").isEmpty();
    }

    /** The user as the preferences have them now (the profile editor may have logged out meanwhile). */
    @Override
    public void onResume() {
        super.onResume();
        Preference preference = new Preference();
        boolean signedIn = signedIn();
        String image = preference.getPreference(requireContext(), PreferenceKeys.COMMUNITY_USER_PROFILE_IMG);
        if (signedIn) {
            binding.tvUserLogin.setText(getString(R.string.profile_signed_in_as, preference.getPreference(requireContext(), PreferenceKeys.COMMUNITY_USER_NAME)));
        } else {
            binding.tvUserLogin.setText(R.string.profile_sign_in);
        }
        // The picture needs both a login and a non-empty image URL; otherwise the placeholder view
        // takes its place.
        boolean picture = signedIn && !image.isEmpty();
        binding.avUserProfile.setVisibility(picture ? View.GONE : View.VISIBLE);
        binding.ivUserPrrofile.setVisibility(picture ? View.VISIBLE : View.GONE);
        // Glide is tied to this fragment, so the load is dropped if the fragment stops.
        if (picture) Glide.with(this).load(image).circleCrop().into(binding.ivUserPrrofile);
        // Edit and delete are shown to signed-in users alone, so a signed-out user cannot reach
        // deleteAccount.
        binding.ivEditProfileData.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.tvUserDelete.setVisibility(signedIn ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes the community account (by its login key); once done, logs out through the listener.
     * An answer that comes after the tab was closed is dropped.
     */
    private void deleteAccount() {
        // Base URL, endpoint path and login key are all read at call time from the context, which
        // must be attached.
        UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(requireContext()))
                .deleteProfile(UtilsKt.getDelete_Profile(requireContext()), new Preference().getPreference(requireContext(), "login_key"))
                .enqueue(new Callback<ResponseStatus>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseStatus> call, @NonNull Response<ResponseStatus> response) {
                        ResponseStatus body = response.body();
                        // requireActivity and requireContext throw once the fragment is detached,
                        // so a late answer has to stop here.
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(() -> {
                            // A null body (such as an HTTP error) or a false status both end in
                            // the try-again toast, and the user stays signed in.
                            if (body != null && body.getStatus()) {
                                Toast.makeText(requireContext(), body.getMessage(), Toast.LENGTH_SHORT).show();
                                // Only a confirmed delete reaches the listener that signs out.
                                if (viewUpdateListener != null) viewUpdateListener.onViewUpdated();
                            } else {
                                Toast.makeText(requireContext(), R.string.try_again, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseStatus> call, @NonNull Throwable t) {
                        // A network failure changes nothing stored; the user can press delete
                        // again.
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(() -> Toast.makeText(requireContext(), R.string.try_again, Toast.LENGTH_SHORT).show());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so the binding is dropped here to free the views;
        // onResume and the click handlers run only while a view exists.
        binding = null;
    }
}
