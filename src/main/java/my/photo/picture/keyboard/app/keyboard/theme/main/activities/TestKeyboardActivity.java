package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.os.Bundle;
import android.view.WindowManager;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityTestKeyboardBinding;

/**
 * The try-the-keyboard screen, opened after a sound or font is applied (extra FROM names which):
 * a text box focused with the keyboard up; sharing and upload come with the themes issue.
 */
public class TestKeyboardActivity extends BaseActivity {

    private ActivityTestKeyboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestKeyboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(getIntent().getStringExtra("FROM"));
        binding.rippleClose.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.edMessage.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
