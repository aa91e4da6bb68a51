/*
 * Holds the app's shared keyboard state in static fields that screens and the keyboard read and
 * write directly, plus helpers built on PreferenceManager and the app's files. isOn answers four
 * keys from the in-memory fields and every other key from prefs. getArray and setLangAdapter read
 * JSON string arrays from prefs. setPhoto and setPhotoFromOnlineTheme both end in
 * saveKeyboardImage, which writes one fixed PNG, so whichever runs last wins; both also set
 * onlineThemeSelected to mark which source is current.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.base.preference.PreferenceManager;

import org.json.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;

/**
 * The app's static holder: the keyboard settings mirrored in memory (each also saved under the pref
 * of the same name by the settings screens), the keyboard-language state, and small helpers.
 */
public class Utils {

    // ---- keyboard settings (mirrors of their prefs; a pref never saved counts as the value here,
    // the one the settings screen shows, see MainApp.loadKeyboardSettings)
    public static boolean isWordPrediction = true;
    public static boolean SuggestionView = true;
    public static boolean isPreviewEnabled = true;
    public static boolean isCapsOn = true;
    public static boolean swipeEnable = false;
    public static boolean popupAnim = false;
    public static boolean isVibrateOn = true;
    public static boolean isSoundOn = true;
    public static boolean emojisupport = true;
    public static int swipeColorCode = -1;
    /** Key sound volume in percent (1..100), saved as "soundProgress". */
    public static float progress = 10;
    /** Key sound volume for SoundPool, progress / 100. */
    public static float mFxVolume = 0.1f;
    /** DIY sound volume on the 0..15 scale. */
    public static float VolumeProgress = 7;
    public static int selectedSountID = -1;
    public static int suggestiontextsize = 14;
    public static boolean isFontStyle = false;

    // ---- screen state flags
    public static boolean isContactOpen = false;
    public static boolean isSearchOpen = false;
    public static boolean isResizeOpen = false;

    // ---- keyboard languages
    /** Names of the keyboard languages the user selected (pref "SelectedLanguages"). */
    public static ArrayList<String> langueges = new ArrayList<>(Arrays.asList("English"));
    /** Full names of the languages that have an Indic layout (pref "indic_lang_flg" is the index). */
    public static ArrayList<String> FullNameString = new ArrayList<>();
    /**
     * CurrentLang and selectedLang are indexes into langueges; setLangAdapter puts selectedLang
     * back to 0 when the list is shorter than it.
     */
    public static int CurrentLang = 0;
    public static int selectedLang = 0;
    public static String selectLangName = "English";
    public static int flg_lang_change = 0;
    /** Words typed before the language changed; cleared on every change. */
    public static ArrayList<String> backupWord = new ArrayList<>();

    // ---- themes, templates, other apps
    public static ThemeSaveModel themeSaveModel;
    public static boolean onlineThemeSelected = false;
    public static String onlineSelectedThemePackageName = "";
    public static String tempTemplateItem = "";
    public static String more_app = "";
    /**
     * A java.util.Timer starts its thread when it is created, here at class load. A cancelled
     * Timer takes no new tasks, so cancelling this shared one affects every user.
     */
    public static Timer timer = new Timer();
    /** Apps that get shared text directly rather than through a chooser. */
    public static List<String> socialPackages = Arrays.asList("com.whatsapp", "com.whatsapp.w4b",
            "com.facebook.katana", "com.facebook.orca", "com.instagram.android", "com.twitter.android",
            "org.telegram.messenger", "com.snapchat.android");
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on this or socialPackages throws
     * UnsupportedOperationException.
     */
    public static List<String> msgAppPackageName = Arrays.asList("com.google.android.apps.messaging",
            "com.android.mms", "com.samsung.android.messaging");

