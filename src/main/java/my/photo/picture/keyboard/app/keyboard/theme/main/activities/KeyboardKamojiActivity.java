package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.os.Bundle;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityKamojiBinding;

/**
 * The kaomoji category screen (opened from push links); its list comes with the kaomoji issue.
 */
public class KeyboardKamojiActivity extends BaseActivity {

    private ActivityKamojiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKamojiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionBar.mrlBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
