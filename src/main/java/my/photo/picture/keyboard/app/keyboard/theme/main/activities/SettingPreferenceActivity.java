/*
 * Keyboard settings screen that reads and writes the keyboard's stored options. onCreate binds the
 * views, restores their states from PreferenceManager or from static fields on Utils, and then
 * attaches click and check listeners, so a value restored before its listener exists is not saved
 * again. Each toggle writes a boolean under a string key and, for sound, vibration, caps, key
 * preview, popup animation, swipe, word prediction and suggestions, also sets the matching static
 * field on Utils. Most toggles then log an analytics event whose text ends with the enable or
 * disable string. The screen also hosts a banner ad, a swipe-colour picker, a subscription link,
 * and a two-step account deletion that calls a remote API and then clears the stored login keys.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.balysv.materialripple.MaterialRippleLayout;
import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.crashLogs.FirebaseCrashManager;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.DialogDeleteAccountBinding;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.Dictionary;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.DictionaryAddOnAndBuilder;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.DictionaryBackgroundLoader;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.Suggest;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.ColorGridAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ResponseStatus;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Banner ad state follows the activity lifecycle: paused in onPause, resumed in onResume and
 * destroyed under screenName in onDestroy.
 */
public class SettingPreferenceActivity extends BaseActivity {
    /**
     * Each box shows one stored boolean; autoCorrectionCheck and contactSuggestionCheck get no
     * change listener, so only their row taps write their preferences.
     */
    public CheckBox soundCheck, vibrateCheck,
            veVeAdsCheck,
            numEmojiCheck, suggestionCheck, popupFadeCheck, popupOnKeyPressCheck, autoCapsCheck, swipeCheck, wordPredictionCheck, autoCorrectionCheck, contactSuggestionCheck, emojiPredictionCheck, numericCheck;
    public SeekBar soundSeekBar;
    /**
     * Tapping a row inverts its box; wordPredictionRow and suggestionRow are looked up in
     * setupListeners, not in initViews.
     */
    public RelativeLayout soundRow, vibrationRow, suggestionRow, popupFadeRow, popupOnKeyPressRow,
            autoCapsRow, numericRow, swipeRow,
            emojiPredictionRow, wordPredictionRow, contactSuggestionRow, autoCorrectRow,
            veVeAdsRow;
    public TextView titleText, manageText;
    public MaterialRippleLayout backRipple, selectSoundsRipple;
    public View swipeColorView;
    public ImageView swipeColorButton;
    public LinearLayout manageLayout, deleteLayout;
    /**
     * Assigned by showDeleteAccountDialog to the dialog returned by show(), and handed to
     * deleteAccount so the server reply can dismiss it.
     */
    public AlertDialog deleteAccountDialog;
    public RelativeLayout numEmojiAnimationRow;

    public String logTag = SettingPreferenceActivity.class.getSimpleName();

    /**
     * Used as the analytics screen name, as the ad placement name, and as the key
     * BannerAds.destroyAd receives in onDestroy.
     */
    public String screenName = SettingPreferenceActivity.class.getSimpleName();
    /**
     * onSubscriptionClick builds the final address as this prefix, then the trimmed purchase key,
     * then packageParam, then this app's package name.
     */
    public String subscriptionUrl = "https://play.google.com/store/account/subscriptions?sku=";
    public String packageParam = "&package=";

