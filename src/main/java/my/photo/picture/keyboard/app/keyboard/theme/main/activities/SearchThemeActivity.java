package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.os.Bundle;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivitySearchThemeBinding;

/**
 * The theme search screen (opened from the home toolbar); its search comes with the theme search issue.
 */
public class SearchThemeActivity extends BaseActivity {

    private ActivitySearchThemeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchThemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backTheme.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
