/*
 * Runs the input method. It builds the keyboard views once per input view, reapplies saved
 * settings and the theme each time input starts, and routes key presses, menu rows and top-bar
 * buttons. Key events arrive from MyKeyboardView through onKey, which commits text through
 * fancyFontStrip.map and then refreshes shift and the suggestion strip. Panels share the area
 * under the top bar: showKeys resets everything to the keys, and showPanel starts from that and
 * swaps one panel in. SetSelectKeyBoard rebuilds the Keyboard from preferences at keysHeight,
 * which is why changeHeight sets the height before calling it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.WindowManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.icu.text.BreakIterator;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.GridView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.base.firebase.remoteConfig.RcKeysKt;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.firebase.remoteConfig.model.ShowProductOnKeyboardInsideMenuRcDataModel;
import com.google.gson.Gson;
import com.example.base.events.AppEventHandler;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.DialogShowInstallGoogleVoiceBinding;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.TemplateAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardTopViewBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.AboutAppActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.ContactListActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.CreateCustomThemeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYEffectsActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYFontActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.DIYSoundsActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.HomeActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardLanguagesActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.MobileBoosterActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.OpenLanguageDialog;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.PKHeightSettingActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.SearchInBrowserActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.SettingPreferenceActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.VoiceTypingLanguageActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.keyboardLayoutAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundListItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.permission.ReadContact_Permission;
import my.photo.picture.keyboard.app.keyboard.theme.main.permission.RecordAudio_Permission;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.menus.KeyboardMenuAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.menus.KeyboardMenusModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.menus.MenuType;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.menus.OnMenuClick;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.DefaultKeyboardDataKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.SharedPrefs;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The keyboard (the app's input method): layout_keyboard's top bar above the key area, which shows
 * the keys or one panel in their place (showKeys / showPanel), typing into the focused field. ims
 * and mBindingLayout are the running keyboard and its views, which the height, language and
 * template screens reach into.
 */
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener, OnMenuClick,
        Interfaces.clipboardItemLongClick, TemplateAdapter.templateAdpaterClickInterface {

    /** The emoji key of the bottom row (kb_bottom_emoji): opens the emoji panel. */
    public static final int KEYCODE_EMOJI = -300;
    /** The letters and, at the same place, the symbol a long press types (fast symbols). */
    private static final String LETTERS = "qwertyuiopasdfghjklzxcvbnm";
    /**
     * Both strings have 26 characters and pair by index: a long press on q types 1, on a types @,
     * and on m types ?.
     */
    private static final String FAST_SYMBOLS = "1234567890@#$%&-+()*\"':;!?";
    /** The swipe trail's colour before one is chosen (the settings screen's first colour). */
    private static final int SWIPE_COLOR = -14521120;
    /** The speech app voice typing needs. */
    private static final String GOOGLE_APP = "com.google.android.googlequicksearchbox";

    /**
     * Set in onCreate and cleared in onDestroy only if no newer service has replaced it.
     * mBindingLayout is replaced by each onCreateInputView.
     */
    public static InputMethodService ims;
    public static LayoutKeyboardBinding mBindingLayout;
    /** True while the voice-typing permission screen is open. */
    public static boolean isAudioDialog = false;

    /** The height of the key area in px, which a panel shown in the keys' place takes too. */
    private int keysHeight;
    /**
     * Created in onCreateInputView together with the views they work on.
     */
    private SuggestionController suggestions;
    private ClipboardPanel clipboardPanel;
    private TemplatePanel templatePanel;
    private FancyFontStrip fancyFontStrip;
    /** The numbers and symbols are shown in place of the letters. */
    private boolean symbols;
    /** Shift stays on after a letter (shift tapped twice). */
    private boolean capsLock;
    /**
     * Uptime of the last shift tap, used by the 500 ms double-tap test in shift.
     */
    private long lastShift;
    private SoundPool soundPool;
    /** The key sound DIYSoundsActivity chose, loaded in soundPool; 0 = the system's key click. */
    private int keySound;
    private EmojiPanel emojiPanel;
    /** The update bar was closed while this keyboard runs. */
    private boolean updateClosed;
    /** What each menu row opens or flips, in the rows' order. */
    private final ArrayList<Runnable> menuActions = new ArrayList<>();
    /**
     * Parallel to menuActions: a row's index in one list is its action's index in the other, and
     * onMenuClickListener relies on that.
     */
    private final ArrayList<KeyboardMenusModel> menuRows = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        ims = this;
    }

    @Override
    public void onDestroy() {
        // The clipboard panel and sound pool are released before the static references are
        // cleared.
        if (clipboardPanel != null) clipboardPanel.release();
        if (soundPool != null) soundPool.release();
        if (ims == this) {
            ims = null;
            mBindingLayout = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateInputView() {
        mBindingLayout = LayoutKeyboardBinding.inflate(getLayoutInflater());
        mBindingLayout.keyboard.setOnKeyboardActionListener(this);
        mBindingLayout.keyboard.setOnGesture(this::typeGesture);
        wireTopBar();
        // changeHeight runs before the panels are built. It sets keysHeight, which showPanel uses
        // for panel heights, and loads the first keyboard.
        changeHeight();
        suggestions = new SuggestionController(this, mBindingLayout.includeTopView);
        // An input view can be created again during the service's life, so the previous clipboard
        // panel is released first.
        if (clipboardPanel != null) clipboardPanel.release();
        clipboardPanel = new ClipboardPanel(this, mBindingLayout);
        templatePanel = new TemplatePanel(this, mBindingLayout.includeTemplet);
        fancyFontStrip = new FancyFontStrip(this, mBindingLayout);
        emojiPanel = new EmojiPanel(this, mBindingLayout);
        return mBindingLayout.getRoot();
    }

    /** Each time the keyboard opens: the saved settings, the applied theme, the key sound, the letters at the saved height. */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Input can start before any input view exists; in that case nothing is set up.
        if (mBindingLayout == null) return;
        symbols = false;
        capsLock = false;
        // The flag is consumed once. It loads the saved language index and clears backupWord.
        if (PreferenceManager.getBooleanData(this, PreferenceKeys.isLanguageChanged, false)) {
            PreferenceManager.saveData(this, PreferenceKeys.isLanguageChanged, false);
            Utils.selectedLang = PreferenceManager.getIntData(this, "SelectLang", Utils.selectedLang);
            Utils.backupWord.clear();
        }
        // Runs before the theme, sound and keys are rebuilt below, which read Utils values.
        MainApp.loadKeyboardSettings(this);
        applyTheme();
        loadKeySound();
        showUpdate();
        // changeHeight reloads the keys with symbols and caps lock reset above, and shows them.
        changeHeight();
        suggestions.onStartInput();
        // set by the sticker details' share: the keyboard opens once on its sticker tab
        if (PreferenceManager.getBooleanData(this, PreferenceKeys.OPEN_STICKER_KEYBOARD)) {
            PreferenceManager.saveData(this, PreferenceKeys.OPEN_STICKER_KEYBOARD, false);
            // The flag is cleared before opening, so the sticker tab opens only on this one start.
            emojiPanel.open(EmojiPanel.TAB_STICKER);
        }
    }

    /**
     * Shows the applied theme (ThemePrefrenceManager's current theme): its background picture or GIF,
     * the keys in its text / hint colours, transparency, shadow, size and font, the key preview in
     * its preview colour (MYFontAdapter's
     * font_path before the theme's), the top bar's icons in the menu colour (menu_color_final when
     * the theme saved one) and the touch effect (effect_on / effect_path).
     */
    private void applyTheme() {
        ThemeSaveModel theme = ThemePrefrenceManager.getCurrantTheme(this);
        mBindingLayout.view.setImageBitmap(themePicture(theme));
        // The GIF view shows only when the theme's path is an existing file; otherwise only the
        // still picture shows.
        File gif = TextUtils.isEmpty(theme.gif_bg_image) ? null : new File(theme.gif_bg_image);
        mBindingLayout.gifImageview.setVisibility(gif != null && gif.isFile() ? View.VISIBLE : View.GONE);
        if (gif != null && gif.isFile()) Glide.with(this).asGif().load(gif).into(mBindingLayout.gifImageview);
        // A font chosen on the font screen wins over the theme's. A path that is not a file gives
        // the default typeface.
        String font = PreferenceManager.getStringData(this, "font_path", "");
        if (TextUtils.isEmpty(font)) font = theme.fontPath;
        Typeface typeface = font != null && new File(font).isFile() ? Typeface.createFromFile(font) : Typeface.DEFAULT;
        // Theme sizes are in sp and are converted to px. A size of 0 or less keeps the layout's
        // dimension.
        float size = theme.textsize > 0
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, theme.textsize, getResources().getDisplayMetrics())
                : getResources().getDimension(R.dimen.key_text_size);
        // A value of 0 tells KeyPreviewText to keep its layout colour.
        KeyPreviewText.colour = theme.isPreviewColorChange ? theme.live_preview_color : 0;
        mBindingLayout.keyboard.setTheme(theme.textColor, theme.hintColor, theme.KeyTrans,
                theme.text_shadow ? theme.text_shadow_value : 0, size, typeface);
        // When effect_on is false, passing null switches the tap effect off.
        mBindingLayout.keyboard.setEffect(PreferenceManager.getBooleanData(this, "effect_on", false)
                ? effectPicture(PreferenceManager.getStringData(this, "effect_path", "")) : null);
        // The icon colour comes from the theme only when the theme saved one. The background
        // always comes from the defaults.
        int menu = theme.menu_color_check_save ? theme.menu_color_final : DefaultKeyboardDataKt.getMenuIconColor(this);
        int menuBackground = DefaultKeyboardDataKt.getMenuBackgroundColor(this);
        mBindingLayout.includeMenus.getRoot().setBackgroundColor(menuBackground);
        mBindingLayout.relativeTitleBarMenu.setBackgroundColor(menuBackground);
        ViewGroup bar = mBindingLayout.includeTopView.contentContainer;
        for (View icon : new View[]{bar, mBindingLayout.relativeTitleBarMenu}) tint((ViewGroup) icon, menu);
        // The menu grid is rebuilt with these colours each time the theme is applied.
        buildMenus(menuBackground, menu);
    }

    /**
     * Logs the text of the string resource as the event name.
     */
    void log(int event) {
        log(getString(event));
    }

    /** The top bar: menu / back, emoji, stickers, fancy font, game, theme, voice and settings. */
    private void wireTopBar() {
        LayoutKeyboardTopViewBinding top = mBindingLayout.includeTopView;
        // Each top-bar button logs its event first and then acts.
        top.mrlTopViewAllMenus.setOnClickListener(v -> {
            log(com.example.base.R.string.kb_top_menu);
            showPanel(mBindingLayout.includeMenus.getRoot());
        });
        top.mrlTopViewClose.setOnClickListener(v -> {
            log(com.example.base.R.string.kb_top_menu_back);
            showKeys();
        });
        top.mrlTopViewEmoji.setOnClickListener(v -> {
            log(com.example.base.R.string.kb_top_emoji);
            emojiPanel.open(EmojiPanel.TAB_EMOJI);
        });
        top.mrlTopViewArt.setOnClickListener(v -> {
            log(com.example.base.R.string.kb_top_sticker);
            emojiPanel.open(EmojiPanel.TAB_STICKER);
        });
        top.mrlTopViewFancy.setOnClickListener(v -> {
            log(com.example.base.R.string.kb_top_insta_font);
            showPanel(mBindingLayout.keyboardfancyfontLayout);
        });
        top.mrlTopViewGame.setOnClickListener(v -> {
            log(com.example.base.R.string.kb_top_game);
            UtilsKt.gameZoneMainActivity(this, getClass().getSimpleName());
        });
        top.mrlTopViewTheme.setOnClickListener(v -> {
            log(com.example.base.R.string.kb_top_theme);
            openHome();
        });
        top.mrlTopViewVoice.setOnClickListener(v -> {
            log(com.example.base.R.string.kb_top_voice);
            startVoice();
        });
        // The settings button opens its screen without logging.
        top.mrlTopViewSetting.setOnClickListener(v -> open(SettingPreferenceActivity.class));
        // All three back buttons return to the keys through showKeys, which also hides the
        // fancy-font strip and the menu title bar.
        mBindingLayout.mrlFancyFontBack.setOnClickListener(v -> showKeys());
        mBindingLayout.mrlTitleBarMenuBack.setOnClickListener(v -> showKeys());
        mBindingLayout.mrlTitleBarMenuKeyboard.setOnClickListener(v -> showKeys());
    }

    /**
     * The menu panel's rows: screens and panels (NORMAL), settings that flip (ON_OFF: the preference,
     * its event key), and the products remote config names (ADS).
     */
    private void buildMenus(int background, int text) {
        // Both lists are cleared together so their indexes stay paired when the menus are rebuilt.
        menuRows.clear();
        menuActions.clear();
        LayoutKeyboardBinding b = mBindingLayout;
        row(R.string.keyboard_menu_themes, R.drawable.ic_drawer_wallpaper, com.example.base.R.string.kb_menu_themes, this::openHome);
        row(R.string.keyboard_menu_diy, R.drawable.ic_diy, com.example.base.R.string.kb_menu_DIY, () -> open(CreateCustomThemeActivity.class));
        row(R.string.keyboard_menu_fonts, R.drawable.ic_drawer_font, com.example.base.R.string.kb_menu_keyboard_fonts, () -> open(DIYFontActivity.class));
        row(R.string.keyboard_menu_insta_font, R.drawable.ic_default_font, com.example.base.R.string.kb_menu_Insta_font, () -> showPanel(b.keyboardfancyfontLayout));
        row(R.string.keyboard_menu_effects, R.drawable.ic_drawer_effect, com.example.base.R.string.kb_menu_effects_list, () -> open(DIYEffectsActivity.class));
        row(R.string.keyboard_menu_sounds, R.drawable.ic_drawer_sound, com.example.base.R.string.kb_menu_sound_list, () -> open(DIYSoundsActivity.class));
        row(R.string.keyboard_menu_languages, R.drawable.ic_drawer_language, com.example.base.R.string.kb_menu_keyboard_languages,
                () -> new OpenLanguageDialog().start(this, b.getRoot().getWindowToken()));
        row(R.string.keyboard_menu_clipboard, R.drawable.img_placeholder, com.example.base.R.string.kb_menu_clipboard, () -> showPanel(b.includeClipboardOne.getRoot()));
        row(R.string.keyboard_menu_template, R.drawable.img_placeholder, com.example.base.R.string.kb_menu_template, () -> showPanel(b.includeTemplet.getRoot()));
        row(R.string.keyboard_menu_contact, R.drawable.ic_drawer_profile, com.example.base.R.string.kb_menu_contact, this::openContacts);
        row(R.string.keyboard_menu_resize, R.drawable.img_placeholder, com.example.base.R.string.kb_menu_resize, this::openResize);
        // An event of 0 means the row is not logged.
        row(R.string.keyboard_menu_layouts, R.drawable.lay1, 0, this::showLayouts);
        row(R.string.keyboard_menu_search, R.drawable.img_placeholder, 0, () -> open(SearchInBrowserActivity.class));
        row(R.string.keyboard_settings, R.drawable.ic_drawer_settings, com.example.base.R.string.kb_menu_settings, () -> open(SettingPreferenceActivity.class));
        row(R.string.keyboard_menu_share, R.drawable.ic_share, com.example.base.R.string.kb_menu_share, () -> UtilsKt.shareTheme(this));
        row(R.string.keyboard_menu_rate, R.drawable.ic_star_1, com.example.base.R.string.kb_menu_rate, () -> UtilsKt.rateUs(this));
        row(R.string.keyboard_menu_about, R.drawable.ic_drawer_about_us, com.example.base.R.string.kb_menu_aboutus, () -> open(AboutAppActivity.class));
        row(R.string.keyboard_menu_booster, R.drawable.img_placeholder, com.example.base.R.string.kb_menu_booster, () -> open(MobileBoosterActivity.class));
        row(R.string.keyboard_menu_game, R.drawable.nav_game, com.example.base.R.string.kb_menu_gamezone,
                () -> UtilsKt.gameZoneMainActivity(this, getClass().getSimpleName()));
        row(R.string.keyboard_menu_premium, R.drawable.ic_ads, com.example.base.R.string.kb_menu_get_premium, () -> open(SubscriptionPurchaseActivity.class));
        // The switch rows follow the screen rows, each flipping the named preference.
        toggle(R.string.keyboard_menu_vibration, "vibEnable", FireBaseLogKey.menu_vibration, com.example.base.R.string.kb_menu_vibration_);
        toggle(R.string.keyboard_menu_sound, "soundEnable", FireBaseLogKey.menu_sound, com.example.base.R.string.kb_menu_sound_);
        toggle(R.string.keyboard_menu_fast_symbols, "numeric_on", FireBaseLogKey.menu_fast_symbols, com.example.base.R.string.kb_menu_fast_symbols_);
        toggle(R.string.keyboard_menu_effect, "effect_on", FireBaseLogKey.menu_effects, com.example.base.R.string.kb_menu_effects_);
        toggle(R.string.keyboard_menu_auto_correction, PreferenceKeys.AUTO_CURRACT_ENABLE, FireBaseLogKey.menu_auto_correction,
                com.example.base.R.string.kb_menu_auto_correction_);
        toggle(R.string.keyboard_menu_key_popup, "prevEnable", FireBaseLogKey.menu_key_popup, com.example.base.R.string.kb_menu_key_popup_);
        toggle(R.string.keyboard_menu_swipe, "swipeEnable", FireBaseLogKey.menu_swipe, com.example.base.R.string.kb_menu_swipe_);
        toggle(R.string.keyboard_menu_number_row, "keynumber_on", FireBaseLogKey.menu_number_row, com.example.base.R.string.kb_menu_number_row_);
        ShowProductOnKeyboardInsideMenuRcDataModel products;
        try {
            // Remote config gives the product rows as JSON. A parse or config failure, or a null
            // result, leaves them out.
            products = new Gson().fromJson(RcManager.getInstance().getString(RcKeysKt.show_product_on_keyboard_inside_menu),
                    ShowProductOnKeyboardInsideMenuRcDataModel.class);
        } catch (RuntimeException e) {
            products = null;
        }
        if (products != null) {
            product(products.getApp_ads_preview(), products.getApp_ads_pkg());
            product(products.getApp_ads_preview1(), products.getApp_ads_pkg1());
        }
        // The grid has four columns. The adapter gets the background colour, the menu colour for
        // both of its colour slots, and this as the click listener.
        b.includeMenus.recyclerViewMenus.setLayoutManager(new GridLayoutManager(this, 4));
        b.includeMenus.recyclerViewMenus.setAdapter(new KeyboardMenuAdapter(this, menuRows, background, text, text, this));
    }

    private void row(int title, int icon, int event, Runnable action) {
        menuRows.add(new KeyboardMenusModel(getString(title), icon, MenuType.NORMAL));
        // The logging wraps the action, so every row logs before it acts.
        menuActions.add(() -> {
            if (event != 0) log(event);
            action.run();
        });
    }

    /** An on/off row: flips its preference and Utils mirror, logs event + enable / disable, and the keyboard follows. */
    private void toggle(int title, String pref, String key, int event) {
        KeyboardMenusModel model = new KeyboardMenusModel(getString(title), R.drawable.img_placeholder, MenuType.ON_OFF, pref, key);
        // This row's index is captured so that only its switch is redrawn after a flip.
        int position = menuRows.size();
        menuRows.add(model);
        menuActions.add(() -> {
            // The new state is the opposite of what Utils.isOn reports for the preference.
            boolean on = !Utils.isOn(this, pref);
            PreferenceManager.saveData(this, pref, on);
            if (pref.equals("vibEnable")) Utils.isVibrateOn = on;
            if (pref.equals("soundEnable")) Utils.isSoundOn = on;
            if (pref.equals("prevEnable")) Utils.isPreviewEnabled = on;
            if (pref.equals("swipeEnable")) Utils.swipeEnable = on;
            log(getString(event) + getString(on ? com.example.base.R.string.enable : com.example.base.R.string.disable));
            // The effect switch needs the theme reapplied, because applyTheme decides whether the
            // effect picture is set.
            if (pref.equals("effect_on")) applyTheme();
            // The keys are rebuilt so the number row, fast symbols, preview and trail follow the
            // flip. They are then hidden again, because SetSelectKeyBoard shows them while the
            // menu panel still occupies their place.
            SetSelectKeyBoard();
            mBindingLayout.keyboard.setVisibility(View.GONE);
            RecyclerView.Adapter<?> adapter = mBindingLayout.includeMenus.recyclerViewMenus.getAdapter();
            if (adapter != null) adapter.notifyItemChanged(position);
        });
    }

    /** A product row (ADS) opens the product's store page. */
    private void product(String image, String packageName) {
        // A product needs both an image and a package. Otherwise no row is added, which keeps
        // menuActions in step with menuRows.
        if (TextUtils.isEmpty(image) || TextUtils.isEmpty(packageName)) return;
        menuRows.add(new KeyboardMenusModel(getString(com.example.base.R.string.kb_menu_ad_emoji), MenuType.ADS, image, packageName));
        menuActions.add(() -> {
            log(com.example.base.R.string.kb_menu_ad_emoji);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    @Override
    public void onMenuClickListener(int position, KeyboardMenusModel model) {
        // The position indexes menuActions, which matches menuRows as built.
        menuActions.get(position).run();
    }

    private void log(String event) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(getClass().getSimpleName(), event, null, false);
    }

    private void open(Class<?> screen) {
        // A service has no task of its own, so every activity it starts needs
        // FLAG_ACTIVITY_NEW_TASK.
        startActivity(new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Home on its theme tab (flg 1), told it comes from the keyboard. */
    private void openHome() {
        // The flg preference is saved before the start.
        PreferenceManager.saveData(this, "flg", 1);
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("fromKbd", true));
    }

    private String editorPackage() {
        EditorInfo info = getCurrentInputEditorInfo();
        // Falls back to this app's own package when no editor info or package name is known.
        return info == null || info.packageName == null ? getPackageName() : info.packageName;
    }

    /** The height screen, acting on this keyboard. */
    private void openResize() {
        // isResizeOpen is set before the height screen starts, which is given the package of the
        // app being typed in.
        Utils.isResizeOpen = true;
        PKHeightSettingActivity.start(this, new PKHeightSettingActivity.Params(PKHeightSettingActivity.Params.Mode.DIALOG_NO_TOOLBAR), editorPackage());
    }

    /** Contacts to share into the app being typed in (READ_CONTACTS asked first). */
    private void openContacts() {
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            open(ReadContact_Permission.class);
            return;
        }
        // The contact list gets the target package and the keyboard's current height in px.
        startActivity(new Intent(this, ContactListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("pkgName", editorPackage()).putExtra("kbdHeight", mBindingLayout.getRoot().getHeight()));
    }

    /**
     * Voice typing: RECORD_AUDIO asked first (unless its screen is open), the speech app offered when
     * missing, a language chosen first (voice_lang); then the words heard in lang_pos are typed.
     */
    private void startVoice() {
        // Checks run in order, and each failed one ends voice typing for this tap: permission,
        // then recogniser availability, then a chosen language.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // isAudioDialog keeps a second permission screen from opening while one is already
            // open.
            if (!isAudioDialog) open(RecordAudio_Permission.class);
            return;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            showInstallVoiceDialog();
            return;
        }
        if (!PreferenceManager.getBooleanData(this, "voice_lang", false)) {
            open(VoiceTypingLanguageActivity.class);
            return;
        }
        // A new recogniser is created for each tap. VoiceListener destroys it on results or on
        // error.
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(this);
        recognizer.setRecognitionListener(new VoiceListener(recognizer));
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, PreferenceManager.getStringData(this, "lang_pos", "en-IN")));
    }

    private void showInstallVoiceDialog() {
        DialogShowInstallGoogleVoiceBinding dialogView = DialogShowInstallGoogleVoiceBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView.getRoot()).create();
        // A service has no activity window, so the dialog borrows the keyboard window's token and
        // an attached-dialog type in order to show.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.token = mBindingLayout.getRoot().getWindowToken();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        dialog.getWindow().setAttributes(params);
        dialogView.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogView.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            // OK closes the dialog and opens the speech app's store page in a new task.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GOOGLE_APP))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        dialog.show();
    }

    /** Types the best of the recognised words. */
    private class VoiceListener implements RecognitionListener {
        private final SpeechRecognizer recognizer;

        VoiceListener(SpeechRecognizer recognizer) {
            this.recognizer = recognizer;
        }

        @Override
        public void onResults(Bundle results) {
            // Takes the first candidate. Nothing is typed when there are no candidates or the
            // field is gone.
            ArrayList<String> words = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            InputConnection ic = getCurrentInputConnection();
            if (ic != null && words != null && !words.isEmpty()) ic.commitText(words.get(0), 1);
            // The recogniser is destroyed after either outcome, so each one serves a single
            // utterance.
            recognizer.destroy();
        }

        @Override
        public void onError(int error) {
            recognizer.destroy();
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }

    /** The top bar's and title bar's icons and labels in the menu colour. */
    private static void tint(ViewGroup group, int color) {
        // Walks the view tree depth first: images get a colour filter, text views get the text
        // colour, and nested groups are searched further.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The title bar's background image keeps its own colours.
            if (child instanceof android.widget.ImageView && child.getId() != R.id.imageViewTitleBarBackground) {
                ((android.widget.ImageView) child).setColorFilter(color);
            } else if (child instanceof android.widget.TextView) {
                ((android.widget.TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                tint((ViewGroup) child, color);
            }
        }
    }

    /** The theme's background picture: an asset path (fromAsset) or a file; null when it has none. */
    private Bitmap themePicture(ThemeSaveModel theme) {
        // No background path means no picture. A read failure or undecodable data also gives null.
        if (TextUtils.isEmpty(theme.bgPath)) return null;
        try (InputStream in = theme.fromAsset ? getAssets().open(theme.bgPath)
                : new java.io.FileInputStream(theme.bgPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The first picture in the effect's zip (its JSON is skipped); null when there is none. */
    private static Bitmap effectPicture(String path) {
        // The path must name an existing file before it is opened as a zip.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) return null;
        try (ZipFile zip = new ZipFile(path)) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                // Entries are tried in zip order. Those that do not decode, such as the JSON, give
                // null and are passed over.
                if (entry.isDirectory()) continue;
                try (InputStream in = zip.getInputStream(entry)) {
                    Bitmap picture = BitmapFactory.decodeStream(in);
                    if (picture != null) return picture;
                }
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    /**
     * Loads the key sound DIYSoundsActivity or a DIY theme chose (selectedSountID of the SoundData
     * list): a local file, or for an entry still holding its URL, the file the sound screens
     * download it to.
     */
    private void loadKeySound() {
        // One pool with two streams lives as long as the service. Only the previous sound is
        // unloaded before the next one loads.
        if (soundPool == null) soundPool = new SoundPool.Builder().setMaxStreams(2).build();
        if (keySound != 0) soundPool.unload(keySound);
        keySound = 0;
        ArrayList<OnlineSoundListItem> sounds = SharedPrefs.getSoundList();
        int id = Utils.selectedSountID;
        // No list, or an index outside it, leaves keySound at 0, so onPress plays the system
        // click.
        if (sounds == null || id < 0 || id >= sounds.size()) return;
        String mp3 = sounds.get(id).getMp3file();
        // A local path is used as it is. Otherwise the file name is taken from the URL and looked
        // up in the sound download folder.
        File sound = new File(mp3).isFile() ? new File(mp3) : new File(CommonExtKt.getSoundPath(this) + UtilsKt.getNameFromUrl(mp3));
        if (sound.isFile()) keySound = soundPool.load(sound.getPath(), 1);
    }

    /** Shows the keys and the top bar; every panel is hidden. */
    public void showKeys() {
        if (mBindingLayout == null) return;
        // Every panel is hidden, including the fancy-font strip, which makes map return plain
        // letters again.
        for (View panel : panels()) panel.setVisibility(View.GONE);
        mBindingLayout.relativeTitleBarMenu.setVisibility(View.GONE);
        mBindingLayout.includeTopView.getRoot().setVisibility(View.VISIBLE);
        mBindingLayout.includeTopView.mrlTopViewAllMenus.setVisibility(View.VISIBLE);
        // The close button takes the menu button's place only while a panel covers the keys.
        mBindingLayout.includeTopView.mrlTopViewClose.setVisibility(View.GONE);
        mBindingLayout.keyboard.setVisibility(View.VISIBLE);
    }

    /**
     * Shows one panel and hides every other: a panel of the key area takes the keys' place at their
     * height, and the top bar's close button (in place of menu) goes back to the keys; the
     * fancy-font strip takes the top bar's place above the keys.
     */
    public void showPanel(View panel) {
        if (mBindingLayout == null) return;
        // Starting from showKeys resets every visibility, so only one panel is ever shown.
        showKeys();
        if (panel == mBindingLayout.keyboardfancyfontLayout) {
            // The fancy strip leaves the keys visible and hides only the top bar.
            mBindingLayout.includeTopView.getRoot().setVisibility(View.GONE);
        } else {
            mBindingLayout.keyboard.setVisibility(View.GONE);
            mBindingLayout.includeTopView.mrlTopViewAllMenus.setVisibility(View.GONE);
            mBindingLayout.includeTopView.mrlTopViewClose.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = panel.getLayoutParams();
            // Other panels take keysHeight, so the keyboard window keeps its height when they swap
            // in.
            params.height = keysHeight;
            panel.setLayoutParams(params);
        }
        panel.setVisibility(View.VISIBLE);
        // When the template panel opens, its list is filtered by the word being typed.
        if (panel == mBindingLayout.includeTemplet.getRoot()) templatePanel.filter(suggestions.currentWord());
    }

    private View[] panels() {
        LayoutKeyboardBinding b = mBindingLayout;
        // Lists every view that can cover the key area. showKeys hides all of them, so a new panel
        // has to be added here.
        return new View[]{b.includeMenus.getRoot(), b.includeEmoji.getRoot(), b.includeClipboardOne.getRoot(),
                b.includeClipboardTwo.getRoot(), b.includeTemplet.getRoot(), b.includeLang.getRoot(), b.keyboardlang,
                b.includeNetwork.getRoot(), b.includeTranslator.getRoot(), b.tsvLlContainer, b.optionMenus,
                b.contents, b.contents1, b.keyboardfancyfontLayout};
    }

    /**
     * Sizes the keys to the height saved by the height screen (THEME_PREFS KEYBOARD_HEIGHT, px; -1 or
     * none = a third of the screen, the height screen's default) and shows the keys.
     */
    public void changeHeight() {
        SharedPreferences prefs = getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
        // Example: with no saved height on a screen 2400 px tall, keysHeight becomes 800.
        keysHeight = prefs.getInt(Constants.KEYBOARD_HEIGHT, -1);
        if (keysHeight <= 0) keysHeight = getResources().getDisplayMetrics().heightPixels / 3;
        // The keys are reloaded so their rows are laid out for the new height.
        SetSelectKeyBoard();
        showKeys();
    }

    /**
     * Loads the keyboard of the selected language (Utils.selectedLang of Utils.langueges): the letters
     * (with the number row when keynumber_on is set or layout 1 is chosen; with fast symbols on a
     * long press when numeric_on is set) or the symbols; key preview as prevEnable says, the swipe
     * trail in swipeColorCode when swipeEnable is set.
     */
    public void SetSelectKeyBoard() {
        if (mBindingLayout == null) return;
        Utils.setLangAdapter(this, null);
        // selectedLang has to be a valid index into langueges.
        Utils.selectLangName = Utils.langueges.get(Utils.selectedLang);
        boolean numberRow = PreferenceManager.getBooleanData(this, "keynumber_on", false)
                || PreferenceManager.getIntData(this, "keyboard_layout", 0) == 1;
        int xml = symbols ? R.xml.keyboard_symbols : numberRow ? R.xml.keyboard_qwerty_number : R.xml.keyboard_qwerty;
        Keyboard keyboard = newKeyboard(xml);
        // Fast symbols go only on the letter keys of the letter layouts, as one-character popups,
        // which MyKeyboardView.onLongPress types directly.
        if (!symbols && PreferenceManager.getBooleanData(this, "numeric_on", false)) {
            for (Keyboard.Key key : keyboard.getKeys()) {
                int letter = LETTERS.indexOf(key.codes[0]);
                if (letter >= 0) key.popupCharacters = FAST_SYMBOLS.substring(letter, letter + 1);
            }
        }
        mBindingLayout.keyboard.setKeyboard(keyboard);
        mBindingLayout.keyboard.setPreviewEnabled(Utils.isPreviewEnabled);
        // A trail colour of 0 turns off both the trail and gesture typing. A value of -1 means no
        // colour was chosen and falls back to SWIPE_COLOR.
        mBindingLayout.keyboard.setSwipeTrail(!Utils.swipeEnable ? 0
                : Utils.swipeColorCode == -1 ? SWIPE_COLOR : Utils.swipeColorCode);
        mBindingLayout.keyboard.setVisibility(View.VISIBLE);
        // A new Keyboard starts unshifted, so shift is worked out again.
        updateShift();
    }

    /** Shift on with caps lock, or at a sentence's start when auto-caps (capsEnable) is on. */
    private void updateShift() {
        if (mBindingLayout == null || symbols) return;
        boolean shift = capsLock;
        InputConnection ic = getCurrentInputConnection();
        if (!shift && Utils.isCapsOn && ic != null) {
            CharSequence before = ic.getTextBeforeCursor(64, 0);
            // Example with auto-caps on: with Hi. and a space before the cursor, the sentence caps
            // mode is set and shift goes on. After Hi and a space it stays off.
            shift = before != null && TextUtils.getCapsMode(before, before.length(), TextUtils.CAP_MODE_SENTENCES) != 0;
        }
        mBindingLayout.keyboard.setShifted(shift);
    }

    /** Shift: on for the next letter; tapped twice quickly, caps lock; once more, off. */
    private void shift() {
        long now = SystemClock.uptimeMillis();
        boolean shifted = mBindingLayout.keyboard.isShifted();
        // Trace: from off, a tap turns shift on. A second tap within 500 ms while shift is on sets
        // caps lock and keeps shift on, and a third tap clears both. A slow second tap only turns
        // shift off.
        capsLock = !capsLock && shifted && now - lastShift < 500;
        lastShift = now;
        mBindingLayout.keyboard.setShifted(capsLock || !shifted);
    }

    /** A keyboard of the given XML whose rows (keyHeight in %p) fill the keys' height. */
    private Keyboard newKeyboard(int xml) {
        // The width is the screen width and the height is keysHeight, so rows sized in %p scale
        // with the saved height.
        return new Keyboard(this, xml, 0, getResources().getDisplayMetrics().widthPixels, keysHeight);
    }

    /** Chooses keyboard layout position from the layout grid and shows the keyboard again. */
    public void gridLayoutClick(int position) {
        // Position 1 turns on the number row in SetSelectKeyBoard.
        PreferenceManager.saveData(this, "keyboard_layout", position);
        SetSelectKeyBoard();
        showKeys();
    }

    /** The layout chooser: the letters (position 0) and the letters under the number row (1). */
    private void showLayouts() {
        GridView grid = mBindingLayout.optionMenus.findViewById(R.id.keyboardLayoutGrid);
        grid.setAdapter(new keyboardLayoutAdapter(this, new ArrayList<>(Arrays.asList(
                getString(R.string.keyboard_layout_one), getString(R.string.keyboard_layout_two)))));
        showPanel(mBindingLayout.optionMenus);
    }

    /** The update bar, when remote config names a newer version than this one (as home's update item checks). */
    private void showUpdate() {
        boolean out;
        try {
            String latest = RcManager.getInstance().getAppRedirectionManagerRcDataModel().getAppUpdateModel().getVersion_code();
            // The bar shows only when it has not been closed, a version is given, and the saved
            // version code is lower. A missing model or a non-numeric version throws, which hides
            // the bar.
            out = !updateClosed && !latest.isEmpty()
                    && PreferenceManager.getIntData(this, PreferenceKeys.VERSION_CODE) < Integer.parseInt(latest);
        } catch (RuntimeException e) {
            out = false;
        }
        mBindingLayout.rlAppUpdateLy.setVisibility(out ? View.VISIBLE : View.GONE);
        mBindingLayout.appUpdateLy.updateNow.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        mBindingLayout.appUpdateLy.updateClose.setOnClickListener(v -> {
            // Closing lasts for the life of this service instance, including later calls to
            // onStartInputView.
            updateClosed = true;
            mBindingLayout.rlAppUpdateLy.setVisibility(View.GONE);
        });
    }

    /** The template search found nothing: offers to add the typed text as a template. */
    public void templateAddFunction() {
        if (mBindingLayout == null) return;
        mBindingLayout.includeTemplet.addTemplate.setVisibility(View.VISIBLE);
    }

    public void startAddMoreLanguageActivity() {
        Intent intent = new Intent(this, KeyboardLanguagesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** Types a clipboard entry into the focused field. */
    public void addClip(String text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) ic.commitText(text, 1);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // Nothing is typed without a field connection or the views.
        if (ic == null || mBindingLayout == null) return;
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            deleteBack(ic);
        } else if (primaryCode == 10 && Utils.isSearchOpen && SearchInBrowserActivity.Companion.getSearchAct() != null) {
            ((SearchInBrowserActivity) SearchInBrowserActivity.Companion.getSearchAct()).searchGoogle();
        } else if (primaryCode == 10 && enterAction() != EditorInfo.IME_ACTION_NONE) {
            // Fields with an action such as Send or Go get that action. Others get a newline, as
            // enterAction decides.
            ic.performEditorAction(enterAction());
        } else if (primaryCode == 10) {
            ic.commitText("\n", 1);
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            // Shift, mode change and emoji return early, skipping the shift and suggestion refresh
            // below.
            shift();
            return;
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            // Switches between letters and symbols and reloads the keys.
            symbols = !symbols;
            SetSelectKeyBoard();
            return;
        } else if (primaryCode == KEYCODE_EMOJI) {
            emojiPanel.openFromKey();
            return;
        } else if (primaryCode >= 0) {
            // Suggestions hear of a space before the space is committed.
            if (primaryCode == ' ') suggestions.onSpace();
            String text = String.valueOf((char) primaryCode);
            // The text is upper-cased first when shifted, then passed through the fancy font, so
            // capitals use the font's capital half.
            ic.commitText(fancyFontStrip.map(mBindingLayout.keyboard.isShifted() ? text.toUpperCase(Locale.getDefault()) : text), 1);
        }
        // After a letter, shift falls back to caps lock or to the sentence-start check.
        updateShift();
        suggestions.update();
    }

    /** Delete: the selection when there is one, else the whole last character (a flag, an emoji with its joiners and modifiers). */
    static void deleteBack(InputConnection ic) {
        if (!TextUtils.isEmpty(ic.getSelectedText(0))) {
            // Committing empty text replaces the selection.
            ic.commitText("", 1);
            return;
        }
        CharSequence before = ic.getTextBeforeCursor(64, 0);
        if (TextUtils.isEmpty(before)) return;
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(before.toString());
        // preceding gives the start of the last user-perceived character, so the deleted length
        // covers whole clusters. Example: after hi and a thumbs-up with a skin tone, 4 chars are
        // deleted, the two surrogate pairs.
        ic.deleteSurroundingText(before.length() - characters.preceding(before.length()), 0);
    }

    /** The action Enter performs on this field (Send, Search, Go, Done...); IME_ACTION_NONE where it types a new line. */
    private int enterAction() {
        EditorInfo info = getCurrentInputEditorInfo();
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        boolean newLine = (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0
                || (info.inputType & EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE) != 0 || action == EditorInfo.IME_ACTION_UNSPECIFIED;
        // Example: a single-line field with the Search action returns IME_ACTION_SEARCH. The same
        // field marked multi-line types a newline instead.
        return newLine ? EditorInfo.IME_ACTION_NONE : action;
    }

    /** The cursor moved (a tap in the field, say): the strip follows the word now before it. */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        // suggestions is null until the first input view is created.
        if (suggestions != null) suggestions.update();
    }

    @Override
    public void onRecentLongClick(int position) {
        // Forwarded to the panel that owns the clip lists.
        clipboardPanel.onRecentLongClick(position);
    }

    @Override
    public void onPinnedLongClick(int position) {
        clipboardPanel.onPinnedLongClick(position);
    }

    /** A template tapped in the template panel. */
    @Override
    public void onClick(String template) {
        templatePanel.type(template);
    }

    /** A key is touched: the key sound at Utils.mFxVolume (soundEnable) and a short vibration (vibEnable). */
    @Override
    public void onPress(int primaryCode) {
        if (Utils.isSoundOn) {
            if (keySound != 0) {
                // Plays the chosen sound at the Utils volume on both channels, with priority 1, no
                // loop and normal rate.
                soundPool.play(keySound, Utils.mFxVolume, Utils.mFxVolume, 1, 0, 1f);
            } else {
                ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, Utils.mFxVolume);
            }
        }
        if (Utils.isVibrateOn) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 25 ms at the device's default strength.
            if (vibrator != null) vibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        // Key text is committed as it is, without the fancy font or shift.
        if (ic != null) ic.commitText(text, 1);
    }

    /** Gesture typing: the word a swipe over these letter keys fits, typed as its letters are, then a space. */
    private boolean typeGesture(String keys) {
        String word = GestureTyping.word(this, keys);
        // Returning false tells MyKeyboardView that no word fits, so the release acts as a normal
        // key.
        if (word == null) return false;
        // Each letter goes through onKey, so shift, the fancy font and suggestions apply as if it
        // were tapped. The trailing space ends the word.
        for (char c : (word + " ").toCharArray()) onKey(c, null);
        return true;
    }

    /**
     * The platform view's swipe callbacks do nothing here; gesture typing goes through
     * MyKeyboardView's own tracking instead.
     */
    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
