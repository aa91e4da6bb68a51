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
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.KeyboardLanguagesActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The keyboard (the app's input method): the keyboard view of layout_keyboard with the letter layout,
 * typing into the focused field. Its menus, emoji, stickers, clipboard, templates and themes come
 * with the keyboard issue. ims and mBindingLayout are the running keyboard and its views, which the
 * height, language and template screens reach into.
 */
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    public static InputMethodService ims;
    public static LayoutKeyboardBinding mBindingLayout;
    /** True while the voice-typing permission screen is open. */
    public static boolean isAudioDialog = false;
    private EmojiPanel emojiPanel;

    @Override
    public void onCreate() {
        super.onCreate();
        ims = this;
    }

    @Override
    public void onDestroy() {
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
        SetSelectKeyBoard();
        changeHeight();
        emojiPanel = new EmojiPanel(this, mBindingLayout);
        return mBindingLayout.getRoot();
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // set by the sticker detail's share: open on the sticker tab once
        if (emojiPanel != null && PreferenceManager.getBooleanData(this, PreferenceKeys.OPEN_STICKER_KEYBOARD)) {
            PreferenceManager.saveData(this, PreferenceKeys.OPEN_STICKER_KEYBOARD, false);
            emojiPanel.open(EmojiPanel.TAB_STICKER);
        }
    }

    private View shownPanel;

    public void showPanel(View panel) {
        mBindingLayout.keyboard.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
        shownPanel = panel;
    }

    public void showKeys() {
        if (shownPanel != null) shownPanel.setVisibility(View.GONE);
        mBindingLayout.keyboard.setVisibility(View.VISIBLE);
    }

    /** Applies the keyboard height saved by the height screen (THEME_PREFS KEYBOARD_HEIGHT, px). */
    public void changeHeight() {
        SharedPreferences prefs = getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
        int height = prefs.getInt(Constants.KEYBOARD_HEIGHT, -1);
        if (mBindingLayout == null || height <= 0) return;
        ViewGroup.LayoutParams params = mBindingLayout.keyboard.getLayoutParams();
        params.height = height;
        mBindingLayout.keyboard.setLayoutParams(params);
    }

    /** Loads the keyboard of the selected language (Utils.selectedLang of Utils.langueges). */
    public void SetSelectKeyBoard() {
        if (mBindingLayout == null) return;
        Utils.setLangAdapter(this, null);
        Utils.selectLangName = Utils.langueges.get(Utils.selectedLang);
        mBindingLayout.keyboard.setKeyboard(new Keyboard(this, R.xml.keyboard_qwerty));
        mBindingLayout.keyboard.setVisibility(View.VISIBLE);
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
            ic.commitText(String.valueOf((char) primaryCode), 1);
        }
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
