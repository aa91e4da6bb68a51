/*
 * Fills a three-column grid from fontList, a list the MYFontAdapter holds by reference. loadFonts
 * rebuilds that list and only notifies the adapter. The adapter reports back through adLauncher,
 * whose result calls adapter.callAfterAds. Back, whether from the system or from the top-left
 * ripple, passes through one dispatcher callback that either shows the capped interstitial or
 * leaves directly. The banner follows the activity's pause, resume and destroy under the same tag.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;


import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceManager;

import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityFontBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.MYFontAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.FontApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.FontFreeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * The keyboard font list (opened from the home drawer, the home feed and push links): "Default"
 * first, then the server's fonts (FontApi). A tapped font is downloaded and applied by
 * MYFontAdapter, which then opens the try-it screen. Back leaves through the capped interstitial,
 * to home when this screen was opened on its own.
 */
public class DIYFontActivity extends BaseActivity {

    /**
     * Tag for the screen-visit event, the banner load and the banner's destroy, so all three carry
     * the same name.
     */
    private final String screenName = DIYFontActivity.class.getSimpleName();
    private ActivityFontBinding binding;
    /**
     * The adapter keeps this same list object, so loadFonts changes it in place and only notifies;
     * replacing the object would leave the adapter showing the old one.
     */
    private final ArrayList<FontFreeModel> fontList = new ArrayList<>();
    /**
     * Null until onCreate builds it, while adLauncher is registered when the activity is
     * constructed, hence the null check in that callback.
     */
    private MYFontAdapter adapter;

    /** An ad that left through this launcher ends in the download it held back. */
    private final ActivityResultLauncher<Intent> adLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (adapter != null) adapter.callAfterAds();
            });

    /**
     * What the interstitial returns is ignored; once it closes, the same step runs as when no ad
     * is shown.
     */
    private final ActivityResultLauncher<Intent> exitAdLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> UtilsKt.isActivityOnStack(this, HomeActivity.class));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFontBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StaticMethod.screenOrientation(this);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName,
                getString(com.example.base.R.string.screen_visit_prefix) + getString(com.example.base.R.string.screen_fonts), new Bundle(), false);

        // Built before loadFonts runs, since loadFonts notifies it straight away.
        adapter = new MYFontAdapter(this, fontList, this, adLauncher);
        binding.rvFonts.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvFonts.setAdapter(adapter);
        CommonExtKt.beVisibleIf(binding.relRemoveAd, this);
        BannerAds.loadAdmob_BannerADs(this, binding.adRelTop.adView, screenName, MainApp.getInstance().firebaseAnalytics, "",
                RcManager.Companion.getInstance().getEnableControlRcDataModel().is_all_activity_bottom_ad_enabled());

        // Routed through the dispatcher rather than finish, so the top-left button also goes
        // through the ad check in the callback below.
        binding.fontRippleLay.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.relRemoveAd.setOnClickListener(v -> {
            // The flag is cleared before the paywall opens from this button.
            PreferenceManager.saveData(this, "is_for_introscreen", false);
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName,
                    getString(com.example.base.R.string.paywall_o_from_) + getString(com.example.base.R.string.font_top), new Bundle(), false);
            startActivity(new Intent(this, SubscriptionPurchaseActivity.class));
        });
        binding.clNoInternetlayout.mrlRefresh.setOnClickListener(v -> loadFonts());
        // Enabled from the start, so the default finish never runs; leaving happens only through
        // isActivityOnStack, either at once or after the ad.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The adapter decides whether the capped interstitial applies; when it does, both
                // the ad's handler and exitAdLauncher end in the same isActivityOnStack call.
                if (adapter.isCappingAdEnable()) {
                    InterstitialFrequencyCappingSystemAdLoader.showAdWithHandler(DIYFontActivity.this, Constants.isDialogueshow, Constants.isLastAd,
                            RcManager.Companion.getInstance().getEnableControlRcDataModel().is_capping_ad_enabled(),
                            () -> UtilsKt.isActivityOnStack(DIYFontActivity.this, HomeActivity.class),
                            screenName, FireBaseLogKey.Admob_Interstitial_FC, MainApp.getInstance().firebaseAnalytics, exitAdLauncher);
                } else {
                    UtilsKt.isActivityOnStack(DIYFontActivity.this, HomeActivity.class);
                }
            }
        });
        loadFonts();
    }

    /** Starts the list again: "Default" (the system font) first, then what the server sends. */
    private void loadFonts() {
        // Clearing and re-adding "Default" on every load keeps a retry from stacking a second
        // copy; e.g. Default plus 12 server fonts stays 13 items after any number of refreshes.
        fontList.clear();
        fontList.add(new FontFreeModel("Default", "system", "", "", "", false));
        // Notified before the request, so stale server fonts vanish while the progress bar shows.
        adapter.notifyDataSetChanged();
        new FontApi().getDataFromServer(this, "1", new Interfaces.FontInterface<FontFreeModel>() {
            @Override
            public void preload() {
                // The no-internet layout is hidden here, so a retry from it starts with only the
                // progress bar showing.
                binding.progress.setVisibility(View.VISIBLE);
                binding.clNoInternetlayout.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void add(ArrayList<FontFreeModel> list) {
                // Appended after "Default" without notifying; the grid is refreshed once, in
                // onsccess.
                fontList.addAll(list);
            }

            @Override
            public void onsccess() {
                binding.progress.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onfailed() {
                // Both failure paths keep "Default" in the grid and show the retry layout; only
                // this one also shows a toast.
                binding.progress.setVisibility(View.GONE);
                Toast.makeText(DIYFontActivity.this, R.string.something_went_wrong_Please_Try_Again_Later, Toast.LENGTH_SHORT).show();
                binding.clNoInternetlayout.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onNetfailed() {
                binding.progress.setVisibility(View.GONE);
                binding.clNoInternetlayout.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.Companion.onAttach(newBase));
    }

    @Override
    protected void onPause() {
        // The banner is paused before the activity and resumed after it, and it is destroyed
        // before super.onDestroy under the tag it was loaded with.
        BannerAds.pauseAd();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BannerAds.resumeAd();
    }

    @Override
    protected void onDestroy() {
        BannerAds.destroyAd(screenName);
        super.onDestroy();
    }

    /** Once, when the keyboard is enabled but not chosen, offers to switch to it. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back often, for instance after a dialog closes, so the event below is logged
        // each time, while the offer is guarded by the "isFirstSetupFont" key.
        if (!hasFocus) return;
        UtilsKt.printKeyboardEnableEvent(this, screenName, getString(com.example.base.R.string.screen_fonts));
        StaticMethod.offerKeyboardSwitchOnce(this, "isFirstSetupFont");
    }
}
