/*
 * Builds a custom keyboard theme on a live preview and saves it as a folder of images plus
 * config.json. onCreate reads the extras and resets the temporary preferences the tabs share. For
 * an edit it then loads the saved folder into those preferences and into the preview; the reset
 * must come first, or it would wipe what loadTheme set. Choices live in two places: the preview
 * fields (background, keyFolder, textColor, hintColor, keyTrans) and the *_tmp preference keys.
 * saveTheme merges both into a StaticThemeModel that becomes config.json and the applied theme,
 * while showTabSettings and getDiy_bgsetting rebuild the setting panel for each tab.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.admob.adLoader.BannerAds;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityDiyBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.DiyBgRawItemBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.DiyEffectRawItemBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.DiyKeyRawItemBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.DiyFontThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.DiySoundThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.MyThemeAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.BackgroundThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.EffectThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.FontThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.KeyThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.SoundThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CustomBgClass;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CustomBgTitle;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.StaticThemeModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Data;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.SharedPrefs;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

/**
 * The DIY theme editor (opened through CallDiy; extras thmeEdit, from, fromDiyList, and for an edit
 * the theme's folderName): a preview keyboard that the tabs (background, keys, font, effect, sound)
 * restyle, the setting panel of the shown tab, and save, which writes the theme to its folder under
 * DiyDefaultTheme with config.json, applies it and opens the keyboard test screen.
 */
public class CreateCustomThemeActivity extends BaseActivity {

    /**
     * Also the banner's tag, so destroyAd in onDestroy names the same ad that onCreate loaded.
     */
    private static final String TAG = "CreateCustomThemeActivity";
    /** The font tab's setting sections, in the order of its titles; DiyFontThemeAdapter picks one. */
    private static final String[] FONT_SETTINGS = {"font_color", "font_size", "font_shaddow", "suggest_text_color", "suggest_text_size"};

    /** Whether the font tab's selection is a font (position 0 is "none"). */
    public static boolean isFontSelected = false;

    /** Handed to the effect tab by the editor. */
    public interface effectCallback {
    }

    private ActivityDiyBinding binding;
    /**
     * Backs the section title strip; settitle_Bg replaces its contents, and the adapter reads from
     * it by position.
     */
    private final List<CustomBgTitle> settingTitles = new ArrayList<>();
    /**
     * The highlighted title; it is set before the title adapter is notified, so the rebind draws
     * the new selection.
     */
    private int settingPosition = 0;
    private final List<TextView> tabLabels = new ArrayList<>();
    /**
     * Captured in instantiateItem and null until the pager has built page 0, which is why
     * refreshDiyBgAdapter checks it.
     */
    private BackgroundThemeFragment backgroundFragment;

    private boolean themeEdit;
    private boolean fromDiyList;
    private String from;
    /** The folder an edited theme is saved over; null for a new theme. */
    private String editFolder;
    /**
     * The background as chosen, never blurred itself; each blur starts again from it.
     */
    private Bitmap background;
    /** The folder whose key images the preview shows (key_normal.png), or null. */
    private String keyFolder;
    /**
     * Starting text and hint colours, written to config.json unchanged when no tab sets them.
     */
    private int textColor = Color.WHITE;
    private int hintColor = Color.WHITE;
    /**
     * Fully opaque until the transparency slider or a loaded theme changes it.
     */
    private int keyTrans = 255;
    /**
     * The layout's height, read once in onCreate, so each setKeyboardHeight adds to the same base
     * instead of to the last result.
     */
    private int keyboardHeight;