    /** Whether the keyboard has the on/off setting pref on: its mirror here, else the saved value (off when none). */
    public static boolean isOn(Context context, String pref) {
        // Only these four keys come from the in-memory fields, so a value saved to prefs under
        // them shows here only once its field is updated too.
        switch (pref) {
            case "vibEnable":
                return isVibrateOn;
            case "soundEnable":
                return isSoundOn;
            case "prevEnable":
                return isPreviewEnabled;
            case "swipeEnable":
                return swipeEnable;
            default:
                // Any other key is read from prefs on each call.
                return PreferenceManager.getBooleanData(context, pref, false);
        }
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context gives false without reaching the network check.
        return context != null && CommonExtKt.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static int pxFromDp(Context context, float dp) {
        // Converts dp to whole pixels by truncating: at density 2.625, 10 dp is 26.25 px and
        // returns 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void customcopyfile(File src, File dst) throws IOException {
        // Creates dst or overwrites it. Both streams close even when a read or write throws, and
        // the IOException still reaches the caller.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    /** The string list saved as a JSON array under key (empty when none). */
    public static ArrayList<String> getArray(String key, Context context) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // A missing key reads as "[]", which gives an empty list.
            JSONArray array = new JSONArray(PreferenceManager.getStringData(context, key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (Exception e) {
            // Text that isn't a JSON array is only logged, and the caller gets whatever was
            // collected before the error.
            Log.w("msg", "getArray " + key + ": " + e.getMessage());
        }
        return list;
    }

    public static ArrayList<String> getArrayFancy(String key, Context context) {
        return getArray(key, context);
    }

    /**
     * Reloads the selected languages from prefs (saving English as the selection when none is
     * saved) and, given a list view, shows them there.
     */
    public static void setLangAdapter(Context context, ListView listView) {
        // A missing, unreadable or empty saved list becomes English and is written back, so the
        // pref holds at least one language after this runs.
        ArrayList<String> saved = getArray("SelectedLanguages", context);
        if (saved.isEmpty()) {
            saved.add("English");
            PreferenceManager.saveData(context, "SelectedLanguages", new JSONArray(saved).toString());
        }
        // Replaces the shared list object rather than filling it, so anything still holding the
        // old list keeps the old contents.
        langueges = saved;
        // Keeps selectedLang a valid index: with 3 saved languages and selectedLang 4, it drops to
        // 0.
        if (selectedLang >= langueges.size()) {
            selectedLang = 0;
        }
        if (listView != null) {
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, langueges));
        }
    }

    /** Makes the built-in background number themeNo (asset folder background/) the keyboard photo. */
    public static void setPhoto(Context context, int themeNo) {
        onlineThemeSelected = false;
        try {
            String[] backgrounds = context.getAssets().list("background");
            // A themeNo past the end picks the last file: with 8 files, 12 gives index 7. A
            // negative themeNo or an empty folder throws, and the catch below only logs it.
            String name = "background/" + backgrounds[Math.min(themeNo, backgrounds.length - 1)];
            try (InputStream in = context.getAssets().open(name)) {
                saveKeyboardImage(context, BitmapFactory.decodeStream(in));
            }
            // Written once the image step returns without throwing.
            PreferenceManager.saveData(context, "iv_img_bg", name);
        } catch (Exception e) {
            Log.w("msg", "setPhoto: " + e.getMessage());
        }
    }

    /** Makes the keyboard image of the installed theme package themePackage the keyboard photo. */
    public static void setPhotoFromOnlineTheme(Context context, String themePackage) {
        // Both are set before the lookup, so they name the new package even when loading its image
        // fails.
        onlineSelectedThemePackageName = themePackage;
        onlineThemeSelected = true;
        try {
            Resources res = context.getPackageManager().getResourcesForApplication(themePackage);
            // getIdentifier gives 0 when the package has no drawable of that name, and getDrawable
            // then throws, which the catch logs.
            Drawable drawable = res.getDrawable(res.getIdentifier("keyboard_image", "drawable", themePackage), null);
            // Drawables that aren't bitmaps are skipped, and no image is saved.
            if (drawable instanceof BitmapDrawable) {
                saveKeyboardImage(context, ((BitmapDrawable) drawable).getBitmap());
            }
        } catch (Exception e) {
            Log.w("msg", "setPhotoFromOnlineTheme: " + e.getMessage());
        }
    }

    private static void saveKeyboardImage(Context context, Bitmap bitmap) throws IOException {
        // decodeStream returns null for data it can't decode; then nothing is written and the
        // previous image file stays.
        if (bitmap == null) return;
        try (OutputStream out = new FileOutputStream(new File(context.getFilesDir(), "keyboard_image.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
