package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.os.Bundle;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityFontBinding;

/**
 * The keyboard font list screen (opened from the home drawer and push links); its list comes with the DIY font issue.
 */
public class DIYFontActivity extends BaseActivity {

    private ActivityFontBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFontBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fontRippleLay.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
