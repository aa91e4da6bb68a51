/*
 * Every control writes to storage as soon as it changes, with no separate save step. The numeric
 * switch writes "numeric_on", the height bar writes the THEME_PREFS file through setUpHeight, the
 * text-size bar goes through saveTextSize, and the two colour buttons write into the current theme
 * through pickColour. Each stored value is read back into its control in onCreate before that
 * control's listener is attached, so restoring writes nothing. The height bar also resizes a
 * running SimpleIME at once.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SeekBar;

import com.example.admob.adLoader.BannerAds;
import com.example.base.R;
import com.example.base.events.EventExtKt;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import java.util.function.IntConsumer;

import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityFontsSizeBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.ColorGridAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The keyboard text-size screen (opened from settings): the special-characters row, the keyboard
 * height (saved as the resize dialog saves it), the key text size (saved as the DIY font tab saves
 * it) with small / medium / large, and the key text and key preview colours of the current theme.
 */
public class KeyboardFontSizeActivity extends BaseActivity {

    /** The height bar's position for a third of the screen, as in PKHeightSettingActivity. */
    private static final int DEFAULT_PROGRESS = 29;
    /**
     * Text-size bar positions for the three buttons; MEDIUM is also the position used before any
     * size has been saved.
     */
    private static final int SMALL = 10, MEDIUM = 15, LARGE = 20;

    /**
     * Tag passed to the banner load.
     */
    public String tag = KeyboardFontSizeActivity.class.getSimpleName();
    private ActivityFontsSizeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFontsSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventExtKt.postScreenVisitEvent(this, R.string.screen_font_size);
        BannerAds.loadAdmob_BannerADs(
                this,
                binding.adRelTop.adView,
                tag,
                MainApp.getInstance().firebaseAnalytics,
                "",
                RcManager.Companion.getInstance().getEnableControlRcDataModel().is_all_activity_bottom_ad_enabled()
        );
        binding.settingfontRippleLay.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        binding.checkNumeric.setChecked(PreferenceManager.getBooleanData(this, "numeric_on", false));
        // Clicking the row flips the box, and that change goes through this listener, so both save
        // the same way.
        binding.checkNumeric.setOnCheckedChangeListener((b, on) -> PreferenceManager.saveData(this, "numeric_on", on));
        binding.relNumeric.setOnClickListener(v -> binding.checkNumeric.setChecked(!binding.checkNumeric.isChecked()));

        setUpHeight();

        // Restored before the listener is set, so the bar starts at the last size saveTextSize
        // stored, or at MEDIUM (15), without writing anything.
        binding.seekBarTextSize.setProgress(PreferenceManager.getIntData(this, "keyboardfonttext_size_tmp", MEDIUM));
        binding.seekBarTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so the small, medium and large buttons, which only move
                // the bar, are saved through here too.
                saveTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.btnsmall.setOnClickListener(v -> binding.seekBarTextSize.setProgress(SMALL));
        binding.btnmedium.setOnClickListener(v -> binding.seekBarTextSize.setProgress(MEDIUM));
        binding.btnlarge.setOnClickListener(v -> binding.seekBarTextSize.setProgress(LARGE));

