/*
 * Wraps one private SharedPreferences file, named by PreferenceKeys.THEME_PREFS, in static getters
 * and setters. The file is reached through the MainApp singleton on every call, so that instance
 * must exist before any call. Getters return either a fixed default (empty string, false, 0, or
 * null for sets) or a default the caller passes. Setters commit with apply. String lists and sound
 * items are stored as JSON through Gson.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.base.preference.PreferenceKeys;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Set;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.OnlineSoundListItem;

public class SharedPrefs {
    public static final String SAVE_INPUT_TYPE_LIST = "save_input_type_list";
    public static final String SAVE_COUNT = "save_count";
    /**
     * getSoundList reads its JSON from this key. Nothing in this class writes to it.
     */
    public static final String SOUND_DATA = "SoundData";

    public static final String IS_VEVE_DEFAULT_VISIBLE = "is_veve_default_visible";
    public static final String IS_VEVE_SEARCH_VISIBLE = "is_veve_search_visible";
    public static final String IS_VEVE_SEND_VISIBLE = "is_veve_send_visible";
    public static final String IS_VEVE_NEXT_VISIBLE = "is_veve_next_visible";
    public static final String IS_VEVE_DONE_VISIBLE = "is_veve_done_visible";
    public static final String IS_VEVE_GO_VISIBLE = "is_veve_go_visible";

    public static SharedPreferences getThemePrefs() {
        // Android caches the preferences object per name, so looking it up on every call does not
        // reread the file each time.
        return MainApp.getInstance().getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getThemePrefs().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return getThemePrefs().getBoolean(key, false);
    }

    public static int getInt(String key) {
        return getThemePrefs().getInt(key, 0);
    }

    public static float getFloat(String key) {
        return getThemePrefs().getFloat(key, 0);
    }

    public static long getLong(String key) {
        return getThemePrefs().getLong(key, 0);
    }

    public static Set<String> getStringSet(String key) {
        // Returns null when the key is absent. The returned set must not be modified, as
        // SharedPreferences requires.
        return getThemePrefs().getStringSet(key, null);
    }

    public static void save(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read straight
        // after this sees the new value.
        getThemePrefs().edit().putString(key, value).apply();
    }

    /**
     * This is named savePref rather than save, unlike the other setters.
     */
    public static void savePref(String key, boolean value) {
        getThemePrefs().edit().putBoolean(key, value).apply();
    }

    public static void save(String key, int value) {
        getThemePrefs().edit().putInt(key, value).apply();
    }

    public static void save(String key, float value) {
        getThemePrefs().edit().putFloat(key, value).apply();
    }

    public static void save(String key, long value) {
        getThemePrefs().edit().putLong(key, value).apply();
    }

    public static void save(String key, Set<String> value) {
        getThemePrefs().edit().putStringSet(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getThemePrefs().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getThemePrefs().getInt(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return getThemePrefs().getFloat(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getThemePrefs().getLong(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getThemePrefs().getString(key, defValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return getThemePrefs().getStringSet(key, defValue);
    }

    public static void save(String key, ArrayList<String> arrayList) {
        // The list is copied and stored as a JSON array string, for example ["a","b"], under the
        // given key.
        getThemePrefs().edit().putString(key, new Gson().toJson(new ArrayList(arrayList))).apply();
    }

    public static ArrayList<String> getStringArrayList(String key) {
        // When the key is missing, the stored text is "". Gson parses that to null, so callers get
        // null instead of an empty list.
        return new Gson().fromJson(getThemePrefs().getString(key, ""), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public static ArrayList<OnlineSoundListItem> getSoundList() {
        // The sound list follows the same rule and is null until JSON has been saved under
        // SOUND_DATA.
        return new Gson().fromJson(getThemePrefs().getString(SOUND_DATA, ""), new TypeToken<ArrayList<OnlineSoundListItem>>() {
        }.getType());
    }
}
