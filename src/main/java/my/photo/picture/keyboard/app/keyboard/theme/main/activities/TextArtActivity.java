package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.os.Bundle;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityTextArtBinding;

/**
 * The text-art category screen (opened from push links); its list comes with the text-art issue.
 */
public class TextArtActivity extends BaseActivity {

    private ActivityTextArtBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextArtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.mrlBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
