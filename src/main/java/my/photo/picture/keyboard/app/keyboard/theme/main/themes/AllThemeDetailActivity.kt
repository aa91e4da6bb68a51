package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityAllThemeDetailBinding
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.BaseActivity
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity

/**
 * A theme's detail page opened from a push message (extras name, from_flg). Its preview, unlock
 * and recommendations come with the themes issue. Opened from a push (THEME_FROM_FIREBASE), back
 * goes on to home, since the splash screen has finished.
 */
class AllThemeDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityAllThemeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllThemeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionbar.tvActionbarTitle.text = intent.getStringExtra("name")
        binding.tvThemeName.text = intent.getStringExtra("name")
        binding.actionbar.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this) {
            if (PreferenceManager.getBooleanData(this@AllThemeDetailActivity, PreferenceKeys.THEME_FROM_FIREBASE)) {
                PreferenceManager.saveData(this@AllThemeDetailActivity, PreferenceKeys.THEME_FROM_FIREBASE, false)
                startActivity(Intent(this@AllThemeDetailActivity, HomeActivity::class.java))
            }
            finish()
        }
    }
}
