package my.photo.picture.keyboard.app.keyboard.theme.main.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers when the junk cleaner last cleared each app's cache, so an app cleaned a moment ago
 * is not offered again at once. Kept for the life of the process.
 */
public class PreferenceUtils {

    /** An app's cache counts as clean for five minutes after it was cleared. */
    private static final long CLEAN_INTERVAL_MS = 5 * 60 * 1000L;

    private static final Map<String, Long> cleanTimes = new HashMap<>();

    public static synchronized void setTimePkgCleanCache(String packageName) {
        cleanTimes.put(packageName, System.currentTimeMillis());
    }

    /** True when the app's cache may be cleaned: never cleaned, or cleaned over five minutes ago. */
    public static synchronized boolean isCleanCache(String packageName) {
        Long last = cleanTimes.get(packageName);
        return last == null || System.currentTimeMillis() - last > CLEAN_INTERVAL_MS;
    }
}
