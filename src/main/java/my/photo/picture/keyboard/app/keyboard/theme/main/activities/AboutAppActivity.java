/*
 * Builds the about screen from its view binding, posts a screen-visit event and loads the bottom
 * banner, then wires each row to a helper in UtilsKt. Its only logic of its own is the version
 * lookup and the TikTok row's visibility.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.example.admob.adLoader.BannerAds;
import com.example.base.R;
import com.example.base.events.EventExtKt;
import com.example.base.firebase.remoteConfig.RcManager;
import com.selrabex.commondata.utils.OthersKt;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityAboutUsBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * The about screen (home drawer, settings): the app's name and version, the privacy policy, rate,
 * share, contact and update rows, and the app's social pages (TikTok hidden in India, as home's
 * drawer hides it).
 */
public class AboutAppActivity extends BaseActivity {

    /**
     * Sent with the banner request to name this screen.
     */
    public String tag = AboutAppActivity.class.getSimpleName();
    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventExtKt.postScreenVisitEvent(this, R.string.screen_about_us);
        // The last argument, the remote-config switch for bottom banners on all screens, is handed
        // to the loader as its enable flag.
        BannerAds.loadAdmob_BannerADs(
                this,
                binding.adRelTop.adView,
                tag,
                MainApp.getInstance().firebaseAnalytics,
                "",
                RcManager.Companion.getInstance().getEnableControlRcDataModel().is_all_activity_bottom_ad_enabled()
        );
        // Goes through the dispatcher, so any registered back callbacks run just as they do for
        // the system back.
        binding.backRelLayout.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The app's own R is named in full because the imported R is the base module's, which
        // supplies the screen name posted above.
        binding.appName.setText(my.photo.picture.keyboard.app.keyboard.theme.R.string.app_name);
        try {
            // versionName of this package; if the lookup throws NameNotFoundException, the catch
            // leaves the field empty.
            binding.appVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.appVersion.setText("");
        }
        binding.privacyLyout.setOnClickListener(v -> UtilsKt.openPrivacyPolicy(this));
        binding.rateLyout.setOnClickListener(v -> UtilsKt.rateUs(this));
        // the store page of this app is where an update comes from
        binding.updateLyout.setOnClickListener(v -> UtilsKt.rateUs(this));
        binding.sharefriendLayout.setOnClickListener(v -> UtilsKt.shareTheme(this));
        binding.contactLayout.setOnClickListener(v -> UtilsKt.shareOnMail(this));
        binding.facbookLyout.setOnClickListener(v -> UtilsKt.shareOnFb(this));
        binding.instaLyout.setOnClickListener(v -> UtilsKt.shareOnInsta(this));
        binding.layoutYoutube.setOnClickListener(v -> UtilsKt.shareOnYt(this));
        binding.layoutPinterest.setOnClickListener(v -> UtilsKt.shareOnPinterest(this));
        binding.layoutSnap.setOnClickListener(v -> UtilsKt.shareOnSnapchat(this));
        binding.layoutTiktok.setOnClickListener(v -> UtilsKt.shareOnTikTok(this));
        // Compared ignoring case, so both in and IN hide the row; any other country code shows it.
        UtilsKt.visibleIf(binding.layoutTiktok, !OthersKt.getCountryCode(this).equalsIgnoreCase("IN"));
    }
}
