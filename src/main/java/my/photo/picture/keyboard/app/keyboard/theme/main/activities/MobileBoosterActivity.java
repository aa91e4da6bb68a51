/*
 * Plays a one-turn rotation of the scan view, then fills the screen with readings from
 * DeviceExtKt: RAM, this app's memory, free storage and the scan time. onCreate sets up the
 * banner, the back and premium buttons and the two cleaner triggers, then calls scan(). The
 * figures are read once, when the delayed runnable fires, and are not refreshed afterward.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.admob.adLoader.BannerAds;
import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.example.base.events.EventExtKt;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.utils.extensions.DeviceExtKt;

import kotlin.Pair;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityMobileBoosterBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * The phone booster (opened from push links and the keyboard menu): after a short scan animation it
 * shows this device's total and free RAM, the memory this app uses, the free storage and the scan
 * time; its clean button opens the junk cleaner, DetectJunkFileActivity.
 */
public class MobileBoosterActivity extends BaseActivity {

    /**
     * One constant sets both the rotation length and the delay before the figures appear, so the
     * figures land as the spin ends. Changing it changes both.
     */
    private static final long SCAN_MS = 1500;
    public String tag = MobileBoosterActivity.class.getSimpleName();
    private ActivityMobileBoosterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileBoosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StaticMethod.screenOrientation(this);
        EventExtKt.postScreenVisitEvent(this, R.string.screen_mobile_booster);
        BannerAds.loadAdmob_BannerADs(
                this,
                binding.relAdBanner.adView,
                tag,
                MainApp.getInstance().firebaseAnalytics,
                "",
                RcManager.Companion.getInstance().getEnableControlRcDataModel().is_all_activity_bottom_ad_enabled()
        );
        binding.ivBackBooster.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The premium icon is shown only while the app is not ad-free.
        UtilsKt.visibleIf(binding.ivPremium, !StaticMethod.checkIsAppAdFree(this));
        binding.ivPremium.setOnClickListener(v -> {
            // The event name is the two strings joined, the generic paywall prefix followed by the
            // booster-top label.
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(
                    tag,
                    getString(R.string.paywall_o_from_) + getString(R.string.booster_top),
                    new Bundle(),
                    false);
            StaticMethod.goToSubscription(MobileBoosterActivity.this, false);
        });
        // One listener serves both the button area and its text, so a tap on either opens the junk
        // cleaner.
        View.OnClickListener openCleaner = v -> startActivity(new Intent(this, DetectJunkFileActivity.class));
        binding.buttonLayout.setOnClickListener(openCleaner);
        binding.textViewCleanMain.setOnClickListener(openCleaner);
        scan();
    }

    /** Turns the scan circle once, then shows the figures read from the device. */
    private void scan() {
        // Rotating from 0 to 360 degrees gives exactly one full turn.
        ObjectAnimator spin = ObjectAnimator.ofFloat(binding.animationView, View.ROTATION, 0f, 360f);
        spin.setDuration(SCAN_MS);
        spin.start();
        // Posting on the view runs showFigures on the main thread once SCAN_MS has passed, 1500 ms
        // as set.
        binding.animationView.postDelayed(this::showFigures, SCAN_MS);
    }

    private void showFigures() {
        // The pair's first value goes to the total-RAM line and its second value to the free-RAM
        // line.
        Pair<String, String> ram = DeviceExtKt.getDeviceRAM(this);
        binding.totalram.setText(getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.booster_ram_total, ram.getFirst()));
        binding.totaluses.setText(getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.booster_ram_free, ram.getSecond()));
        binding.tvMemoryUsed.setText(getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.booster_app_memory,
                DeviceExtKt.getApplicationMemoryUses(this)));
        binding.textViewStorageusedPer.setText(getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.booster_storage_free,
                DeviceExtKt.getDeviceAvailableStorage(this)));
        // The pattern gives a two-digit day, a short month name, a four-digit year and 24-hour
        // time with seconds.
        binding.tvScanTime.setText(getString(my.photo.picture.keyboard.app.keyboard.theme.R.string.booster_scan_time,
                DeviceExtKt.getCurrentDateInFormat("dd MMM yyyy, HH:mm:ss")));
        // Once the figures are in, the status text switches to the scanned label.
        binding.appCompatTextView4.setText(my.photo.picture.keyboard.app.keyboard.theme.R.string.booster_scanned);
    }
}
