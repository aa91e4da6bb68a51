/*
 * Lists the keyboard's languages and filters them as the user types. On create the shared static
 * HomeActivity.langs_code is filled if empty, then show("") builds a LangAdapter over the whole
 * list. Every text change calls show again with the typed text, building a fresh list and adapter.
 * The close button empties the box, and that text change restores the full list.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import com.example.admob.adLoader.BannerAds;
import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityLanguagesBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.LangAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * The keyboard-language screen (home drawer, settings, the keyboard's "add more"): every language
 * the keyboard has, each ticked on or off through LangAdapter, with a search box, the remove-ads
 * row (the paywall) and the banner.
 */
public class KeyboardLanguagesActivity extends BaseActivity {

    /** The languages the keyboard has layouts for. */
    static final String[] LANGUAGES = {"English"};

    /**
     * Source name passed with the paywall event and the banner load.
     */
    public String tag = KeyboardLanguagesActivity.class.getSimpleName();
    private ActivityLanguagesBinding binding;

    /** Fills HomeActivity.langs_code, the keyboard's language list that indexes are taken from. */
    public static void addLang_code() {
        // Clearing first means repeated calls never duplicate entries, and the list ends up
        // holding exactly LANGUAGES in order.
        HomeActivity.langs_code.clear();
        HomeActivity.langs_code.addAll(Arrays.asList(LANGUAGES));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only fills an empty list, so a list filled earlier by another screen is kept as it is.
        if (HomeActivity.langs_code.isEmpty()) {
            addLang_code();
        }
        // the default language is saved as selected when nothing is, so it shows ticked
        Utils.setLangAdapter(this, null);
        binding.langBackLayout.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The remove-ads row is hidden once the app is ad-free.
        UtilsKt.visibleIf(binding.relRemoveAd, !StaticMethod.checkIsAppAdFree(this));
        binding.relRemoveAd.setOnClickListener(v -> {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(
                    tag, getString(R.string.paywall_o_from_set_kb_lang), new Bundle(), false);
            StaticMethod.goToSubscription(this, false);
        });
        BannerAds.loadAdmob_BannerADs(
                this,
                binding.adRelTop.adView,
                tag,
                MainApp.getInstance().firebaseAnalytics,
                "",
                RcManager.Companion.getInstance().getEnableControlRcDataModel().is_all_activity_bottom_ad_enabled()
        );
        // An empty query matches every entry, because contains("") is true, so the screen opens
        // with all languages.
        show("");
        binding.voiceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                show(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Setting empty text fires onTextChanged, which calls show(""), so the full list comes
        // back.
        binding.voiceClose.setOnClickListener(v -> binding.voiceSearch.setText(""));
    }

    private void show(String query) {
        ArrayList<String> list = new ArrayList<>();
        for (String lang : HomeActivity.langs_code) {
            // The match is a case-insensitive substring test. For example, query "ENG" becomes
            // "eng" and matches "English". Locale.ROOT keeps the lowercasing free of
            // locale-specific rules such as the Turkish dotted i.
            if (lang.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) list.add(lang);
        }
        // The no-data view shows only when nothing matched.
        binding.clNoDataFoundlayout.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.listlang.setAdapter(new LangAdapter(this, this, list, position -> { }));
    }
}
