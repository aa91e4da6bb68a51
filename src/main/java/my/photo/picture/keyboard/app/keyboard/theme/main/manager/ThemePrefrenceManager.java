/*
 * Serializes ThemeSaveModel with a Gson that skips Context-typed fields, and stores it under two
 * preference keys. setTheme writes, setDefaultTheme restores and getCurrantTheme reads with a
 * three-step fallback. read turns a missing or unparsable entry into null, so callers fall back
 * instead of failing. builtInTheme is rebuilt on every use from the assets, so it needs no saved
 * state.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.manager;

import android.content.Context;
import android.graphics.Color;

import com.example.base.preference.PreferenceManager;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;

/**
 * Keeps the keyboard theme in use (the current theme) and the theme to fall back to (the default
 * theme), each saved as JSON in the app preferences. The default theme is the one set up on the
 * first start: an installed theme package's theme, or else the built-in theme (the first
 * picture of the assets' background folder, white keys text).
 */
public class ThemePrefrenceManager {

    private static final String CURRENT_THEME = "current_theme";
    private static final String DEFAULT_THEME = "default_theme";

    /** A theme's Context is not part of its settings, so it is not saved. */
    private static final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return Context.class.isAssignableFrom(f.getDeclaredClass());
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    /**
     * Saves the theme as the current one when asCurrent is set, and as the default (the fallback)
     * when asDefault is set.
     */
    public static void setTheme(Context context, ThemeSaveModel theme, boolean asCurrent, boolean asDefault) {
        String json = gson.toJson(theme);
        // With both flags false nothing is written; with both true the same JSON goes under both
        // keys.
        if (asCurrent) PreferenceManager.saveData(context, CURRENT_THEME, json);
        if (asDefault) PreferenceManager.saveData(context, DEFAULT_THEME, json);
    }

    /**
     * Makes the default theme current again. On the first start (firstStart) the built-in theme
     * becomes both the current and the default theme; later the saved default comes back.
     */
    public static void setDefaultTheme(Context context, boolean firstStart) {
        // On a first start any saved default is ignored, so the built-in theme overwrites both
        // keys.
        ThemeSaveModel saved = firstStart ? null : read(context, DEFAULT_THEME);
        // On later starts with no readable default, the built-in theme becomes current only;
        // because asDefault is false, the default key is left as it is.
        setTheme(context, saved != null ? saved : builtInTheme(context), true, firstStart);
    }

    /** The current theme, else the default theme, else the built-in theme. */
    public static ThemeSaveModel getCurrantTheme(Context context) {
        ThemeSaveModel theme = read(context, CURRENT_THEME);
        // Each key falls back on its own, so a corrupt current entry reads as null and the default
        // is tried next.
        if (theme == null) theme = read(context, DEFAULT_THEME);
        return theme != null ? theme : builtInTheme(context);
    }

    private static ThemeSaveModel read(Context context, String key) {
        String json = PreferenceManager.getStringData(context, key, "");
        // Empty means never saved or cleared, and no parsing is attempted.
        if (json == null || json.isEmpty()) return null;
        try {
            return gson.fromJson(json, ThemeSaveModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static ThemeSaveModel builtInTheme(Context context) {
        String background = "";
        try {
            String[] pictures = context.getAssets().list("background");
            // Builds an asset-relative path, e.g. a file bg1.jpg becomes background/bg1.jpg. An
            // empty folder or a listing error leaves the background empty.
            if (pictures != null && pictures.length > 0) background = "background/" + pictures[0];
        } catch (Exception ignored) {
        }
        // The context handed to the model is never written to the saved JSON, because the Gson
        // above skips Context fields.
        return new ThemeSaveModel(context, "Default", background, true, "default", context.getPackageName(),
                Color.WHITE, Color.LTGRAY, "", false, false, false, false, true,
                -1, -1, 255, 0, 0, 50, 14, -1, "", "", "", "", "", "", "", "", false, "", "");
    }
}
