/*
 * Lets the user try the keyboard after applying a theme, font, sound or effect, or after saving a
 * DIY theme. The IS_FROM_DIY preference and the FROM extra choose the title, and the DIY flag also
 * decides whether the upload card shows. The keyboard is raised on create and from the floating
 * button; the share rows send the app's store link. Upload reads the theme folder named by the
 * folderName preference. If signed out it opens LoginDialog, and the sign-in result returns
 * through onActivityResult. If signed in, a CustomThemeAdapter uploads the theme and is told
 * through adLauncher when its ad finishes.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.example.admob.adLoader.AdSize;
import com.example.admob.adLoader.NativeAds;
import com.example.base.events.AppEventHandler;
import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.io.File;
import java.util.ArrayList;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityTestKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.CustomThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.dialog.LoginDialog;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * The try-the-keyboard screen, opened once a theme, font or sound is applied (extra FROM names
 * which) or a DIY theme is saved (PreferenceKeys.IS_FROM_DIY): its title says what was applied, a
 * text box has the keyboard up, the share row tells friends about the app, and after a DIY save
 * the upload card publishes the theme just made (preference folderName) to the community.
 */
public class TestKeyboardActivity extends BaseActivity {

    private final String screenName = TestKeyboardActivity.class.getSimpleName();
    private ActivityTestKeyboardBinding binding;
    /**
     * Null until an upload starts; the launcher callback checks this before resuming it.
     */
    private CustomThemeAdapter uploader;

    /**
     * The launcher is registered as a field, before the activity starts, as the Activity Result
     * API requires. It is handed to CustomThemeAdapter so the ad it launches returns here to
     * continue the upload.
     */
    private final ActivityResultLauncher<Intent> adLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (uploader != null) uploader.callAfterAdComplete();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestKeyboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName,
                getString(com.example.base.R.string.screen_visit_prefix) + getString(com.example.base.R.string.screen_keyboard_diy_test), new Bundle(), false);
        boolean fromDiy = PreferenceManager.getBooleanData(this, PreferenceKeys.IS_FROM_DIY, false);
        binding.toolbar.setTitle(titleFor(fromDiy, getIntent().getStringExtra("FROM")));
        binding.rippleClose.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.floatingButton.setOnClickListener(v -> showKeyboard());
        binding.llShareFb.setOnClickListener(v -> shareTo("com.facebook.katana"));
        binding.llShareInsta.setOnClickListener(v -> shareTo("com.instagram.android"));
        binding.llShareWhatsapp.setOnClickListener(v -> shareTo("com.whatsapp"));
        binding.llShareMore.setOnClickListener(v -> UtilsKt.shareTheme(this));
        binding.cvUpload.setVisibility(fromDiy ? View.VISIBLE : View.GONE);
        binding.tvUploadTheme.setOnClickListener(v -> uploadTheme());
        NativeAds.showAdWithControl(this, false, binding.adRelTopNative.adView, binding.adRelTopNative.rlTextLoading, AdSize.Medium, screenName);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        showKeyboard();
    }

    /**
     * DIY wins whatever FROM holds. The other labels are exact, case-sensitive matches, and null
     * or any other value gives the generic try title.
     */
    private int titleFor(boolean fromDiy, @Nullable String from) {
        if (fromDiy) return R.string.test_keyboard_diy;
        if ("Sound".equals(from)) return R.string.test_keyboard_sound;
        if ("Fonts".equals(from)) return R.string.test_keyboard_font;
        if ("Effect".equals(from)) return R.string.test_keyboard_effect;
        if ("themes_store".equals(from)) return R.string.test_keyboard_theme;
        return R.string.test_keyboard_try;
    }

    private void showKeyboard() {
        // Focus comes first because the input method shows only for the focused view.
        binding.edMessage.requestFocus();
        getSystemService(InputMethodManager.class).showSoftInput(binding.edMessage, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Shares the app's store link with the given app; the chooser does it for any other app. */
    private void shareTo(String packageName) {
        // The flag is saved before the share starts, even when the target app turns out to be
        // missing.
        PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true);
        // setPackage limits the intent to that one app. If the app is not installed, startActivity
        // throws ActivityNotFoundException, and the catch shows a toast. The text is the share
        // message, a newline and the store listing address for this package.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName)
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        try {
            startActivity(share);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.test_keyboard_app_missing, Toast.LENGTH_SHORT).show();
        }
    }

    /** Publishes the saved DIY theme as the theme lists do: signed out, the sign-in comes first. */
    private void uploadTheme() {
        ArrayList<StaticThemeModel> saved = new ArrayList<>();
        // Reads the single folder recorded at save time. If nothing valid is read, saved stays
        // empty and the method returns before anything is logged.
        DiyThemeListActivity.readThemeFolders(new File[]{new File(PreferenceManager.getStringData(this, "folderName", ""))}, saved);
        if (saved.isEmpty()) return;
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.diy_preview_screen_upload_community), new Bundle(), false);
        // An empty stored id counts as signed out. The flag saved next records that sign-in began
        // from this activity.
        if (new Preference().getPreference(this, "id").equals("")) {
            PreferenceManager.saveData(this, PreferenceKeys.SIGNIN_FROM_ACTIVITY, true);
            new LoginDialog().login(this, getString(com.example.base.R.string._profile), false);
            return;
        }
        uploader = new CustomThemeAdapter(this, saved, adLauncher);
        // Index 0 is the only theme in the list.
        uploader.UploadTheme(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sign-in result under this request code goes to the shared handler, together with the
        // account task taken from the returned intent.
        if (requestCode == 953) DiyThemeListActivity.handleSignInResult(this, GoogleSignIn.getSignedInAccountFromIntent(data));
    }
}
