/*
 * Shows LANGUAGES as a single-choice list and stores the picked code. onCreate preselects the
 * saved code, or the device language when nothing is saved, then wires Back, Done and the list.
 * The adapter only moves the shared selected index and rebinds; done() is the one place the choice
 * is written. The screen's own context comes from LocaleHelper before onCreate, so it shows the
 * language that was saved before it opened.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.localization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admob.adLoader.NativeAds;
import com.example.admob.adLoader.NativeAdsOnBoarding;
import com.example.admob.adLoader.AdSize;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import java.util.Locale;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityLocalizationBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.SettingItemAppLanguageSelectionBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;

/**
 * The app-language screen: Splash opens it while no language is chosen (extras isFromSplash,
 * need_to_show_ads, ads_type), settings open it to change the language. Done saves the chosen
 * language code under PreferenceKeys.localization_country_code and, from Splash, opens home with the
 * ad extras handed on. When remote config enables it, the onboarding native ad the splash loaded
 * ahead shows at the bottom.
 */
public class AppLanguageActivity extends BaseActivity {

    /** Languages the app's texts come in: code and name. */
    static final String[][] LANGUAGES = {{"en", "English"}};

    private ActivityLocalizationBinding binding;
    /**
     * Index into LANGUAGES of the ticked row. It stays 0 when neither the saved code nor the
     * device language matches, e.g. a device set to fr starts on the first entry.
     */
    private int selected = 0;

    @Override
    protected void attachBaseContext(android.content.Context newBase) {
        // Runs before onCreate, so this screen keeps the language it opened with; a choice saved
        // in done() shows only in contexts attached afterwards.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocalizationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String saved = PreferenceManager.getStringData(this, PreferenceKeys.localization_country_code);
        // Falling back to the device language lets that language's row start ticked before
        // anything is saved.
        if (saved.isEmpty()) saved = Locale.getDefault().getLanguage();
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i][0].equals(saved)) selected = i;
        }
        boolean fromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        // From Splash, Back is hidden so the user leaves through Done, the only path that starts
        // HomeActivity.
        binding.btnBack.setVisibility(fromSplash ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguage.setAdapter(new LanguageAdapter());
        binding.imageButtonDone.setOnClickListener(v -> done(fromSplash));
        binding.tvCopyDlgTitle.setText(my.photo.picture.keyboard.app.keyboard.theme.R.string.select_language);
        binding.tvSettingTitle.setText(my.photo.picture.keyboard.app.keyboard.theme.R.string.select_language);
        // The ad shows only when remote config enables it and the app is not ad-free; otherwise
        // the whole ad container is hidden.
        if (RcManager.Companion.getInstance().getSplashRcDataModel().getEnable_language_screen_ad()
                && !StaticMethod.checkIsAppAdFree(this)) {
            NativeAds.showPreloaded(this, NativeAdsOnBoarding.preloaded, binding.adRelBottom.adView,
                    binding.adRelBottom.rlTextLoading, AdSize.Medium, "AppLanguageActivity");
        } else {
            binding.adRelBottom.getRoot().setVisibility(View.GONE);
        }
    }

    private void done(boolean fromSplash) {
        // Written even when the choice did not change; LocaleHelper reads this key whenever a
        // screen attaches its context.
        PreferenceManager.saveData(this, PreferenceKeys.localization_country_code, LANGUAGES[selected][0]);
        if (fromSplash) {
            Intent home = new Intent(this, HomeActivity.class);
            // Splash's ad extras are handed on unchanged: a missing need_to_show_ads becomes false
            // and a missing ads_type becomes null.
            home.putExtra("need_to_show_ads", getIntent().getBooleanExtra("need_to_show_ads", false));
            home.putExtra("ads_type", getIntent().getStringExtra("ads_type"));
            startActivity(home);
        }
        // Runs in both cases. From Splash it removes this screen, so Back from home does not
        // return here; from settings it returns to the caller.
        finish();
    }

    /**
     * Inner (non-static) class, so rows read and change the activity's selected field directly.
     */
    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final SettingItemAppLanguageSelectionBinding row;

            Holder(SettingItemAppLanguageSelectionBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SettingItemAppLanguageSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.row.languageName.setText(LANGUAGES[position][1]);
            // INVISIBLE rather than GONE keeps the tick's space, so rows keep the same layout
            // whether ticked or not.
            holder.row.languageSelect.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
            holder.row.getRoot().setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, when it
                // could go stale. notifyDataSetChanged then rebinds every row, so the old tick
                // clears and the new one shows.
                selected = holder.getBindingAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return LANGUAGES.length;
        }
    }
}