    /** px in dp on this device. */
    public static float convertPixelsToDp(int px, Context context) {
        // Example: 300 px at density 2.0 gives 150 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        themeEdit = getIntent().getBooleanExtra("thmeEdit", false);
        fromDiyList = getIntent().getBooleanExtra("fromDiyList", false);
        from = getIntent().getStringExtra("from");
        // Read before anything can resize the preview.
        keyboardHeight = binding.keyboard.getLayoutParams().height;
        binding.settingTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Runs for edits too; loadTheme then overwrites only the keys its config holds.
        resetThemePrefs();
        // An edit without a folderName starts as a new theme: editFolder stays null and save makes
        // a new folder.
        if (themeEdit && getIntent().getStringExtra("folderName") != null) {
            loadTheme(new File(getIntent().getStringExtra("folderName")));
        }
        setupTabs();
        binding.saveRel.setOnClickListener(v -> saveTheme());
        binding.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // This callback catches the system back as well as the toolbar arrow, which also goes
        // through the dispatcher, so both end in leave.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                leave();
            }
        });
        // The config model is null-checked here, so a missing remote config just passes false.
        BannerAds.loadAdmob_BannerADs(this, binding.relAdBanner.adView, TAG, MainApp.getInstance().firebaseAnalytics, "",
                RcManager.Companion.getInstance().getEnableControlRcDataModel() != null
                        && RcManager.Companion.getInstance().getEnableControlRcDataModel().is_all_activity_bottom_ad_enabled());
    }

    /** Back: a screen opened from a notification ends at home; otherwise back to the opener. */
    private void leave() {
        // The literal comes first, so a missing from extra (null) takes the finish branch.
        if ("Notification".equals(from)) {
            UtilsKt.isActivityOnStack(this, HomeActivity.class);
        } else {
            finish();
        }
    }

    // ---------------------------------------------------------------- tabs

    private void setupTabs() {
        int[] titles = {R.string.diy_tab_background, R.string.diy_tab_keys, R.string.diy_tab_font, R.string.diy_tab_effect, R.string.diy_tab_sound};
        // A limit of 4 keeps all five pages alive, so switching tabs never destroys a fragment or
        // clears the backgroundFragment reference.
        binding.viewpager.setOffscreenPageLimit(titles.length - 1);
        // With this behaviour only the shown page is resumed; the other pages stay started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only when the fragment manager has no fragment for the position; a
                // restored fragment skips it.
                switch (position) {
                    case 0:
                        return new BackgroundThemeFragment();
                    case 1:
                        return new KeyThemeFragment();
                    case 2:
                        return new FontThemeFragment();
                    case 3:
                        return new EffectThemeFragment();
                    default:
                        return new SoundThemeFragment();
                }
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After recreation the fragment comes back through here without getItem, so this
                // is where the background tab is caught.
                Object fragment = super.instantiateItem(container, position);
                if (fragment instanceof BackgroundThemeFragment) backgroundFragment = (BackgroundThemeFragment) fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // A tab strip built by hand: each label has width 0 and weight 1, so the five labels share
        // the width evenly.
        LinearLayout strip = new LinearLayout(this);
        for (int i = 0; i < titles.length; i++) {
            TextView label = new TextView(this);
            label.setText(titles[i]);
            label.setGravity(Gravity.CENTER);
            final int page = i;
            // false jumps to the page without the swipe animation; onPageSelected still fires and
            // marks the tab.
            label.setOnClickListener(v -> binding.viewpager.setCurrentItem(page, false));
            strip.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabLabels.add(label);
        }
        binding.tabHost.addView(strip);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // onPageSelected does not fire for the first page, so that page is marked here.
        markTab(0);
    }

    private void markTab(int position) {
        for (int i = 0; i < tabLabels.size(); i++) {
            // setSelected drives the label's selected drawable state, and bold marks the same tab
            // in the text.
            tabLabels.get(i).setSelected(i == position);
            tabLabels.get(i).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    // ---------------------------------------------------------------- preview keyboard

    /** The key labels of the preview keyboard (not the suggestion hint). */
    private List<TextView> keyLabels() {
        List<TextView> labels = new ArrayList<>();
        // Walks the whole keyboard, so every TextView under it counts as a key label before the
        // hint is dropped.
        collect(binding.keyboard, labels);
        labels.remove(binding.showDiyHint);
        return labels;
    }

    private static void collect(View view, List<TextView> out) {
        // Buttons and other TextView subclasses count too; a ViewGroup is searched depth first, in
        // child order.
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The key images of the preview keyboard: the first child of each key of the four rows. */
    private List<ImageView> keyImages() {
        List<ImageView> images = new ArrayList<>();
        for (ViewGroup row : new ViewGroup[]{binding.linerQ, binding.linerS, binding.linerZ, binding.layoutBottom}) {
            for (int i = 0; i < row.getChildCount(); i++) {
                // Each row child must be a ViewGroup whose first child is an ImageView, or the
                // casts throw ClassCastException.
                images.add((ImageView) ((ViewGroup) row.getChildAt(i)).getChildAt(0));
            }
        }
        return images;
    }

    public void setKeyboardBackgrounds(Bitmap bitmap) {
        // Kept unblurred for the blur slider and for saving; the preview shows it as given.
        background = bitmap;
        binding.ivImage.setImageBitmap(bitmap);
    }

    /** The keys take the key image key_normal.png of folder (an unpacked key style). */
    public void setKeyImages(String folder) {
        Bitmap key = BitmapFactory.decodeFile(new File(folder, "key_normal.png").getAbsolutePath());
        // An image that is missing or can't be decoded changes nothing, and keyFolder keeps the
        // last folder that did decode.
        if (key == null) return;
        keyFolder = folder;
        for (ImageView image : keyImages()) {
            image.setImageBitmap(key);
        }
    }

    /** Tints the keys with color (transparent clears the tint). */
    public void setKeyColor(int color) {
        for (ImageView image : keyImages()) {
            // SRC_ATOP colours only where the key image has pixels, which keeps the key's shape
            // and edges.
            if (color == Color.TRANSPARENT) image.clearColorFilter();
            else image.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /** Key opacity, 0 (clear) to 255 (opaque). */
    public void setKeyTransparency(int alpha) {
        // Stored so the transparency slider reopens at this value and save writes it as KeyTrans.
        keyTrans = alpha;
        for (ImageView image : keyImages()) {
            image.setImageAlpha(alpha);
        }
    }

    /** The preview keyboard's height: its standard height plus extra dp. */
    public void setKeyboardHeight(int extraDp) {
        // Example: a base of 600 px and extraDp 30 at density 2.75 gives round(82.5) = 83, so 683
        // px; requestLayout is needed because the existing params object is changed in place.
        binding.keyboard.getLayoutParams().height = keyboardHeight + Math.round(extraDp * getResources().getDisplayMetrics().density);
        binding.keyboard.requestLayout();
    }

    /** The background list shows its selection again (after a background was chosen or made). */
    public void refreshDiyBgAdapter() {
        if (backgroundFragment != null) {
            backgroundFragment.refreshList();
        }
    }

    /** The keys take the font file at path. */
    public void setKeyFont(String path) {
        try {
            // Any RuntimeException from reading the font file makes the keys fall back to the
            // default face.
            setOfflinFont(Typeface.createFromFile(path));
        } catch (RuntimeException e) {
            setOfflinFont(Typeface.DEFAULT);
        }
    }

    public void setOfflinFont(Typeface typeface) {
        for (TextView label : keyLabels()) {
            label.setTypeface(typeface);
        }
    }

    public void setKeyboardTextColor(int color) {
        textColor = color;
        for (TextView label : keyLabels()) {
            label.setTextColor(color);
        }
    }

    /** The key text size: the standard key text size plus progress pixels. */
    public void setKey_size(int progress) {
        // getDimension returns pixels, hence COMPLEX_UNIT_PX: a dimension of 40 px with progress
        // 15 gives 55 px on every label.
        float size = getResources().getDimension(R.dimen.key_text_size) + progress;
        for (TextView label : keyLabels()) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void showDiyTextShadow(int radius) {
        for (TextView label : keyLabels()) {
            // At radius 0 the shadow colour is transparent as well; any other radius draws black,
            // offset 1 px right and down.
            label.setShadowLayer(radius, 1, 1, radius == 0 ? Color.TRANSPARENT : Color.BLACK);
        }
    }

    public void showDiyhintText() {
        binding.showDiyHint.setVisibility(View.VISIBLE);
    }

    public void hideDiyhintText() {
        binding.showDiyHint.setVisibility(View.GONE);
    }

    public void showDiyhintTextsize(int size) {
        // Unlike the key labels, the hint is sized in sp.
        binding.showDiyHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setDiyHintColor(int color) {
        hintColor = color;
        binding.showDiyHint.setTextColor(color);
    }

    // ---------------------------------------------------------------- setting panel

    /** Opens the setting panel over the tabs. */
    public void ShowDiySetting() {
        binding.diySetting.setVisibility(View.VISIBLE);
    }

    /** The section titles the setting panel offers (CustomBgTitle items); none closes the panel. */
    public void settitle_Bg(ArrayList titles) {
        settingTitles.clear();
        for (Object title : titles) {
            // The raw list must hold only CustomBgTitle items; anything else throws
            // ClassCastException here.
            settingTitles.add((CustomBgTitle) title);
        }
        binding.diySetting.setVisibility(settingTitles.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter on each call, so the strip always shows the titles just copied in.
        binding.settingTitle.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setPadding(24, 12, 24, 12);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView view = (TextView) holder.itemView;
                view.setText(settingTitles.get(position).getTitle());
                view.setSelected(position == settingPosition);
                view.setTypeface(null, position == settingPosition ? Typeface.BOLD : Typeface.NORMAL);
                // The position is read from the holder at click time, not captured at bind, so it
                // stays right after rebinds.
                view.setOnClickListener(v -> getDiy_bgsetting(settingTitles.get(holder.getBindingAdapterPosition()).getFrom(), holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return settingTitles.size();
            }
        });
    }

    /** A tab is shown: the setting panel offers its sections (titles, of the tab named from), the first open. */
    public void showTabSettings(String from, String... titles) {
        // Example: showTabSettings(from_key, a, b, c) makes three titles and opens section 0, the
        // key colour row.
        ArrayList<CustomBgTitle> list = new ArrayList<>();
        for (String title : titles) list.add(new CustomBgTitle(title, from));
        settitle_Bg(list);
        getDiy_bgsetting(from, 0);
        hideDiyhintText();
    }

    /**
     * Selects section position of the setting panel, which belongs to the tab named by from
     * (from_bg, from_key, from_font, from_effect, from_sound), and puts that section's controls in it.
     */
    public void getDiy_bgsetting(String from, int position) {
        // Stored before notifyDataSetChanged so the rebound titles highlight this section.
        settingPosition = position;
        if (binding.settingTitle.getAdapter() != null) {
            binding.settingTitle.getAdapter().notifyDataSetChanged();
        }
        ListAdapter adapter;
        if ("from_font".equals(from)) {
            ArrayList<CustomBgClass> sections = new ArrayList<>();
            // All five font sections are built with the chosen position.
            for (String section : FONT_SETTINGS) sections.add(new CustomBgClass(section, position));
            adapter = new DiyFontThemeAdapter(this, sections);
        } else if ("from_sound".equals(from)) {
            ArrayList<CustomBgClass> sections = new ArrayList<>();
            // Sound has one section, always with index 0, whatever position was chosen.
            sections.add(new CustomBgClass("key_volume", 0));
            adapter = new DiySoundThemeAdapter(this, sections);
        } else if ("from_effect".equals(from)) {
            // The effect row ignores position; it holds a single switch.
            adapter = new OneRow(effectRow());
        } else if ("from_bg".equals(from)) {
            adapter = new OneRow(backgroundRow(position));
        } else {
            // from_key and any other value, null included, land here, so an unknown tab shows the
            // key rows.
            adapter = new OneRow(keyRow(position));
        }
        binding.setting.setAdapter(adapter);
    }

    /** The key-press popup switch (prevEnable of the theme). */
    private View effectRow() {
        DiyEffectRawItemBinding row = DiyEffectRawItemBinding.inflate(getLayoutInflater());
        // Defaults to on; each toggle is saved at once, so themeModel picks it up at save without
        // further bookkeeping.
        row.checkBox2.setChecked(PreferenceManager.getBooleanData(this, "prevEnable_tmp", true));
        row.checkBox2.setOnCheckedChangeListener((v, checked) -> PreferenceManager.saveData(this, "prevEnable_tmp", checked));
        return row.getRoot();
    }

    /** Background section 0: blur of the chosen background; 1: a plain colour as background. */
    private View backgroundRow(int position) {
        DiyBgRawItemBinding row = DiyBgRawItemBinding.inflate(getLayoutInflater());
        // Position 0 shows only the blur controls and 1 only the colour controls; any other
        // position shows neither.
        row.blurPreview.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        row.backgroundPreview.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        // 25 steps shown as a percentage by multiplying by 4: progress 10 reads 40 %, 25 reads 100
        // %.
        row.blurImage.setMax(25);
        row.blurImage.setProgress(PreferenceManager.getIntData(this, "blur_progress", 0));
        row.blurTxt.setText(row.blurImage.getProgress() * 4 + " %");
        // Listeners are attached after setProgress, so filling in the stored value saves nothing
        // and blurs nothing.
        row.blurImage.setOnSeekBarChangeListener(new Seek(progress -> {
            PreferenceManager.saveData(this, "blur_progress", progress);
            // Both the raw step and its percentage are kept.
            PreferenceManager.saveData(this, "blur_progress_per", progress * 4);
            row.blurTxt.setText(progress * 4 + " %");
            // Always blurs the stored original, so moving the slider back and forth never stacks
            // blurs.
            if (background != null) binding.ivImage.setImageBitmap(blurred(background, progress));
        }));
        row.colorSlider.setColorSeeds(R.array.material_colors);
        row.colorSlider.setOnColorChangeListener((bar, colorPosition, color) -> {
            // A 36×24 bitmap of one colour becomes the background; at save the resized copy scales
            // it to screen width, for example 1080×720 on a 1080 px wide screen.
            Bitmap plain = Bitmap.createBitmap(36, 24, Bitmap.Config.ARGB_8888);
            plain.eraseColor(color);
            // Marks the background as a colour; resetThemePrefs sets this back to Background.
            PreferenceManager.saveData(this, "Community_bg_pref", "Color");
            setKeyboardBackgrounds(plain);
        });
        return row.getRoot();
    }

    /** Key section 0: key colour; 1: keyboard height; 2: key transparency (KeyTrans). */
    private View keyRow(int position) {
        DiyKeyRawItemBinding row = DiyKeyRawItemBinding.inflate(getLayoutInflater());
        row.backgroundPreview.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        row.keyHeightPreview.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        row.keyTransPreview.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        row.colorSlider.setColorSeeds(R.array.material_colors);
        row.colorSlider.setOnColorChangeListener((bar, colorPosition, color) -> setKeyColor(color));
        // 0 to 60 extra dp, saved in key_height_tmp so that reopening the section restores the
        // slider.
        row.keyHeightSeekBar.setMax(60);
        row.keyHeightSeekBar.setProgress(PreferenceManager.getIntData(this, "key_height_tmp", 0));
        row.heightPercentage.setText(row.keyHeightSeekBar.getProgress() + " dp");
        row.keyHeightSeekBar.setOnSeekBarChangeListener(new Seek(progress -> {
            PreferenceManager.saveData(this, "key_height_tmp", progress);
            row.heightPercentage.setText(progress + " dp");
            setKeyboardHeight(progress);
        }));
        row.keyTransSeekBar.setMax(255);
        row.keyTransSeekBar.setProgress(keyTrans);
        // Integer percent: 128 × 100 / 255 gives 50 %, and 255 gives 100 %.
        row.percentage.setText(keyTrans * 100 / 255 + " %");
        row.keyTransSeekBar.setOnSeekBarChangeListener(new Seek(progress -> {
            row.percentage.setText(progress * 100 / 255 + " %");
            setKeyTransparency(progress);
        }));
        return row.getRoot();
    }

    /** A box blur of radius (a scaled-down copy scaled up again; 0 leaves the bitmap). */
    private static Bitmap blurred(Bitmap source, int radius) {
        if (radius == 0) return source;
        // Shrink factor radius + 1: a 1080×720 image at radius 5 goes to 180×120 and back up;
        // max(1) keeps tiny images from reaching 0 px.
        int w = Math.max(1, source.getWidth() / (radius + 1));
        int h = Math.max(1, source.getHeight() / (radius + 1));
        return Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(source, w, h, true), source.getWidth(), source.getHeight(), true);
    }

    /** A seek bar listener that only hands on the progress. */
    private static class Seek implements SeekBar.OnSeekBarChangeListener {
        interface Change {
            void to(int progress);
        }

        private final Change change;

        Seek(Change change) {
            this.change = change;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Fires for progress set by code as well as by the user, which is why the rows set the
            // progress before attaching a Seek.
            change.to(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /** The setting grid with one row of controls. */
    private static class OneRow extends BaseAdapter {
        /**
         * One prebuilt view returned for the single position; convertView is ignored, so the row
         * is never rebuilt or reused.
         */
        private final View row;

        OneRow(View row) {
            this.row = row;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return row;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return row;
        }
    }

    // ---------------------------------------------------------------- start, edit and save

    /** The tabs' temporary choices start from nothing for a new theme. */
    private void resetThemePrefs() {
        // An empty string means no choice; themeModel turns an empty font name into Default.
        for (String key : new String[]{"bg_name_tmp", "bg_bitmap_tmp", "font_path_tmp", "effect_path_tmp"}) {
            PreferenceManager.saveData(this, key, "");
        }
        for (String key : new String[]{"font_select", "effect_on_tmp", "menu_color_check"}) {
            PreferenceManager.saveData(this, key, false);
        }
        for (String key : new String[]{"effect_pos_tmp", "shadow_progress", "blur_progress", "key_height_tmp"}) {
            PreferenceManager.saveData(this, key, 0);
        }
        PreferenceManager.saveData(this, "key_pos_tmp", -1);
        // sound_pos lives in SharedPrefs, not in PreferenceManager, and themeModel reads it from
        // there.
        SharedPrefs.save("sound_pos", 0);
        PreferenceManager.saveData(this, "keyboardfonttext_size_tmp", 15);
        // Starts from the keyboard's current suggestion size in Utils.
        PreferenceManager.saveData(this, "suggestion_size", Utils.suggestiontextsize);
        PreferenceManager.saveData(this, "prevEnable_tmp", true);
        PreferenceManager.saveData(this, "Community_bg_pref", "Background");
        isFontSelected = false;
    }

    /** Loads a saved theme (its folder and config.json) into the tabs' choices and the preview. */
    private void loadTheme(File folder) {
        // Set first, so saving overwrites this folder even when the config below fails to parse.
        editFolder = folder.getAbsolutePath();
        // A missing or undecodable image leaves the preview as it was.
        Bitmap bg = BitmapFactory.decodeFile(new File(folder, Data.DiyThemeDiyBgName).getAbsolutePath());
        if (bg != null) setKeyboardBackgrounds(bg);
        File keys = new File(folder, Data.DiyThemeKeyName);
        // For an edit keyFolder is then the save target's own key folder, and saveTheme skips
        // copying it onto itself.
        if (new File(keys, "key_normal.png").exists()) setKeyImages(keys.getAbsolutePath());
        try {
            // Any missing key or parse error jumps to the catch: values read before it stay
            // applied, and later ones keep the reset defaults.
            JSONObject config = new JSONObject(DiyThemeListActivity.loadJSONFromAsset(folder.getAbsolutePath()));
            setKeyboardTextColor(config.getInt("text_color"));
            setDiyHintColor(config.getInt("hint_color"));
            String font = config.getString("font_path");
            // Only a font file that still exists is used; the preference keeps just its name, and
            // themeModel rebuilds the full path from getFilePath and font_file_path.
            if (new File(font).exists()) {
                PreferenceManager.saveData(this, "font_select", true);
                PreferenceManager.saveData(this, "font_path_tmp", new File(font).getName());
                isFontSelected = true;
                setKeyFont(font);
            }
            PreferenceManager.saveData(this, "keyboardfonttext_size_tmp", config.getInt("textsize"));
            setKey_size(config.getInt("textsize"));
            PreferenceManager.saveData(this, "suggestion_size", config.getInt("suggestiontextsize"));
            // Stored times 30 and divided by 30 in themeModel: a value of 2 is saved as 60 and
            // comes back as 2.
            PreferenceManager.saveData(this, "shadow_progress", config.getInt("text_shadow_value") * 30);
            showDiyTextShadow(config.getInt("text_shadow_value"));
            PreferenceManager.saveData(this, "menu_color_check", config.getBoolean("menu_color_check_save"));
            PreferenceManager.saveData(this, "menu_color", config.getInt("menu_color_final"));
            setKeyTransparency(config.getInt("KeyTrans"));
            SharedPrefs.save("sound_pos", config.getInt("selectedSountID"));
            PreferenceManager.saveData(this, "effect_on_tmp", config.getBoolean("effect_on"));
            PreferenceManager.saveData(this, "effect_path_tmp", config.getString("effect_path"));
            PreferenceManager.saveData(this, "effect_pos_tmp", config.getInt("effect_pos"));
            PreferenceManager.saveData(this, "prevEnable_tmp", config.getBoolean("prevEnable"));
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong_Please_Try_Again_Later, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the theme to its folder (a new "Customize Theme" folder, or the edited one): the
     * background, its resized copy, a snapshot of the preview, the key images and config.json. Then
     * it applies the theme and opens the DIY list with the keyboard test screen on top.
     */
    private void saveTheme() {
        // A new theme gets a fresh numbered folder; an edit writes over its own files.
        File folder = editFolder != null ? new File(editFolder) : newThemeFolder();
        // If the folder can't be made, the first FileOutputStream throws and the catch reports the
        // failure.
        folder.mkdirs();
        try {
            // The saved background carries the slider's blur, matching what the preview shows.
            Bitmap bg = background == null ? null : blurred(background, PreferenceManager.getIntData(this, "blur_progress", 0));
            if (bg == null) {
                // Without a chosen background, a 360×240 bitmap of one fixed colour is written, so
                // the theme's files always exist.
                bg = Bitmap.createBitmap(360, 240, Bitmap.Config.ARGB_8888);
                bg.eraseColor(Color.parseColor("#FF37474F"));
            }
            writeJpeg(bg, new File(folder, Data.DiyThemeDiyBgName));
            int width = getResources().getDisplayMetrics().widthPixels;
            // Screen width with the aspect ratio kept; multiplying before dividing keeps integer
            // precision, so 360×240 on a 1080 px wide screen gives 1080×720.
            writeJpeg(Bitmap.createScaledBitmap(bg, width, Math.max(1, width * bg.getHeight() / bg.getWidth()), true),
                    new File(folder, Data.DiyThemeDiyBgResizeName));
            // Drawn after the background and keys are set, so the list preview matches the
            // keyboard.
            writeJpeg(snapshot(), new File(folder, Data.DiyThemePreviewName));
            File keys = new File(folder, Data.DiyThemeKeyName);
            keys.mkdirs();
            // File.equals compares paths, so the copy runs only when the key style came from
            // another folder.
            if (keyFolder != null && !new File(keyFolder).equals(keys)) {
                File[] files = new File(keyFolder).listFiles();
                if (files != null) for (File file : files) copy(file, new File(keys, file.getName()));
            }
            StaticThemeModel theme = themeModel(folder);
            try (OutputStream out = new FileOutputStream(new File(folder, Data.DiyThemeDiyConfigName))) {
                // Written after all the images, so a new folder gets its config.json only once its
                // images are in place.
                out.write(config(theme).toString().getBytes(StandardCharsets.UTF_8));
            }
            // Applied only once every file exists, since the model points at those paths.
            MyThemeAdapter.applyStaticTheme(this, theme);
        } catch (Exception e) {
            // Files already written stay in the folder, and the screen stays open for another try.
            android.util.Log.w(TAG, "save failed", e);
            Toast.makeText(this, R.string.something_went_wrong_Please_Try_Again_Later, Toast.LENGTH_SHORT).show();
            return;
        }
        // These flags are set only after a successful write.
        PreferenceManager.saveData(this, PreferenceKeys.IS_FROM_DIY, true);
        StaticMethod.isMyThemeRefreshNeeded = true;
        Toast.makeText(this, R.string.diy_saved, Toast.LENGTH_SHORT).show();
        // CLEAR_TOP brings back an existing DIY list by closing whatever is above it; the test
        // screen starts on top of that list, and this editor finishes.
        Intent list = new Intent(this, DiyThemeListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent test = new Intent(this, TestKeyboardActivity.class).putExtra("FROM", "Diy");
        startActivities(new Intent[]{list, test});
        finish();
    }

    /** A folder under DiyDefaultTheme not used yet: "Customize Theme 1", "Customize Theme 2"... */
    private File newThemeFolder() {
        File root = new File(CommonExtKt.getDiyDefaultTheme(this));
        // Takes the first unused number: with 1 and 2 present it returns 3, with only 2 present it
        // returns 1.
        int n = 1;
        while (new File(root, "Customize Theme " + n).exists()) n++;
        return new File(root, "Customize Theme " + n);
    }

    /** The saved theme as the theme lists see it, its values taken from the tabs' choices. */
    private StaticThemeModel themeModel(File folder) {
        StaticThemeModel m = new StaticThemeModel();
        m.name = folder.getName();
        m.folderName = folder.getAbsolutePath();
        m.bgPath = new File(folder, Data.DiyThemeDiyBgName).getAbsolutePath();
        m.resizebgPath = new File(folder, Data.DiyThemeDiyBgResizeName).getAbsolutePath();
        m.itemPath = new File(folder, Data.DiyThemePreviewName).getAbsolutePath();
        m.keyPath = new File(folder, Data.DiyThemeKeyName).getAbsolutePath();
        m.from = "Diy";
        m.packName = getPackageName();
        m.textColor = textColor;
        m.hintColor = hintColor;
        m.live_preview_color = textColor;
        String font = PreferenceManager.getStringData(this, "font_path_tmp", "");
        // Default unless a font was chosen and its name is non-empty; otherwise the path is the
        // app's font folder plus that name.
        m.fontPath = PreferenceManager.getBooleanData(this, "font_select", false) && !font.isEmpty()
                ? CommonExtKt.getFilePath(this) + Data.font_file_path + font : "Default";
        m.menu_color_check_save = PreferenceManager.getBooleanData(this, "menu_color_check", false);
        m.isPreviewColorChange = m.menu_color_check_save;
        // Falls back to the text colour when no menu colour was stored.
        m.menu_color_final = PreferenceManager.getIntData(this, "menu_color", textColor);
        // Integer division: 45 gives 1 and 29 gives 0, so only whole steps of 30 count.
        m.text_shadow_value = PreferenceManager.getIntData(this, "shadow_progress", 0) / 30;
        m.text_shadow = m.text_shadow_value > 0;
        m.keyboard_gif_bigPreview = "";
        m.keyboard_gif_smallPreview = "";
        m.gif_bg_image = "";
        m.KeyTrans = keyTrans;
        m.selectedSountID = SharedPrefs.getInt("sound_pos", 0);
        m.effect_on = PreferenceManager.getBooleanData(this, "effect_on_tmp", false);
        m.effect_path = PreferenceManager.getStringData(this, "effect_path_tmp", "");
        m.effect_pos = PreferenceManager.getIntData(this, "effect_pos_tmp", 0);
        m.suggestiontextsize = PreferenceManager.getIntData(this, "suggestion_size", Utils.suggestiontextsize);
        m.textsize = PreferenceManager.getIntData(this, "keyboardfonttext_size_tmp", 15);
        m.prevEnable = PreferenceManager.getBooleanData(this, "prevEnable_tmp", true);
        return m;
    }

    /** config.json: every key DiyThemeListActivity reads. */
    private static JSONObject config(StaticThemeModel m) throws Exception {
        // Key names must match what loadTheme reads, such as KeyTrans and selectedSountID, or
        // editing this theme falls into loadTheme's catch.
        return new JSONObject()
                .put("pkg_name", m.packName).put("text_color", m.textColor).put("hint_color", m.hintColor)
                .put("live_preview_color", m.live_preview_color).put("font_path", m.fontPath)
                .put("isPreviewColorChange", m.isPreviewColorChange).put("menu_color_check_save", m.menu_color_check_save)
                .put("text_shadow", m.text_shadow).put("menu_color_final", m.menu_color_final)
                .put("text_shadow_value", m.text_shadow_value).put("keyboard_gif_bigPreview", m.keyboard_gif_bigPreview)
                .put("keyboard_gif_smallPreview", m.keyboard_gif_smallPreview).put("gif_bg_image", m.gif_bg_image)
                .put("KeyTrans", m.KeyTrans).put("selectedSountID", m.selectedSountID).put("effect_path", m.effect_path)
                .put("effect_on", m.effect_on).put("effect_pos", m.effect_pos)
                .put("suggestiontextsize", m.suggestiontextsize).put("textsize", m.textsize).put("prevEnable", m.prevEnable);
    }

    /** The preview keyboard as a picture. */
    private Bitmap snapshot() {
        View keyboard = binding.keyboard;
        // Before layout the view has width 0, so the screen width and the layout height are used,
        // and the view is measured and laid out by hand so that draw has bounds.
        int w = keyboard.getWidth() > 0 ? keyboard.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int h = keyboard.getHeight() > 0 ? keyboard.getHeight() : keyboard.getLayoutParams().height;
        if (keyboard.getWidth() == 0) {
            keyboard.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            keyboard.layout(0, 0, w, h);
        }
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        keyboard.draw(new Canvas(shot));
        return shot;
    }

    private static void writeJpeg(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; JPEG keeps no transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from)) {
            copy(in, to);
        }
    }

    /** Writes what in holds into the file to. */
    public static void copy(InputStream in, File to) throws IOException {
        try (OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            // Stops when read returns -1 at the end of the stream; only the n bytes read into each
            // buffer are written.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    // ---------------------------------------------------------------- banner and switch prompt

    @Override
    protected void onPause() {
        super.onPause();
        // The banner follows the activity's lifecycle: paused here, resumed in onResume and
        // destroyed by TAG in onDestroy.
        BannerAds.pauseAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BannerAds.resumeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BannerAds.destroyAd(TAG);
    }

    /** Once, when the keyboard is enabled but not the current one, offers to switch to it. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called on every focus gain, for example after a system dialog closes; the string
        // isFirstSetupDiy is handed to the shared helper along with this activity.
        if (hasFocus) StaticMethod.offerKeyboardSwitchOnce(this, "isFirstSetupDiy");
    }
}
