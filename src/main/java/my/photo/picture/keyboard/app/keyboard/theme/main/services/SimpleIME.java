package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.bumptech.glide.Glide;
import com.example.base.events.AppEventHandler;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.TemplateAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardLanguagesActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundListItem;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.DefaultKeyboardDataKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.SharedPrefs;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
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
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener,
        Interfaces.clipboardItemLongClick, TemplateAdapter.templateAdpaterClickInterface {

    /** The emoji key of the bottom row (kb_bottom_emoji): opens the emoji panel. */
    public static final int KEYCODE_EMOJI = -300;

    public static InputMethodService ims;
    public static LayoutKeyboardBinding mBindingLayout;
    /** True while the voice-typing permission screen is open. */
    public static boolean isAudioDialog = false;

    /** The height of the key area in px, which a panel shown in the keys' place takes too. */
    private int keysHeight;
    private SuggestionController suggestions;
    private ClipboardPanel clipboardPanel;
    private TemplatePanel templatePanel;
    private FancyFontStrip fancyFontStrip;
    /** The numbers and symbols are shown in place of the letters. */
    private boolean symbols;
    /** Shift stays on after a letter (shift tapped twice). */
    private boolean capsLock;
    private long lastShift;
    private SoundPool soundPool;
    /** The key sound DIYSoundsActivity chose, loaded in soundPool; 0 = the system's key click. */
    private int keySound;

    @Override
    public void onCreate() {
        super.onCreate();
        ims = this;
    }

    @Override
    public void onDestroy() {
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
        changeHeight();
        suggestions = new SuggestionController(this, mBindingLayout.includeTopView);
        if (clipboardPanel != null) clipboardPanel.release();
        clipboardPanel = new ClipboardPanel(this, mBindingLayout);
        templatePanel = new TemplatePanel(this, mBindingLayout.includeTemplet);
        fancyFontStrip = new FancyFontStrip(this, mBindingLayout);
        return mBindingLayout.getRoot();
    }

    /** Each time the keyboard opens: the applied theme, the key sound, the letters at the saved height. */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        if (mBindingLayout == null) return;
        symbols = false;
        capsLock = false;
        applyTheme();
        loadKeySound();
        changeHeight();
        suggestions.onStartInput();
    }

    /**
     * Shows the applied theme (ThemePrefrenceManager's current theme): its background picture or GIF,
     * the keys in its text / hint colours, transparency, shadow, size and font (MYFontAdapter's
     * font_path before the theme's), the top bar's icons in the menu colour (menu_color_final when
     * the theme saved one) and the touch effect (effect_on / effect_path).
     */
    private void applyTheme() {
        ThemeSaveModel theme = ThemePrefrenceManager.getCurrantTheme(this);
        mBindingLayout.view.setImageBitmap(themePicture(theme));
        File gif = TextUtils.isEmpty(theme.gif_bg_image) ? null : new File(theme.gif_bg_image);
        mBindingLayout.gifImageview.setVisibility(gif != null && gif.isFile() ? View.VISIBLE : View.GONE);
        if (gif != null && gif.isFile()) Glide.with(this).asGif().load(gif).into(mBindingLayout.gifImageview);
        String font = PreferenceManager.getStringData(this, "font_path", "");
        if (TextUtils.isEmpty(font)) font = theme.fontPath;
        Typeface typeface = font != null && new File(font).isFile() ? Typeface.createFromFile(font) : Typeface.DEFAULT;
        float size = theme.textsize > 0
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, theme.textsize, getResources().getDisplayMetrics())
                : getResources().getDimension(R.dimen.key_text_size);
        mBindingLayout.keyboard.setTheme(theme.textColor, theme.hintColor, theme.KeyTrans,
                theme.text_shadow ? theme.text_shadow_value : 0, size, typeface);
        mBindingLayout.keyboard.setEffect(PreferenceManager.getBooleanData(this, "effect_on", false)
                ? effectPicture(PreferenceManager.getStringData(this, "effect_path", "")) : null);
        int menu = theme.menu_color_check_save ? theme.menu_color_final : DefaultKeyboardDataKt.getMenuIconColor(this);
        int menuBackground = DefaultKeyboardDataKt.getMenuBackgroundColor(this);
        mBindingLayout.includeMenus.getRoot().setBackgroundColor(menuBackground);
        mBindingLayout.relativeTitleBarMenu.setBackgroundColor(menuBackground);
        mBindingLayout.tvCommonAllTitle.setTextColor(menu);
        ViewGroup bar = mBindingLayout.includeTopView.contentContainer;
        for (View icon : new View[]{bar, mBindingLayout.relativeTitleBarMenu}) tint((ViewGroup) icon, menu);
    }

    private static void tint(ViewGroup group, int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof android.widget.ImageView && child.getId() != R.id.imageViewTitleBarBackground) {
                ((android.widget.ImageView) child).setColorFilter(color);
            } else if (child instanceof ViewGroup) {
                tint((ViewGroup) child, color);
            }
        }
    }

    /** The theme's background picture: an asset path (fromAsset) or a file; null when it has none. */
    private Bitmap themePicture(ThemeSaveModel theme) {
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
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) return null;
        try (ZipFile zip = new ZipFile(path)) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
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

    /** Loads the key sound DIYSoundsActivity saved (selectedSountID of the SoundData list, a local file). */
    private void loadKeySound() {
        if (soundPool == null) soundPool = new SoundPool.Builder().setMaxStreams(2).build();
        keySound = 0;
        ArrayList<OnlineSoundListItem> sounds = SharedPrefs.getSoundList();
        int id = Utils.selectedSountID;
        if (sounds != null && id >= 0 && id < sounds.size() && new File(sounds.get(id).getMp3file()).isFile()) {
            keySound = soundPool.load(sounds.get(id).getMp3file(), 1);
        }
    }

    /** Shows the keys and the top bar; every panel is hidden. */
    public void showKeys() {
        if (mBindingLayout == null) return;
        for (View panel : panels()) panel.setVisibility(View.GONE);
        mBindingLayout.relativeTitleBarMenu.setVisibility(View.GONE);
        mBindingLayout.includeTopView.getRoot().setVisibility(View.VISIBLE);
        mBindingLayout.includeTopView.mrlTopViewAllMenus.setVisibility(View.VISIBLE);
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
        showKeys();
        if (panel == mBindingLayout.keyboardfancyfontLayout) {
            mBindingLayout.includeTopView.getRoot().setVisibility(View.GONE);
        } else {
            mBindingLayout.keyboard.setVisibility(View.GONE);
            mBindingLayout.includeTopView.mrlTopViewAllMenus.setVisibility(View.GONE);
            mBindingLayout.includeTopView.mrlTopViewClose.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = panel.getLayoutParams();
            params.height = keysHeight;
            panel.setLayoutParams(params);
        }
        panel.setVisibility(View.VISIBLE);
        if (panel == mBindingLayout.includeTemplet.getRoot()) templatePanel.filter(suggestions.currentWord());
    }

    private View[] panels() {
        LayoutKeyboardBinding b = mBindingLayout;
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
        keysHeight = prefs.getInt(Constants.KEYBOARD_HEIGHT, -1);
        if (keysHeight <= 0) keysHeight = getResources().getDisplayMetrics().heightPixels / 3;
        SetSelectKeyBoard();
        showKeys();
    }

    /**
     * Loads the keyboard of the selected language (Utils.selectedLang of Utils.langueges): the letters
     * (with the number row when keynumber_on is set) or the symbols, key preview as prevEnable says.
     */
    public void SetSelectKeyBoard() {
        if (mBindingLayout == null) return;
        Utils.setLangAdapter(this, null);
        Utils.selectLangName = Utils.langueges.get(Utils.selectedLang);
        int xml = symbols ? R.xml.keyboard_symbols : PreferenceManager.getBooleanData(this, "keynumber_on", false)
                ? R.xml.keyboard_qwerty_number : R.xml.keyboard_qwerty;
        mBindingLayout.keyboard.setKeyboard(newKeyboard(xml));
        mBindingLayout.keyboard.setPreviewEnabled(Utils.isPreviewEnabled);
        mBindingLayout.keyboard.setVisibility(View.VISIBLE);
        updateShift();
    }

    /** Shift on with caps lock, or at a sentence's start when auto-caps (capsEnable) is on. */
    private void updateShift() {
        if (mBindingLayout == null || symbols) return;
        boolean shift = capsLock;
        InputConnection ic = getCurrentInputConnection();
        if (!shift && Utils.isCapsOn && ic != null) {
            CharSequence before = ic.getTextBeforeCursor(64, 0);
            shift = before != null && TextUtils.getCapsMode(before, before.length(), TextUtils.CAP_MODE_SENTENCES) != 0;
        }
        mBindingLayout.keyboard.setShifted(shift);
    }

    /** Shift: on for the next letter; tapped twice quickly, caps lock; once more, off. */
    private void shift() {
        long now = SystemClock.uptimeMillis();
        boolean shifted = mBindingLayout.keyboard.isShifted();
        capsLock = !capsLock && shifted && now - lastShift < 500;
        lastShift = now;
        mBindingLayout.keyboard.setShifted(capsLock || !shifted);
    }

    /** A keyboard of the given XML whose rows (keyHeight in %p) fill the keys' height. */
    private Keyboard newKeyboard(int xml) {
        return new Keyboard(this, xml, 0, getResources().getDisplayMetrics().widthPixels, keysHeight);
    }

    /** Chooses keyboard layout position from the layout grid and shows the keyboard again. */
    public void gridLayoutClick(int position) {
        PreferenceManager.saveData(this, "keyboard_layout", position);
        SetSelectKeyBoard();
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
        if (ic == null || mBindingLayout == null) return;
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            ic.deleteSurroundingText(1, 0);
        } else if (primaryCode == 10) {
            ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            shift();
            return;
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            symbols = !symbols;
            SetSelectKeyBoard();
            return;
        } else if (primaryCode == KEYCODE_EMOJI) {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(getClass().getSimpleName(),
                    getString(com.example.base.R.string.kb_bottom_emoji), null, false);
            showPanel(mBindingLayout.includeEmoji.getRoot());
            return;
        } else if (primaryCode >= 0) {
            if (primaryCode == ' ') suggestions.onSpace();
            String text = String.valueOf((char) primaryCode);
            ic.commitText(fancyFontStrip.map(mBindingLayout.keyboard.isShifted() ? text.toUpperCase(Locale.getDefault()) : text), 1);
        }
        updateShift();
        suggestions.update();
    }

    @Override
    public void onRecentLongClick(int position) {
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
                soundPool.play(keySound, Utils.mFxVolume, Utils.mFxVolume, 1, 0, 1f);
            } else {
                ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, Utils.mFxVolume);
            }
        }
        if (Utils.isVibrateOn) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) ic.commitText(text, 1);
    }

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
