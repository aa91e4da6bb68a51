/*
 * Shows a non-cancelable dialog with a seek bar that sets the keyboard height kept in the theme
 * SharedPreferences, and asks the running SimpleIME to apply each change through changeHeight.
 * start() passes a Params mode, which onCreate reads to pick a theme before super.onCreate.
 * onCreate then sets maxHeight to a third of the screen height, marks "opendialog" true and builds
 * the dialog in alertSimpleListView. Each seek bar move commits "progressDefault" and
 * KEYBOARD_HEIGHT at once. Cancel restores the values read when the dialog was built, Default
 * writes the default pair and OK keeps what the slider wrote. Every dismissal ends in
 * onDialogDismiss, which clears the flags and finishes the activity.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.example.base.preference.PreferenceKeys;

import java.io.Serializable;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.services.SimpleIME;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

public class PKHeightSettingActivity extends BaseActivity {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Progress shown and restored by Cancel when no height has been stored yet.
     */
    public int savedProgress = 29;
    /**
     * Height that Cancel writes back; it stays -1 when nothing was stored before the dialog
     * opened.
     */
    public int savedHeight = -1;
    public int defaultHeight;
    public int defaultProgress = 29;
    /**
     * A third of the screen height in pixels, used as the base height that seek bar offsets are
     * added to.
     */
    public int maxHeight = 0;
    public SeekBar seekBar;
    public LayoutInflater inflater;
    public AlertDialog dialog;
    /**
     * Static handle to the latest instance, set in onCreate after super.onCreate.
     */
    public static PKHeightSettingActivity keyboardHeightActivity;

    /**
     * The mode in params is required, because onCreate switches on it without a null check.
     */
    public static void start(Context context, Params params, @Nullable String callingPackage) {
        Intent intent = new Intent(context, PKHeightSettingActivity.class);
        intent.putExtra(Params.class.getCanonicalName(), params);

        // Launches from another package also clear the task, so the dialog starts in a fresh task;
        // NEW_TASK is set in both cases because the context may not be an Activity.
        if (callingPackage != null
                && !callingPackage.matches(context.getPackageName())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read params that specify the display mode
        Params params = (Params) getIntent().getSerializableExtra(Params.class.getCanonicalName());
        /**
         * Get SharedPreferences object
         */
        preferences = this.getSharedPreferences(
                PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
        editor = preferences.edit();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        maxHeight = metrics.heightPixels / 3;
        editor.putBoolean("opendialog", true);
        editor.commit();

        // Set activity theme based on mode
        switch (params.getDisplayMode()) {
            case NORMAL:
                setTheme(R.style.AppTheme);
                break;
            case NORMAL_NO_TOOLBAR:
                setTheme(R.style.AppTheme_NoActionBar);
                break;
            case DIALOG:
                setTheme(R.style.AppDialogTheme);
                break;
            case DIALOG_NO_TOOLBAR:
                setTheme(R.style.AppDialogTheme_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        keyboardHeightActivity = PKHeightSettingActivity.this;
        inflater = this.getLayoutInflater();
        alertSimpleListView();

        // Android 8.0 rejects a fixed orientation request from translucent or floating activities,
        // so the portrait lock is skipped on that release.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public void onPause() {
        Log.w("msg", "keyboard height onPause : ");
        super.onPause();
        // Dismissing here fires onDialogDismiss, which finishes the activity, so leaving the
        // screen closes the height dialog.
        if (!isFinishing() && dialog != null && dialog.isShowing()) {
            Utils.isResizeOpen = false;
            dialog.dismiss();
        }
    }

    public void alertSimpleListView() {


        if (preferences == null) {
            preferences = getApplicationContext().getSharedPreferences(
                    PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            editor = preferences.edit();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(PKHeightSettingActivity.this);
        View dialogView = inflater.inflate(R.layout.activity_keyboard_height,
                null);
        TextView defaultBtn = dialogView.findViewById(R.id.height_default);
        TextView btnCancel = dialogView.findViewById(R.id.height_cancle);
        TextView btnOk = dialogView.findViewById(R.id.height_ok);
        EditText editText = dialogView.findViewById(R.id.etFake);
        seekBar = dialogView.findViewById(R.id.seekbarportraitkey);
        // Stored values are restored only when both exist; a stored progress of 0 counts as unset,
        // which is why onProgressChanged never stores 0.
        if (preferences.getInt(Constants.KEYBOARD_HEIGHT, -1) != -1 && preferences.getInt("progressDefault", 0) != 0) {
            seekBar.setProgress(preferences.getInt("progressDefault", 0));
            savedProgress = preferences.getInt("progressDefault", 0);
            savedHeight = preferences.getInt(Constants.KEYBOARD_HEIGHT, -1);
        } else {
            seekBar.setProgress(defaultProgress);
        }
        // Same value as maxHeight, read from the resources' display metrics; Default and the back
        // key use it as the fallback height.
        defaultHeight = (getResources().getDisplayMetrics().heightPixels) / 3;

        // Cancel writes back savedProgress and savedHeight, so every slider change made while the
        // dialog was open is undone before the IME resizes.
        btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                preferences.getInt(Constants.KEYBOARD_HEIGHT, defaultHeight);
                editor.putInt("progressDefault", savedProgress);
                editor.putInt(Constants.KEYBOARD_HEIGHT, savedHeight);
                editor.putBoolean("opendialog", false);
                editor.commit();
                dialog.dismiss();
                ((SimpleIME) SimpleIME.ims).changeHeight();
                finish();

            }
        });

        // Resets to progress 29 and a third of the screen height, then lets the IME redraw at that
        // size.
        defaultBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                editor.putInt("progressDefault", defaultProgress);
                editor.putInt(Constants.KEYBOARD_HEIGHT, defaultHeight);
                editor.commit();
                dialog.dismiss();
                ((SimpleIME) SimpleIME.ims).changeHeight();
                finish();
            }
        });


        // OK writes nothing, because the slider already committed each value; dismissing fires
        // onDialogDismiss to clear the flags.
        btnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Log.w("msg", "height ok :----");
                dialog.dismiss();
                finish();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Hides the IME's theme menu and key area while the height changes; these static
                // fields exist only while SimpleIME is running.
                SimpleIME.mBindingLayout
                        .includeMenus.themeMenulay.setVisibility(View.GONE);
                SimpleIME.mBindingLayout
                        .keyboard.setVisibility(View.GONE);
                int newProgress = seekBar.getProgress();
                // Progress 0 is stored as 1, because a stored 0 would be read as "not set" the
                // next time the dialog opens.
                if (newProgress == 0) {
                    editor.putInt("progressDefault", 1);
                } else
                    editor.putInt("progressDefault", newProgress);
                // Offset in dp from the default progress of 29. For example, on a 2400 px tall
                // screen maxHeight is 800, so progress 39 stores 800 plus pxFromDp(10) and
                // progress 19 stores 800 plus pxFromDp(-10).
                int differance = newProgress - defaultProgress;
                int newkeyHeight = maxHeight + Utils.pxFromDp(getApplicationContext(),
                        differance);
                editor.putInt(Constants.KEYBOARD_HEIGHT, newkeyHeight);
                editor.commit();
                ((SimpleIME) SimpleIME.ims).changeHeight();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        builder.setView(dialogView);
        builder.setCancelable(false);
        dialog = builder.create();


        // Once the dialog is visible, the EditText gets focus after a delay so the soft keyboard
        // opens and shows the height preview.
        dialog.setOnShowListener(dialog -> {
            showKeyboardDelayed(editText, dialog);
        });

        try {
            if (!isFinishing()) dialog.show();
        } catch (Exception e) {
            Log.w("KeyboardHeight", "keyboard height Exception : " + e.getMessage());
        }
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside touches are disabled, so the buttons, onPause and onBackPressed are the
        // only ways to reach this listener.
        dialog.setOnDismissListener(this::onDialogDismiss);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.y = -350;
        dialog.getWindow().setAttributes((WindowManager.LayoutParams) wmlp);


    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.Companion.onAttach(base));
    }

    /**
     * Asks the input method manager to toggle the soft keyboard with an implicit show request.
     */
    public void showKeyboard() {
        Log.w("KeyboardHeight", "keyboard height showKeyboard : ");
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.toggleSoftInput(2, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The dialogInterface argument is unused; it exists to fit the show-listener lambda.
     */
    public final void showKeyboardDelayed(EditText editText, DialogInterface dialogInterface) {
        Log.w("msg", "keyboard height setOnShowListener : ");
        (new Handler()).postDelayed(new FocusKeyboardTask(this, editText), 150L);
    }

    /**
     * Shared end point of every dismissal: clears the resize flag and "opendialog", then finishes
     * the activity.
     */
    public final void onDialogDismiss(DialogInterface dialogInterface) {
        Utils.isResizeOpen = false;
        editor.putBoolean("opendialog", false);
        editor.commit();
        dialog.dismiss();
        finish();
    }

    /**
     * Back keeps the current stored height, or writes defaultHeight when none exists, then redraws
     * the IME and closes the screen.
     */
    @Override
    public void onBackPressed() {
        Utils.isResizeOpen = false;
        int i = preferences.getInt(Constants.KEYBOARD_HEIGHT,
                defaultHeight);
        editor.putInt(Constants.KEYBOARD_HEIGHT, i);
        editor.putBoolean("opendialog", false);
        editor.commit();
        dialog.dismiss();
        ((SimpleIME) SimpleIME.ims).changeHeight();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.isResizeOpen = false;
    }

    /**
     * Simple data-holding class specifying how the activity should be displayed.
     */
    public static final class Params implements Serializable {

        /**
         * Picks the activity theme in onCreate: a dialog or full-screen style, each with or
         * without the action bar.
         */
        public enum Mode {
            DIALOG,
            DIALOG_NO_TOOLBAR,
            NORMAL,
            NORMAL_NO_TOOLBAR;
        }

        public final Mode mode;


        public Params(final Mode mode) {
            this.mode = mode;
        }

        public Mode getDisplayMode() {
            return this.mode;
        }
    }

    /**
     * Posted 150 ms after the dialog shows, so the view is attached before it requests focus and
     * asks the input method to appear.
     */
    private class FocusKeyboardTask implements Runnable {
        private final PKHeightSettingActivity activity;
        private final EditText text;

        public FocusKeyboardTask(PKHeightSettingActivity activity, EditText text) {
            this.activity = activity;
            this.text = text;
        }

        public void run() {
            this.text.requestFocus();
            InputMethodManager inputmethodmanager = (InputMethodManager) this.activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmethodmanager.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
