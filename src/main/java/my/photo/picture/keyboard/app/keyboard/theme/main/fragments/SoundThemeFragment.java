/*
 * Fills a four-column grid with the key sounds the server returns and lets the user pick one for
 * the custom theme. load() fetches the list into the sounds array, which the adapter also holds,
 * so refilling it and notifying the adapter redraws the grid. A tap goes through soundClicked for
 * the premium gate, then choose for the download, then select to store the index and redraw. Every
 * network and download callback checks binding first, because it may arrive after onDestroyView
 * has cleared the view.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.FragmentSoundListBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.SoundListAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundListItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.SharedPrefs;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The DIY editor's sound tab: the server's key sounds (SoundListAdapter) in the Sounds screen's
 * order; a tapped sound (premium ones after the premium dialog) is downloaded where the Sounds
 * screen keeps its sounds and becomes the theme's sound ("sound_pos"). Its setting is the key
 * volume.
 */
public class SoundThemeFragment extends Fragment {

    private FragmentSoundListBinding binding;
    /**
     * The adapter reads this same list, so load() refills it in place and then notifies the
     * adapter.
     */
    private final ArrayList<OnlineSoundListItem> sounds = new ArrayList<>();
    private SoundListAdapter adapter;
    /** The sound tapped last: only its download selects it. */
    private int pendingPosition = -1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSoundListBinding.inflate(inflater, container, false);
        binding.rvSound.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new SoundListAdapter(sounds, requireContext(), this::soundClicked);
        binding.rvSound.setAdapter(adapter);
        // The retry buttons of the no-internet and no-data layouts both run the same load().
        binding.clNoInternetlayout.mrlRefresh.setOnClickListener(v -> load());
        binding.clNoDatalayout.mrlServerRefresh.setOnClickListener(v -> load());
        load();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks can tell the view is gone; they all return early when it
        // is null.
        binding = null;
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Runs when the tab becomes visible. isAdded is checked because getString needs an
        // attached fragment.
        if (visible && isAdded() && getActivity() instanceof CreateCustomThemeActivity) {
            ((CreateCustomThemeActivity) getActivity()).showTabSettings("from_sound", getString(R.string.diy_setting_volume));
        }
    }

    private void load() {
        // Each load starts from the same state: spinner on and both error layouts hidden, so a
        // retry from either layout hides that layout again.
        binding.progress.setVisibility(View.VISIBLE);
        binding.clNoInternetlayout.getRoot().setVisibility(View.GONE);
        binding.clNoDatalayout.getRoot().setVisibility(View.GONE);
        android.app.Activity activity = requireActivity();
        UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(activity)).getKeyboardSoundList(UtilsKt.getDiy_Sound(activity),
                CommonExtKt.getCountryCode(activity), CommonExtKt.getDeviceVersion(activity), CommonExtKt.getAppVersion(activity),
                CommonExtKt.getRegionName(activity)).enqueue(new Callback<OnlineSoundModel>() {
            @Override
            public void onResponse(@NonNull Call<OnlineSoundModel> call, @NonNull Response<OnlineSoundModel> response) {
                // The request may finish after the view is destroyed, and nothing is touched then.
                if (binding == null) return;
                binding.progress.setVisibility(View.GONE);
                // A reply without a body, or without a sound list, shows the no-data layout and
                // leaves the current grid as it was.
                if (response.body() == null || response.body().getSoundList() == null) {
                    binding.clNoDatalayout.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
                sounds.clear();
                // Replaces the whole list, in the order soundsOffFirst returns.
                sounds.addAll(response.body().soundsOffFirst());
                // the keyboard finds the theme's sound in this list; the Sounds screen's own list stays as it is
                if (SharedPrefs.getSoundList() == null) SharedPrefs.save(SharedPrefs.SOUND_DATA, new Gson().toJson(sounds));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<OnlineSoundModel> call, @NonNull Throwable t) {
                if (binding == null) return;
                binding.progress.setVisibility(View.GONE);
                // A network failure shows the no-internet layout, whose refresh button calls
                // load() again.
                binding.clNoInternetlayout.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    private void soundClicked(int position) {
        // Premium sounds go through the dialog unless the app is ad-free. The dialog's callback
        // then runs choose for the same position.
        if (sounds.get(position).isPremium() && !StaticMethod.checkIsAppAdFree(requireContext())) {
            CommonExtKt.showPremiumDownloadDialog(requireActivity(), "diy", "sound_unlock_all_get_premium",
                    getString(R.string.diy_sound_premium), () -> {
                        choose(position);
                        return Unit.INSTANCE;
                    });
        } else {
            choose(position);
        }
    }

    private void choose(int position) {
        String url = sounds.get(position).getMp3file();
        // Recorded before the download starts, so a later tap replaces it. When an earlier
        // download then finishes, it no longer selects its sound. Example: tap 3, then tap 5; if
        // the file for 3 arrives last, pendingPosition is 5 and only 5 is selected.
        pendingPosition = position;
        // A sound without a file url is selected at once, since there is nothing to download.
        if (url.isEmpty()) {
            select(position);
            return;
        }
        // Saved in the sound folder under the file name taken from the url, so each sound gets its
        // own file.
        File file = new File(CommonExtKt.getSoundPath(requireContext()) + StaticMethod.getNameFromUrl(url));
        BackgroundThemeFragment.download(requireContext(), url, file, binding.progress, path -> {
            // Selects only if the view still exists and this was the last tap.
            if (binding != null && pendingPosition == position) select(position);
        });
    }

    private void select(int position) {
        // Stores the index into the list as shown here. It then redraws every cell so that the
        // grid follows the new choice.
        SharedPrefs.save("sound_pos", position);
        adapter.notifyDataSetChanged();
    }
}
