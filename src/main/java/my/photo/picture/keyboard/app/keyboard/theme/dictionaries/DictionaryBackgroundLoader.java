/*
 * Runs each dictionary load on one shared daemon thread, in submission order, and reports the
 * outcome through a Handler on the main looper.
 */
package my.photo.picture.keyboard.app.keyboard.theme.dictionaries;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads dictionaries off the main thread, one at a time, and tells the listener on the main thread.
 */
public final class DictionaryBackgroundLoader {

    public interface Listener {
        void onDictionaryLoadingStarted(Dictionary dictionary);

        void onDictionaryLoadingDone(Dictionary dictionary);

        void onDictionaryLoadingFailed(Dictionary dictionary, Throwable exception);
    }

    /**
     * With a single thread, loads never overlap; because the thread is a daemon, it does not keep
     * the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DictionaryBackgroundLoader");
        thread.setDaemon(true);
        return thread;
    });

    private DictionaryBackgroundLoader() {
    }

    public static void loadDictionaryInBackground(Listener listener, Dictionary dictionary) {
        Handler main = new Handler(Looper.getMainLooper());
        // Called on the caller's thread before the load is queued, unlike the done and failed
        // callbacks, which are posted to the main thread.
        listener.onDictionaryLoadingStarted(dictionary);
        EXECUTOR.execute(() -> {
            try {
                dictionary.loadDictionary();
                main.post(() -> listener.onDictionaryLoadingDone(dictionary));
            } catch (Exception e) {
                main.post(() -> listener.onDictionaryLoadingFailed(dictionary, e));
            }
        });
    }
}
