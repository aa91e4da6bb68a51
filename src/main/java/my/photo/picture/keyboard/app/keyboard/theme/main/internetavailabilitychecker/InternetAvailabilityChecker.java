/*
 * init builds one process-wide instance, which reads the current state and registers a
 * default-network callback. Every callback posts a fresh check to the main thread, where
 * setConnected compares it with the stored state and tells listeners only about a real change.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the default network and tells its listeners, on the main thread, when internet access
 * comes or goes. init(Context) is called once by the Application.
 */
public class InternetAvailabilityChecker {

    private static InternetAvailabilityChecker instance;

    private final List<InternetConnectivityListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ConnectivityManager connectivityManager;
    /**
     * Last known state; it starts from the check in the constructor, so listeners hear only later
     * changes.
     */
    private boolean connected;

    private InternetAvailabilityChecker(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = isConnectedNow();
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Each event triggers a new check of the active network rather than trusting
                    // the callback's network, so losing one network while another with internet is
                    // active changes nothing.
                    mainHandler.post(() -> setConnected(isConnectedNow()));
                }

                @Override
                public void onLost(Network network) {
                    mainHandler.post(() -> setConnected(isConnectedNow()));
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    mainHandler.post(() -> setConnected(isConnectedNow()));
                }
            });
        }
    }

    public static synchronized void init(Context context) {
        // Later calls keep the first instance; it holds only the application context.
        if (instance == null) instance = new InternetAvailabilityChecker(context);
    }

    /** Throws IllegalStateException when init(Context) has not run. */
    public static InternetAvailabilityChecker getInstance() {
        if (instance == null) throw new IllegalStateException("InternetAvailabilityChecker.init(Context) was not called");
        return instance;
    }

    public void addInternetConnectivityListener(InternetConnectivityListener listener) {
        // Null and already added listeners are ignored, so one listener gets one call per change.
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
    }

    public void removeInternetConnectivityChangeListener(InternetConnectivityListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    private boolean isConnectedNow() {
        if (connectivityManager == null) return false;
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        // A missing service, network or capabilities object counts as offline.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private void setConnected(boolean now) {
        // Equal states are dropped, e.g. onCapabilitiesChanged for a network that already had
        // internet notifies nobody.
        if (now == connected) return;
        connected = now;
        // Iterates a copy, so a listener may add or remove listeners inside its callback.
        for (InternetConnectivityListener listener : new ArrayList<>(listeners)) {
            listener.onInternetConnectivityChanged(now);
        }
    }
}
