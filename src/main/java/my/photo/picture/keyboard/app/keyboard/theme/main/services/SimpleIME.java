package my.photo.picture.keyboard.app.keyboard.theme.main.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.LayoutKeyboardBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.Interfaces;
import my.photo.picture.keyboard.app.keyboard.theme.main.adapters.TemplateAdapter;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardLanguagesActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The keyboard (the app's input method): layout_keyboard's top bar above the key area, which shows
 * the keys or one panel in their place (showKeys / showPanel), typing into the focused field. ims
 * and mBindingLayout are the running keyboard and its views, which the height, language and
 * template screens reach into.
 */
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener,
        Interfaces.clipboardItemLongClick, TemplateAdapter.templateAdpaterClickInterface {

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

    @Override
    public void onCreate() {
        super.onCreate();
        ims = this;
    }

    @Override
    public void onDestroy() {
        if (clipboardPanel != null) clipboardPanel.release();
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

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        if (suggestions != null) suggestions.onStartInput();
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

    /** Loads the keyboard of the selected language (Utils.selectedLang of Utils.langueges). */
    public void SetSelectKeyBoard() {
        if (mBindingLayout == null) return;
        Utils.setLangAdapter(this, null);
        Utils.selectLangName = Utils.langueges.get(Utils.selectedLang);
        mBindingLayout.keyboard.setKeyboard(newKeyboard(R.xml.keyboard_qwerty));
        mBindingLayout.keyboard.setVisibility(View.VISIBLE);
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
        if (ic == null) return;
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            ic.deleteSurroundingText(1, 0);
        } else if (primaryCode == 10) {
            ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            if (primaryCode == ' ') suggestions.onSpace();
            ic.commitText(fancyFontStrip.map(String.valueOf((char) primaryCode)), 1);
        }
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

    @Override
    public void onPress(int primaryCode) {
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
