package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityAboutUsBinding;

/**
 * The about screen (home drawer, settings): app name and version; its links come with the settings
 * issue.
 */
public class AboutAppActivity extends BaseActivity {

    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backRelLayout.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        try {
            binding.appVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.appVersion.setText("");
        }
    }
}
