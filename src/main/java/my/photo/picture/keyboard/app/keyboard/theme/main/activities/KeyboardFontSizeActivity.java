package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.os.Bundle;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityFontsSizeBinding;

/**
 * The keyboard text-size screen (opened from settings); its controls come with the keyboard settings issue.
 */
public class KeyboardFontSizeActivity extends BaseActivity {

    private ActivityFontsSizeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFontsSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.settingfontRippleLay.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
