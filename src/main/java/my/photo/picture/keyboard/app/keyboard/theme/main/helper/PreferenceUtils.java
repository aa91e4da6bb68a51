/*
 * Stores a timestamp for each package when its cache is cleared, and answers whether enough time
 * has passed to clean that cache again.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.helper;

import com.example.base.preference.PreferenceManager;

import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;

/**
 * Remembers in the app's preferences when the junk cleaner last cleared each app's cache, so an
 * app cleaned a moment ago is not offered again, after a restart too.
 */
public class PreferenceUtils {

    /** An app's cache counts as clean for five minutes after it was cleared. */
    private static final long CLEAN_INTERVAL_MS = 5 * 60 * 1000L;

    private static final String KEY_PREFIX = "clean_cache_time_";

    public static void setTimePkgCleanCache(String packageName) {
        // Keyed by package name, so each app keeps its own time; a later call overwrites the
        // earlier one.
        PreferenceManager.saveData(MainApp.getInstance(), KEY_PREFIX + packageName, System.currentTimeMillis());
    }

    /** True when the app's cache may be cleaned: never cleaned, or cleaned over five minutes ago. */
    public static boolean isCleanCache(String packageName) {
        // An app never cleaned reads 0, so the difference is the whole current time and the check
        // passes.
        long last = PreferenceManager.getLongData(MainApp.getInstance(), KEY_PREFIX + packageName, 0L);
        return System.currentTimeMillis() - last > CLEAN_INTERVAL_MS;
    }
}
