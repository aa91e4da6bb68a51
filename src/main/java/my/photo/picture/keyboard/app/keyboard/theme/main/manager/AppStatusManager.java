/*
 * Stateless connectivity check behind one eagerly created instance; each isOnline call queries
 * ConnectivityManager afresh.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Answers whether the device has a network with internet access right now. */
public class AppStatusManager {

    private static final AppStatusManager instance = new AppStatusManager();

    public static AppStatusManager getInstance() {
        return instance;
    }

    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no connectivity service or no active network both count as offline.
        if (cm == null) return false;
        Network network = cm.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // Only the INTERNET capability of the active network is checked; whether that network has
        // been validated is not.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
