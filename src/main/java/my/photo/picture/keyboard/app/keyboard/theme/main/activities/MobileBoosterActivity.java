package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.os.Bundle;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityMobileBoosterBinding;

/**
 * The RAM booster screen (opened from push links); its scan comes with the booster issue.
 */
public class MobileBoosterActivity extends BaseActivity {

    private ActivityMobileBoosterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileBoosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBackBooster.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