        // This snapshot only paints the two swatches; the pick handlers read the theme again.
        ThemeSaveModel theme = ThemePrefrenceManager.getCurrantTheme(this);
        binding.textColorview.setBackgroundColor(theme.textColor);
        binding.previewTextColorview.setBackgroundColor(theme.live_preview_color);
        binding.temptextColorBtn.setOnClickListener(v -> pickColour(colour -> {
            // Re-read at pick time, so a text size or another colour saved since onCreate is not
            // overwritten by the stale snapshot.
            ThemeSaveModel current = ThemePrefrenceManager.getCurrantTheme(this);
            current.textColor = colour;
            ThemePrefrenceManager.setTheme(this, current, true, false);
            binding.textColorview.setBackgroundColor(colour);
        }));
        // The visible button forwards to the hidden one, so one handler serves both; the preview
        // pair below works the same way.
        binding.textColorBtn.setOnClickListener(v -> binding.temptextColorBtn.performClick());
        binding.tempChngePreviewColorBtn.setOnClickListener(v -> pickColour(colour -> {
            ThemeSaveModel current = ThemePrefrenceManager.getCurrantTheme(this);
            current.live_preview_color = colour;
            // The flag is set together with the colour each time the preview colour is picked.
            current.isPreviewColorChange = true;
            ThemePrefrenceManager.setTheme(this, current, true, false);
            binding.previewTextColorview.setBackgroundColor(colour);
        }));
        binding.ChngePreviewColorBtn.setOnClickListener(v -> binding.tempChngePreviewColorBtn.performClick());
    }

    /** The bar writes the keyboard height and its own position as the resize dialog does. */
    private void setUpHeight() {
        SharedPreferences preferences = getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
        // A third of the screen height in pixels is the height that matches DEFAULT_PROGRESS; e.g.
        // a screen 2400 px tall gives 800.
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 3;
        // A saved position is used only when a height was saved too and the position is not 0;
        // otherwise the bar starts at 29.
        if (preferences.getInt(Constants.KEYBOARD_HEIGHT, -1) != -1 && preferences.getInt("progressDefault", 0) != 0) {
            binding.seekbarportraitkey.setProgress(preferences.getInt("progressDefault", 0));
        } else {
            binding.seekbarportraitkey.setProgress(DEFAULT_PROGRESS);
        }
        binding.seekbarportraitkey.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Position 29 stores exactly maxHeight, 39 stores maxHeight plus what pxFromDp
                // gives for 10, and 0 stores it minus what it gives for 29. The position is stored
                // as at least 1 because 0 would read as unset above and jump back to 29. commit
                // writes before the keyboard is told to change height.
                preferences.edit()
                        .putInt("progressDefault", Math.max(progress, 1))
                        .putInt(Constants.KEYBOARD_HEIGHT,
                                maxHeight + Utils.pxFromDp(getApplicationContext(), progress - DEFAULT_PROGRESS))
                        .commit();
                // With no instance held in SimpleIME.ims, only the stored values change.
                if (SimpleIME.ims != null) {
                    ((SimpleIME) SimpleIME.ims).changeHeight();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** The key text size, under the keys the DIY font tab writes and as the current theme's, which the keyboard draws with. */
    private void saveTextSize(int progress) {
        // Every bar move, programmatic ones included, writes these four values and the theme's
        // textsize; "keyboardfonttext_size_tmp" is the one read back in onCreate.
        PreferenceManager.saveData(this, "text_size", true);
        PreferenceManager.saveData(this, "key_size", progress);
        PreferenceManager.saveData(this, "keyboardfonttext_size_tmp", progress);
        PreferenceManager.saveData(this, "saveclickfontsizechanges_size", true);
        // The theme is fetched fresh, so colours saved from this screen are kept.
        ThemeSaveModel current = ThemePrefrenceManager.getCurrantTheme(this);
        current.textsize = progress;
        ThemePrefrenceManager.setTheme(this, current, true, false);
    }

    /** A grid of the colour bar's colours; a tap hands the colour on and closes it. */
    private void pickColour(IntConsumer onPicked) {
        TypedArray seeds = getResources().obtainTypedArray(my.photo.picture.keyboard.app.keyboard.theme.R.array.material_colors);
        int[] colours = new int[seeds.length()];
        for (int i = 0; i < colours.length; i++) {
            // An entry that is not a colour becomes 0.
            colours[i] = seeds.getColor(i, 0);
        }
        // Recycled once the colours are copied out; the TypedArray is not used after this.
        seeds.recycle();
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setPadding(20, 20, 20, 20);
        grid.setVerticalSpacing(20);
        grid.setHorizontalSpacing(20);
        grid.setAdapter(new ColorGridAdapter(getApplicationContext(), colours));
        // Created before the click listener, so the lambda can dismiss it after handing the colour
        // on.
        Dialog dialog = new Dialog(this);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the same array the adapter was given, so the picked colour
            // matches the tapped cell.
            onPicked.accept(colours[position]);
            dialog.dismiss();
        });
        dialog.setContentView(grid);
        dialog.show();
    }
}