    /**
     * Shared by onDeleteClick and onSubscriptionClick, so a tap on either is dropped within 700 ms
     * of the last accepted tap on either. Example: delete accepted at 10,000 ms elapsed,
     * subscription tapped at 10,500 ms; 500 < 700, so it is ignored.
     */
    public long lastClickTime = 0;
    /**
     * Handed to the interstitial loader on back press; whatever result the launched activity
     * returns, this screen finishes.
     */
    public ActivityResultLauncher<Intent> exitResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            finish();
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);
        // Orientation is applied before any views are bound or listeners are set.
        StaticMethod.screenOrientation(this);

        // The visit event text is the shared screen-visit prefix joined to the preferences screen
        // string.
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.screen_visit_prefix) + getString(com.example.base.R.string.screen_preferences), new Bundle(), false);

        // initViews must run first because updateViews and setupListeners dereference the fields
        // it fills. updateViews runs before setupListeners, so restoring numeric, swipe, sound and
        // vibrate boxes fires no save.
        initViews();
        updateViews();
        setupListeners();
    }

    /**
     * Binds most views to fields and registers the back handler; the word prediction and
     * suggestion rows and boxes are bound later, in setupListeners.
     */
    private void initViews() {
        emojiPredictionCheck = findViewById(R.id.checkemojiprediction);
        autoCorrectionCheck = findViewById(R.id.checkautocorrection);
        contactSuggestionCheck = findViewById(R.id.checkcontactsugge);
        numericCheck = findViewById(R.id.check_numeric);

        autoCapsRow = findViewById(R.id.relautocapitalization);
        autoCapsCheck = findViewById(R.id.checkboxautocapitalization);

        popupOnKeyPressRow = findViewById(R.id.relpopuponkeypress);
        popupOnKeyPressCheck = findViewById(R.id.checkboxpopuponkeypress);

        popupFadeRow = findViewById(R.id.relpopupfadeanimation);
        popupFadeCheck = findViewById(R.id.checkboxpopupfadeanimation);

        emojiPredictionRow = findViewById(R.id.relemojiprediction);
        autoCorrectRow = findViewById(R.id.relautocurract);
        contactSuggestionRow = findViewById(R.id.relcontactsugge);

        soundSeekBar = (SeekBar) findViewById(R.id.seekbarsound);

        soundRow = findViewById(R.id.soundkey);
        selectSoundsRipple = findViewById(R.id.selectsounds);

        vibrationRow = findViewById(R.id.vibkey);
        vibrateCheck = findViewById(R.id.vibrateOnOffchk);

        soundCheck = findViewById(R.id.soundOnOffchk);
        numericRow = findViewById(R.id.rel_numeric);
        numEmojiAnimationRow = findViewById(R.id.relnum_emojianimation);
        numEmojiCheck = findViewById(R.id.checkboxnum_emoji);
        veVeAdsCheck=findViewById(R.id.checkboxveveads);
        veVeAdsRow=findViewById(R.id.relveveads);

        manageLayout = findViewById(R.id.layoutmanage);
        deleteLayout = findViewById(R.id.layoutdelete);

        swipeColorButton = findViewById(R.id.swipeColorBtn);
        swipeColorView = findViewById(R.id.swipeColorview);
        swipeRow = findViewById(R.id.swipe);
        swipeCheck = findViewById(R.id.chkSwipe);
        manageText = findViewById(R.id.tv_manage);
        /* Set Title Header bar of Activity. */
        View headerView = findViewById(R.id.title_rel);
        // Both lookups are scoped to the header view, so the ids resolve inside the included title
        // bar.
        backRipple = (headerView).findViewById(R.id.mrlBack);
        titleText = (headerView).findViewById(R.id.tv_copy_dlg_title);
        // Registered enabled, so system back and backRipple's onBackPressed call both run this
        // instead of finishing directly. The loader gets the dialog and last-ad flags from
        // Constants and the remote-config capping switch; the screen closes either through
        // adfinished or through exitResultLauncher's result.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                InterstitialFrequencyCappingSystemAdLoader.showAdWithHandler(SettingPreferenceActivity.this, Constants.isDialogueshow, Constants.isLastAd, RcManager.Companion.getInstance().getEnableControlRcDataModel().is_capping_ad_enabled(), new InterstitialFrequencyCappingSystemAdLoader.adfinish() {
                    @Override
                    public void adfinished() {
                        finish();
                    }
                }, screenName, FireBaseLogKey.Admob_Interstitial_FC, MainApp.getInstance().firebaseAnalytics, exitResultLauncher);
            }
        });

    }

    /**
     * Wires every row, box and button; for some boxes the stored value is restored before the
     * listener is attached, for others after, which decides whether restoring saves anything.
     */
    private void setupListeners() {
        deleteLayout.setOnClickListener(this::onDeleteClick);

        manageLayout.setOnClickListener(this::onSubscriptionClick);

        // The listener is attached before the restore, so if the stored value (false when absent)
        // changes the box, onKeyNumberChanged saves that same value back.
        numEmojiCheck.setOnCheckedChangeListener(this::onKeyNumberChanged);
        numEmojiCheck.setChecked(PreferenceManager.getBooleanData(this, "keynumber_on", false));

        veVeAdsCheck.setOnCheckedChangeListener(this::onVeVeAdsChanged);
        // Unlike most keys here, veve_ads_pref_on defaults to true when nothing is stored.
        veVeAdsCheck.setChecked(PreferenceManager.getBooleanData(this,"veve_ads_pref_on",true));
        // The range is set again in updateViews; both calls use 100, so the progress stored here
        // maps directly to a percentage.
        soundSeekBar.setMax(100);

        // Inverts the box and stores the new value; setChecked also fires onKeyNumberChanged,
        // which saves the same value a second time.
        numEmojiAnimationRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg;
                if (numEmojiCheck.isChecked()) {
                    Log.w("msg", " relnum_emojianimation");
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "keynumber_on", false);
                    numEmojiCheck.setChecked(false);
                    msg = getString(com.example.base.R.string.disable);
                } else {
                    Log.w("msg", " relnum_emojianimation else");
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "keynumber_on", true);
                    numEmojiCheck.setChecked(true);

                    msg = getString(com.example.base.R.string.enable);
                }
                // Event text is the row's prefix string plus the enable or disable string picked
                // above.
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_key_no_row_) + msg, new Bundle(), false);
            }
        });

        // Same invert, save and log pattern as the number row, under veve_ads_pref_on, with
        // onVeVeAdsChanged repeating the save.
        veVeAdsRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg;
                if (veVeAdsCheck.isChecked()) {
                    Log.w("msg", " relnum_emojianimation");
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "veve_ads_pref_on", false);
                    veVeAdsCheck.setChecked(false);
                    msg = getString(com.example.base.R.string.disable);
                } else {
                    Log.w("msg", " relnum_emojianimation else");
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "veve_ads_pref_on", true);
                    veVeAdsCheck.setChecked(true);

                    msg = getString(com.example.base.R.string.enable);
                }
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_veve_ads_) + msg, new Bundle(), false);

            }
        });

        // Saves numeric_on, then setChecked fires onNumericChanged, which is attached below but is
        // in place by the time any tap arrives.
        numericRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg;
                if (numericCheck.isChecked()) {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "numeric_on", false);
                    msg = getString(com.example.base.R.string.disable);
                    numericCheck.setChecked(false);
                } else {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "numeric_on", true);
                    msg = getString(com.example.base.R.string.enable);
                    numericCheck.setChecked(true);

                }

                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_spe_char_) + msg, new Bundle(), false);
            }
        });
        // Both listeners are attached after updateViews restored these boxes, so the restore wrote
        // nothing back.
        numericCheck.setOnCheckedChangeListener(this::onNumericChanged);
        swipeCheck.setOnCheckedChangeListener(this::onSwipeChanged);
        // Besides the stored flag, Utils.swipeEnable is set so code reading the static sees the
        // change without re-reading preferences.
        swipeRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg;
                if (swipeCheck.isChecked()) {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "swipeEnable", false);
                    Utils.swipeEnable = false;
                    msg = getString(com.example.base.R.string.disable);
                    swipeCheck.setChecked(false);
                } else {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "swipeEnable", true);
                    Utils.swipeEnable = true;
                    msg = getString(com.example.base.R.string.enable);
                    swipeCheck.setChecked(true);
                }

                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_gesture_typ_) + msg, new Bundle(), false);

            }
        });
        swipeColorButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showColorPicker();
            }
        });


        // Progress is written to storage on every change, while the analytics event is logged
        // once, when the finger lifts.
        soundSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_sound_volum_), new Bundle(), false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
                Log.w(logTag, "onProgressChanged:___arg1___ " + arg1);
                Log.w(logTag, "onProgressChanged:___arg0___ " + arg0);
                // Clamps the bar so it never sits at 0; setProgress(1) re-enters this callback
                // with 1, and the outer call still stores max(0, 1) = 1.
                if (soundSeekBar.getProgress() <= 1) {
                    soundSeekBar.setProgress(1);
                }
                Utils.progress = Math.max(arg1, 1);
                // Volume is progress as a fraction of the 100 maximum: progress 50 gives 0.5, and
                // the clamped minimum 1 gives 0.01.
                Utils.mFxVolume = Utils.progress / 100.0f;
                // Both the raw progress and the derived level are kept; updateViews reads
                // soundProgress back to place the bar.
                PreferenceManager.saveData(SettingPreferenceActivity.this, "soundProgress", Utils.progress);
                PreferenceManager.saveData(SettingPreferenceActivity.this, "soundLevel", Utils.mFxVolume);
            }
        });

        soundCheck.setOnCheckedChangeListener(this::onSoundChanged);
        selectSoundsRipple.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the sound picker with the click-sound event name and fromKbd set to true;
                // CLEAR_TOP removes any activities above an existing picker instance in the task.
                Intent intent = new Intent(getApplicationContext(), DIYSoundsActivity.class);
                intent.putExtra(getString(com.example.base.R.string.event_name), getString(com.example.base.R.string.set_pref_click_sound));
                intent.putExtra("fromKbd", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        vibrateCheck.setOnCheckedChangeListener(this::onVibrateChanged);
        // Same invert pattern for vibration; Utils.isVibrateOn is updated along with vibEnable,
        // and onVibrateChanged repeats both.
        vibrationRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg;
                if (vibrateCheck.isChecked()) {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "vibEnable", false);
                    Utils.isVibrateOn = false;
                    msg = getString(com.example.base.R.string.disable);
                    vibrateCheck.setChecked(false);
                } else {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "vibEnable", true);
                    Utils.isVibrateOn = true;
                    msg = getString(com.example.base.R.string.enable);
                    vibrateCheck.setChecked(true);
                }

                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_vibration_) + msg, new Bundle(), false);

            }
        });

        // Same invert pattern for key sound, keeping soundEnable and Utils.isSoundOn in step;
        // onSoundChanged repeats both writes.
        soundRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg;
                if (soundCheck.isChecked()) {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "soundEnable", false);
                    Utils.isSoundOn = false;
                    msg = getString(com.example.base.R.string.disable);
                    soundCheck.setChecked(false);
                } else {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "soundEnable", true);
                    Utils.isSoundOn = true;
                    msg = getString(com.example.base.R.string.enable);
                    soundCheck.setChecked(true);
                }
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_sound_) + msg, new Bundle(), false);

            }
        });

        backRipple.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Goes through the back dispatcher, so the header button takes the same
                // interstitial path as system back.
                onBackPressed();
            }
        });


        // Toggles capsEnable and Utils.isCapsOn; the fixed-text toast appears only when turning
        // the option on.
        autoCapsRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg;
                if (autoCapsCheck.isChecked()) {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "capsEnable", false);
                    msg = getString(com.example.base.R.string.disable);
                    Utils.isCapsOn = false;
                    autoCapsCheck.setChecked(false);
                } else {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "capsEnable", true);
                    msg = getString(com.example.base.R.string.enable);
                    Utils.isCapsOn = true;
                    autoCapsCheck.setChecked(true);

                    String on = "Auto Capitalization";
                    Toast.makeText(getApplicationContext(), on, Toast.LENGTH_LONG).show();

                }
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_key_auto_cap_) + msg, new Bundle(), false);

            }
        });

        // Restored from the static Utils.isCapsOn rather than from preferences, and before the
        // listener is attached, so nothing is saved here.
        autoCapsCheck.setChecked(Utils.isCapsOn);
        autoCapsCheck.setOnCheckedChangeListener(this::onCapsChanged);

        // Toggles prevEnable and Utils.isPreviewEnabled together; onPreviewChanged repeats both
        // writes when the box flips.
        popupOnKeyPressRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg;
                if (popupOnKeyPressCheck.isChecked()) {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "prevEnable", false);
                    Utils.isPreviewEnabled = false;
                    msg = getString(com.example.base.R.string.disable);
                    popupOnKeyPressCheck.setChecked(false);
                } else {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "prevEnable", true);
                    Utils.isPreviewEnabled = true;
                    msg = getString(com.example.base.R.string.enable);
                    popupOnKeyPressCheck.setChecked(true);
                }
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_keypress_popkeypress_) + msg, new Bundle(), false);
            }
        });

        // Restored from Utils before onPreviewChanged is attached, so no save runs.
        popupOnKeyPressCheck.setChecked(Utils.isPreviewEnabled);
        numEmojiCheck.setChecked(PreferenceManager.getBooleanData(this, "keynumber_on", false));

        popupOnKeyPressCheck.setOnCheckedChangeListener(this::onPreviewChanged);


        // Toggles popupAnim and Utils.popupAnim; this row logs no analytics event.
        popupFadeRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (popupFadeCheck.isChecked()) {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "popupAnim", false);
                    Utils.popupAnim = false;
                    popupFadeCheck.setChecked(false);
                } else {
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "popupAnim", true);
                    Utils.popupAnim = true;
                    popupFadeCheck.setChecked(true);
                }
            }
        });

        // Restored from preferences with a false default, before onPopupAnimChanged is attached.
        popupFadeCheck.setChecked(PreferenceManager.getBooleanData(this, "popupAnim", false));

        popupFadeCheck.setOnCheckedChangeListener(this::onPopupAnimChanged);

        // The click closure reads wordPredictionCheck only when tapped, by which time it has been
        // assigned just below.
        wordPredictionRow = findViewById(R.id.relwordprediction);
        wordPredictionRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg;
                if (wordPredictionCheck.isChecked()) {
                    // Utils.isWordPrediction is set before saving because the contact,
                    // auto-correction and emoji rows gate on this static, not on the stored key.
                    Utils.isWordPrediction = false;
                    msg = getString(com.example.base.R.string.disable);
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "isWordPrediction", Utils.isWordPrediction);
                    wordPredictionCheck.setChecked(false);
                } else {
                    Utils.isWordPrediction = true;
                    msg = getString(com.example.base.R.string.enable);
                    PreferenceManager.saveData(SettingPreferenceActivity.this, "isWordPrediction", Utils.isWordPrediction);
                    wordPredictionCheck.setChecked(true);
                }
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_word_pred_) + msg, new Bundle(), false);

            }
        });
        wordPredictionCheck = findViewById(R.id.checkboxwordprediction);
        wordPredictionCheck.setChecked(Utils.isWordPrediction);
        wordPredictionCheck.setOnCheckedChangeListener(this::onWordPredictionChanged);

        // Gates on the stored isWordPrediction key with a default of true, so a never-saved key
        // counts as enabled; the other gated rows read Utils.isWordPrediction instead.
        suggestionRow = findViewById(R.id.relsuggestion);
        suggestionRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (PreferenceManager.getBooleanData(SettingPreferenceActivity.this, "isWordPrediction", true)) {
                    String msg;
                    if (suggestionCheck.isChecked()) {
                        PreferenceManager.saveData(SettingPreferenceActivity.this, "suggestionEnable", false);
                        Utils.SuggestionView = false;
                        msg = getString(com.example.base.R.string.disable);
                        suggestionCheck.setChecked(false);
                    } else {
                        PreferenceManager.saveData(SettingPreferenceActivity.this, "suggestionEnable", true);
                        Utils.SuggestionView = true;
                        msg = getString(com.example.base.R.string.enable);
                        suggestionCheck.setChecked(true);
                    }

                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_suggestion_nxt_word_sgt_) + msg, new Bundle(), false);

                } else {
                    // When the gate is closed nothing changes and no event is logged, only the
                    // toast.
                    Toast.makeText(SettingPreferenceActivity.this, "Please Enable WordModel Prediction", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Restored from Utils.SuggestionView before onSuggestionChanged is attached, so the
        // restore saves nothing.
        suggestionCheck = findViewById(R.id.checkboxsuggestion);
        suggestionCheck.setChecked(Utils.SuggestionView);
        suggestionCheck.setOnCheckedChangeListener(this::onSuggestionChanged);

        // Both boxes are restored from preferences defaulting to false; they have no change
        // listeners, so their row handlers do all the saving.
        autoCorrectionCheck.setChecked(PreferenceManager.getBooleanData(this, PreferenceKeys.AUTO_CURRACT_ENABLE, false));
        contactSuggestionCheck.setChecked(PreferenceManager.getBooleanData(this, PreferenceKeys.CONTACTS_SUGGESTION_ENABLE, false));

        // Turning contact suggestions on first prepares a Suggest and loads the keyboard's
        // dictionaries; turning them off only clears the box and key.
        contactSuggestionRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String msg = "";
                // Gated on the in-memory word prediction flag; when it is off, only the toast runs
                // and no event is logged.
                if (Utils.isWordPrediction) {
                    // The current state comes from the stored key, not from the box, so the two
                    // cannot drift apart through this row.
                    if (PreferenceManager.getBooleanData(SettingPreferenceActivity.this, PreferenceKeys.CONTACTS_SUGGESTION_ENABLE, false)) {
                        contactSuggestionCheck.setChecked(false);
                        msg = getString(com.example.base.R.string.disable);

                        PreferenceManager.saveData(SettingPreferenceActivity.this, PreferenceKeys.CONTACTS_SUGGESTION_ENABLE, false);
                    } else {

                        // A fresh Suggest is configured with the shown correction-mode values and
                        // its next-word sentence reset before dictionaries are attached.
                        Suggest mSuggest = new Suggest(SettingPreferenceActivity.this);
                        mSuggest.setCorrectionMode(true, 2, 3, 1);
                        mSuggest.resetNextWordSentence();
                        try {
                            // The setting is enabled only when the dictionary factory is non-null.
                            // A null builder list skips loading but still turns the option on; if
                            // the factory is null, or a call throws before the box is checked, the
                            // option stays off and the event is logged with an empty suffix.
                            if (MainApp.getExternalDictionaryFactory(SettingPreferenceActivity.this) != null) {
                                List<DictionaryAddOnAndBuilder> buildersForKeyboard = MainApp.getExternalDictionaryFactory(SettingPreferenceActivity.this).getBuildersForKeyboard(SettingPreferenceActivity.this);
                                if (buildersForKeyboard != null) {
                                    // The listener ignores start, failure and completion, so
                                    // loading outcome does not affect the box or the stored key.
                                    mSuggest.setupSuggestionsForKeyboard(buildersForKeyboard, new DictionaryBackgroundLoader.Listener() {
                                        @Override
                                        public void onDictionaryLoadingStarted(Dictionary dictionary) {

                                        }

                                        @Override
                                        public void onDictionaryLoadingFailed(Dictionary dictionary, Throwable exception) {

                                        }

                                        @Override
                                        public void onDictionaryLoadingDone(Dictionary dictionary) {

                                        }


                                    });
                                }
                                contactSuggestionCheck.setChecked(true);
                                msg = getString(com.example.base.R.string.enable);

                                PreferenceManager.saveData(SettingPreferenceActivity.this, PreferenceKeys.CONTACTS_SUGGESTION_ENABLE, true);
                            }
                        } catch (Exception e) {

                        }
                    }

                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_use_con_) + msg, new Bundle(), false);

                } else
                    Toast.makeText(getApplicationContext(), "Please Enable Word Prediction", Toast.LENGTH_LONG).show();

            }
        });
        // Same gate as contact suggestions; the state is read from the stored key and flipped,
        // with no dictionary work.
        autoCorrectRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (Utils.isWordPrediction) {
                    String msg;
                    if (PreferenceManager.getBooleanData(SettingPreferenceActivity.this, PreferenceKeys.AUTO_CURRACT_ENABLE, false)) {
                        autoCorrectionCheck.setChecked(false);
                        msg = getString(com.example.base.R.string.disable);
                        PreferenceManager.saveData(SettingPreferenceActivity.this, PreferenceKeys.AUTO_CURRACT_ENABLE, false);
                    } else {
                        autoCorrectionCheck.setChecked(true);
                        msg = getString(com.example.base.R.string.enable);

                        PreferenceManager.saveData(SettingPreferenceActivity.this, PreferenceKeys.AUTO_CURRACT_ENABLE, true);
                    }

                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_crrt_auto_crrt_) + msg, new Bundle(), false);

                } else
                    Toast.makeText(getApplicationContext(), "Please Enable Word Prediction", Toast.LENGTH_LONG).show();
            }
        });
        // The word prediction check sits inside each branch; when it is off, the box is left
        // alone, a toast shows, and the event below is still logged with an empty suffix.
        emojiPredictionRow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                String msg = "";
                if (emojiPredictionCheck.isChecked()) {
                    if (Utils.isWordPrediction) {
                        PreferenceManager.saveData(SettingPreferenceActivity.this, "isEmojiSuggestion", false);

                        msg = getString(com.example.base.R.string.disable);
                        emojiPredictionCheck.setChecked(false);
                    } else
                        Toast.makeText(getApplicationContext(), "Please Enable Word Prediction", Toast.LENGTH_LONG).show();
                } else {
                    if (Utils.isWordPrediction) {
                        PreferenceManager.saveData(SettingPreferenceActivity.this, "isEmojiSuggestion", true);

                        msg = getString(com.example.base.R.string.enable);
                        // setChecked fires onEmojiSuggestionChanged, which saves the same value
                        // again because word prediction is on.
                        emojiPredictionCheck.setChecked(true);

                    } else
                        Toast.makeText(getApplicationContext(), "Please Enable Word Prediction", Toast.LENGTH_LONG).show();
                }

                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_emoji_pred_) + msg, new Bundle(), false);


            }
        });

        // Restored before the listener is attached, defaulting to false.
        emojiPredictionCheck.setChecked(PreferenceManager.getBooleanData(this, "isEmojiSuggestion", false));
        emojiPredictionCheck.setOnCheckedChangeListener(this::onEmojiSuggestionChanged);


    }

    /**
     * Fills titles, visibility and stored states; it runs before setupListeners, so its setChecked
     * calls save nothing.
     */
    private void updateViews() {
        titleText.setText(getResources().getString(R.string.preferences));

        // manageText is hidden only when no login id is stored and the app is not ad-free.
        // Example: logged out and ad-free shows it; logged out and not ad-free hides it; any
        // stored id shows it.
        if (new Preference().getPreference(this, "id").isEmpty()) {
            if (StaticMethod.checkIsAppAdFree(this)) {
                manageText.setVisibility(View.VISIBLE);
            } else
                manageText.setVisibility(View.GONE);
        } else
            manageText.setVisibility(View.VISIBLE);

        // The delete row appears only when a login id is stored; logout hides it again.
        if (!new Preference().getPreference(this, "id").isEmpty()) {
            deleteLayout.setVisibility(View.VISIBLE);
        } else deleteLayout.setVisibility(View.GONE);
        // The subscription row is shown only when the app is ad-free.
        if (!StaticMethod.checkIsAppAdFree(this)) {
            manageLayout.setVisibility(View.GONE);
        } else {
            manageLayout.setVisibility(View.VISIBLE);
        }


        checkAndShowAdWithRemote();

        // Numeric row defaults to on when nothing has been stored.
        numericCheck.setChecked(PreferenceManager.getBooleanData(this, "numeric_on", true));
        GradientDrawable swipeDrawable = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.circular_shape);
        if (swipeDrawable != null) {
            // A stored colour code of -1 is drawn with the fallback -14521120, the first entry of
            // the picker's grid. If the drawable lookup returns null, setBackground receives null.
            swipeDrawable.setColor(Utils.swipeColorCode == -1 ? -14521120 : Utils.swipeColorCode);
        }
        swipeColorView.setBackground(swipeDrawable);
        swipeCheck.setChecked(PreferenceManager.getBooleanData(this, "swipeEnable", false));

        // The bar's range is 0 to 100 before the saved value is restored, so a saved 50 shows as 50.
        soundSeekBar.setMax(100);
        // Read as a float with a default of 10 when absent, then cast, which drops any fractional
        // part before setting the bar.
        float sound_progress = PreferenceManager.getFloatData(this, "soundProgress", 10);
        soundSeekBar.setProgress((int) sound_progress);

        // Vibration and sound both default to on when nothing has been stored.
        vibrateCheck.setChecked(PreferenceManager.getBooleanData(this, "vibEnable", true));
        soundCheck.setChecked(PreferenceManager.getBooleanData(this, "soundEnable", true));
    }

    private void checkAndShowAdWithRemote() {
        // The banner goes into the adView frame nested in the top ad container, with the
        // remote-config switch for activity bottom ads passed as the last argument.
        FrameLayout headerAdView = (FrameLayout) (findViewById(R.id.ad_rel_top)).findViewById(R.id.adView);
        BannerAds.loadAdmob_BannerADs(SettingPreferenceActivity.this, headerAdView, screenName, MainApp.getInstance().firebaseAnalytics,
                "", RcManager.Companion.getInstance().getEnableControlRcDataModel().is_all_activity_bottom_ad_enabled());
    }

    /**
     * Sends the delete-profile request using the node base URL, the delete path from UtilsKt and
     * the stored login_key, and returns at once; Retrofit runs the callback later on the main
     * thread. A true status shows the server's message and logs out, a false status or empty body
     * shows the try-again toast.
     */
    public final void deleteAccount(final Context context, AlertDialog dialog) {
        try {

            Call<ResponseStatus> profile = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(this)).deleteProfile(UtilsKt.getDelete_Profile(this), new Preference().getPreference(context, "login_key"));

            profile.enqueue(new Callback<ResponseStatus>() {
                @Override
                public void onResponse(Call<ResponseStatus> call, Response<ResponseStatus> response) {
                    if (response.body() != null) {
                        boolean response_code = response.body().getStatus();
                        String message = response.body().getMessage();
                        if (response_code) {
                            try {
                                // The isShowing check is needed because the dialog's positive
                                // button normally dismisses it already.
                                if (dialog.isShowing())
                                    dialog.dismiss();
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                            showToast(message, context);
                            // Runs only after the server confirms, so a rejected request leaves
                            // the login keys in place.
                            logout(context);

                        } else {
                            try {
                                if (dialog.isShowing())
                                    dialog.dismiss();
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                            showToast(context.getString(R.string.try_again), context);
                        }
                    } else {
                        // An empty body leaves the dialog as it is and only shows the try-again
                        // message.
                        showToast(context.getString(R.string.try_again), context);
                    }

                }

                @Override
                public void onFailure(Call<ResponseStatus> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops repeat taps within 700 ms, then opens the email-confirmation step; the later steps are
     * showDeleteAccountDialog and deleteAccount.
     */
    public final void onDeleteClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        try {
            showDeleteConfirmDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void onSubscriptionClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // SystemDialogOpened is recorded as true before leaving the app.
        PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true);
        try {
            // The purchase key is trimmed, so " abc " becomes "abc" before packageParam and the
            // package name follow. If getStringData returns null, trim throws, the catch handles
            // it and nothing opens.
            String url = subscriptionUrl + PreferenceManager.getStringData(this, PreferenceKeys.PURCAHSE_KEY).trim() + packageParam + getPackageName();
            // The full target is logged as a redirection event before the view intent starts; a
            // missing handler also lands in the catch.
            FirebaseCrashManager.Companion.getInstance().logRedirectionEvents(this, url);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fired by popupFadeCheck, including when the row calls setChecked, so the row's own save is
     * repeated here.
     */
    public final void onPopupAnimChanged(CompoundButton buttonView,
                                    boolean isChecked) {
        PreferenceManager.saveData(SettingPreferenceActivity.this,
                "popupAnim", isChecked);
        Utils.popupAnim = isChecked;
    }

    public final void onWordPredictionChanged(CompoundButton buttonView,
                                         boolean isChecked) {
        // The static is set before saving so the gated rows see the new state at once.
        Utils.isWordPrediction = isChecked;
        PreferenceManager.saveData(SettingPreferenceActivity.this,
                "isWordPrediction", isChecked);

    }

    public final void onSuggestionChanged(CompoundButton buttonView,
                                     boolean isChecked) {
        // When the stored word prediction key is false, nothing is saved and Utils is unchanged,
        // yet the box keeps its new checked state.
        if (PreferenceManager.getBooleanData(this, "isWordPrediction", true)) {
            PreferenceManager.saveData(SettingPreferenceActivity.this,
                    "suggestionEnable", isChecked);
            Utils.SuggestionView = isChecked;
        } else {
            Toast.makeText(this, "Please Enable WordModel Prediction", Toast.LENGTH_SHORT).show();
        }

    }

    public final void onEmojiSuggestionInverted(CompoundButton buttonView,
                                           boolean isChecked) {
        if (Utils.isWordPrediction) {
            PreferenceManager.saveData(SettingPreferenceActivity.this, "isEmojiSuggestion", !isChecked);
        } else
            Toast.makeText(getApplicationContext(), "Please Enable Word Prediction", Toast.LENGTH_LONG).show();
    }


    public final void onEmojiSuggestionChanged(CompoundButton buttonView,
                                          boolean isChecked) {
        // Saves only while word prediction is on; otherwise the box flips but isEmojiSuggestion
        // keeps its old value.
        if (Utils.isWordPrediction) {
            PreferenceManager.saveData(SettingPreferenceActivity.this, "isEmojiSuggestion", isChecked);
        } else
            Toast.makeText(getApplicationContext(), "Please Enable Word Prediction", Toast.LENGTH_LONG).show();
    }


    /**
     * Mirrors veVeAdsCheck into storage; fired both by direct taps and by the row's setChecked.
     */
    public final void onVeVeAdsChanged(CompoundButton buttonView,
                                         boolean isChecked) {
        PreferenceManager.saveData(SettingPreferenceActivity.this, "veve_ads_pref_on", isChecked);
    }
    /**
     * Mirrors numEmojiCheck into storage; no Utils field is involved.
     */
    public final void onKeyNumberChanged(CompoundButton buttonView,
                                    boolean isChecked) {
        PreferenceManager.saveData(SettingPreferenceActivity.this, "keynumber_on", isChecked);
    }

    /**
     * Mirrors numericCheck into storage; no Utils field is involved.
     */
    public final void onNumericChanged(CompoundButton buttonView,
                                  boolean isChecked) {
        PreferenceManager.saveData(SettingPreferenceActivity.this, "numeric_on", isChecked);
    }

    /**
     * Keeps the stored flag and Utils.swipeEnable in step whenever swipeCheck flips.
     */
    public final void onSwipeChanged(CompoundButton buttonView,
                                boolean isChecked) {
        PreferenceManager.saveData(SettingPreferenceActivity.this, "swipeEnable", isChecked);
        Utils.swipeEnable = isChecked;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Every getString on this screen resolves through the context LocaleHelper returns here,
        // since it becomes the activity's base context.
        super.attachBaseContext(LocaleHelper.Companion.onAttach(newBase));
    }


    /**
     * Signs out of Google Sign-In only when an account is cached, removes the listed login keys so
     * updateViews treats the user as logged out, and hides the delete row.
     */
    public final void logout(Context activity) {
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
            GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).signOut();
        }

        // clear preference data stored , to show launch sign in , next time login
        new Preference().removePreference(activity, "id");
        new Preference().removePreference(activity, "UserId");
        new Preference().removePreference(activity, "profile_img_type");
        new Preference().removePreference(activity, "profile_img");
        new Preference().removePreference(activity, "login_id");
        new Preference().removePreference(activity, "login_key");
        new Preference().removePreference(activity, "login_email");
        deleteLayout.setVisibility(View.GONE);

    }

    /**
     * Keeps capsEnable and Utils.isCapsOn in step when autoCapsCheck flips.
     */
    public final void onCapsChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceManager.saveData(SettingPreferenceActivity.this, "capsEnable", isChecked);
        Log.w("Hello", "onSingleClick: " + (isChecked ? "enable" : "disable"));
        Utils.isCapsOn = isChecked;
    }

    /**
     * Keeps prevEnable and Utils.isPreviewEnabled in step when popupOnKeyPressCheck flips.
     */
    public final void onPreviewChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceManager.saveData(SettingPreferenceActivity.this, "prevEnable", isChecked);
        Utils.isPreviewEnabled = isChecked;
    }

    /**
     * Shows 36 colours in a 4-column grid, 9 rows; a pick stores the colour, redraws the swatch,
     * logs the choice and closes the dialog. Some colours appear twice in the list.
     */
    public final void showColorPicker() {
        final int colors[] = new int[]{
                -14521120, -1092784, -1294214, -5552196,
                -12627531, -14575885, -10011977, -14273992,
                -8825528, -16611119, -16742021, -16757440,
                -13154481, -10453621, -16728876, -12434878,
                -10354454, -11922292, -6381922, -8825528,
                -2937041, -12756226, -12232092, -14983648,
                -37120, -10011977, -8708190, -16725933,
                -16540699, -720809, -769226, -16742021,
                -2818048, -16752540, -14606047, -16728155
        };
        // The grid and its adapter use the application context, while the dialog itself uses this
        // activity.
        GridView colorGrid = new GridView(getApplicationContext());
        colorGrid.setPadding(20, 20, 20, 20);
        colorGrid.setVerticalSpacing(20);
        colorGrid.setHorizontalSpacing(20);
        final Dialog dlg = new Dialog(SettingPreferenceActivity.this);
        colorGrid.setNumColumns(4);
        colorGrid.setGravity(Gravity.CENTER);
        colorGrid.setColumnWidth(2);
        colorGrid.setAdapter(new ColorGridAdapter(getApplicationContext(), colors));
        colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
                // arg2 is the tapped cell's position and indexes colors directly; position 0 gives
                // -14521120.
                Utils.swipeColorCode = colors[arg2];

                // Saved under swipeColorCode, and Utils.swipeColorCode is updated so updateViews
                // draws the same colour next time.
                PreferenceManager.saveData(SettingPreferenceActivity.this, "swipeColorCode", Utils.swipeColorCode);

                GradientDrawable swipeDrawable = (GradientDrawable) ContextCompat.getDrawable(SettingPreferenceActivity.this, R.drawable.circular_shape);

                swipeDrawable.setColor(Utils.swipeColorCode == -1 ? -14521120 : Utils.swipeColorCode);

                swipeColorView.setBackground(swipeDrawable);
                Bundle params = new Bundle();
                // The colour goes into the event as decimal text, e.g. "-14521120", under the
                // colour parameter name.
                params.putString(getString(com.example.base.R.string._color), String.valueOf(Utils.swipeColorCode));
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.set_pref_click_gesture_col), params, false);

                dlg.dismiss();

            }
        });

        dlg.setTitle("Choose swipe Color");
        dlg.setContentView(colorGrid);
        dlg.show();

    }

    /**
     * Second confirmation step: Yes sends the delete request, No only dismisses.
     */
    public final void showDeleteAccountDialog(final Context context) {
        deleteAccountDialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.delete_account))
                .setMessage(context.getString(R.string.delete_wrng))
                .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The field is read when Yes is tapped, by which time show() has returned
                        // and assigned it.
                        deleteAccount(context, deleteAccountDialog);
                    }
                }).setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * First deletion step: the typed email must equal the stored login_email before the yes/no
     * dialog opens.
     */
    public final void showDeleteConfirmDialog() {
        DialogDeleteAccountBinding deleteAccountBinding = DialogDeleteAccountBinding.inflate(LayoutInflater.from(this));
        final Dialog deleteDialog = new Dialog(SettingPreferenceActivity.this);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(deleteAccountBinding.getRoot());
        deleteDialog.setCancelable(true);
        final Window window = deleteDialog.getWindow();
        if (window != null) {
            // Full width, height fitted to content, with a transparent window background so only
            // the inflated layout's own background shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getAttributes().windowAnimations = android.R.anim.fade_out;
        }
        deleteAccountBinding.mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CharSequence email = deleteAccountBinding.mEdtEmail.getText();
                // Empty input shows the enter-email toast; the comparison uses String.equals, so
                // case and trailing spaces must match exactly.
                if (email != null && email.length() > 0) {
                    if (email.toString().equals(new Preference().getPreference(SettingPreferenceActivity.this, "login_email"))) {
                        try {
                            // This dialog is closed before the yes/no dialog opens; a dismiss
                            // failure is printed and the flow continues.
                            if (deleteDialog.isShowing())
                                deleteDialog.dismiss();
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                        showDeleteAccountDialog(SettingPreferenceActivity.this);
                    } else {
                        showToast(getString(R.string.enter_valid_email_address_first),SettingPreferenceActivity.this);
                    }

                } else {
                    showToast(getString(R.string.enter_email_address_first),SettingPreferenceActivity.this);
                }
            }
        });
        deleteDialog.show();

    }

    /**
     * Keeps soundEnable and Utils.isSoundOn in step when soundCheck flips.
     */
    public final void onSoundChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceManager.saveData(SettingPreferenceActivity.this, "soundEnable", isChecked);
        Utils.isSoundOn = isChecked;
    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy, using screenName as its key.
        BannerAds.destroyAd(screenName);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume.
        BannerAds.pauseAd();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        BannerAds.resumeAd();
    }

    /**
     * Short toast shown through whichever context the caller supplies.
     */
    public final void showToast(String message,Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps vibEnable and Utils.isVibrateOn in step when vibrateCheck flips.
     */
    public final void onVibrateChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceManager.saveData(SettingPreferenceActivity.this, "vibEnable", isChecked);
        Utils.isVibrateOn = isChecked;
    }

}
