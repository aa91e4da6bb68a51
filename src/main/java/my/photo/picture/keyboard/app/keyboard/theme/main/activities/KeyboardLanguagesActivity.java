package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityLanguagesBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.LangAdapter;

/**
 * The keyboard-language screen (home drawer, settings, the keyboard's "add more"): every language
 * the keyboard has, each ticked on or off through LangAdapter, with a search box.
 */
public class KeyboardLanguagesActivity extends BaseActivity {

    /** The languages the keyboard has layouts for. */
    static final String[] LANGUAGES = {"English"};

    private ActivityLanguagesBinding binding;

    /** Fills HomeActivity.langs_code, the keyboard's language list that indexes are taken from. */
    public static void addLang_code() {
        HomeActivity.langs_code.clear();
        HomeActivity.langs_code.addAll(Arrays.asList(LANGUAGES));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (HomeActivity.langs_code.isEmpty()) {
            addLang_code();
        }
        binding.langBackLayout.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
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
        binding.voiceClose.setOnClickListener(v -> binding.voiceSearch.setText(""));
    }

    private void show(String query) {
        ArrayList<String> list = new ArrayList<>();
        for (String lang : HomeActivity.langs_code) {
            if (lang.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) list.add(lang);
        }
        binding.clNoDataFoundlayout.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.listlang.setAdapter(new LangAdapter(this, this, list, position -> { }));
    }
}
