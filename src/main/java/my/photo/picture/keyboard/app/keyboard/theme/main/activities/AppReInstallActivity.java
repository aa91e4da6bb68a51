/*
 * Offers a single action for a broken install: open this app's store listing, then close the whole
 * task.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityCorruptedBinding;

/**
 * Shown by Splash when the app's own drawables can't be loaded (a broken install): the button opens
 * the app's store page so it can be installed again.
 */
public class AppReInstallActivity extends BaseActivity {

    private ActivityCorruptedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCorruptedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnreinstall.setOnClickListener(v -> {
            try {
                // The market scheme opens a store app; when no app handles it,
                // ActivityNotFoundException leads to the web listing instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            // Runs after either start and closes this activity and those below it in the task, so
            // the broken app does not keep running behind the store.
            finishAffinity();
        });
    }
}
