/*
 * InternetAvailabilityChecker calls it on the main thread, only when the state changes.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker;

/** Told whenever the device gains or loses a network with internet access. */
public interface InternetConnectivityListener {
    void onInternetConnectivityChanged(boolean isConnected);
}
