package my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;

/**
 * An online sticker pack's page opened from a push message (extra name). Its sticker grid and
 * download come with the sticker store issue. Opened from a push (STICKER_FROM_FIREBASE), back goes
 * on to home, since the splash screen has finished.
 */
public class WAStickerDetailInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wasticker_detail_info);
        ((TextView) findViewById(R.id.tv_actionbar_title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.btn_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (PreferenceManager.getBooleanData(WAStickerDetailInfoActivity.this, PreferenceKeys.STICKER_FROM_FIREBASE)) {
                    PreferenceManager.saveData(WAStickerDetailInfoActivity.this, PreferenceKeys.STICKER_FROM_FIREBASE, false);
                    startActivity(new Intent(WAStickerDetailInfoActivity.this, HomeActivity.class));
                }
                finish();
            }
        });
    }
}
