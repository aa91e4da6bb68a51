/*
 * Reports network connectivity changes to the Firebase crash manager while an activity built on
 * this base is started. A connectivity manager taken from the application singleton and one shared
 * callback object are both created when the activity is constructed. The callback is registered as
 * the default-network callback in onStart on API 24 and up and unregistered in onStop, so events
 * are logged only between those two calls.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.base.firebase.crashLogs.FirebaseCrashManager
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp

open class BaseActivity : AppCompatActivity() {

    /**
     * Taken from the application instance, because the activity's own context is not attached yet
     * while field initializers run.
     */
    var connectivityManager: ConnectivityManager? =
        MainApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    var networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            try {
                // Any exception from logging is swallowed so that it cannot escape the system
                // callback.
                FirebaseCrashManager.getInstance().logInternetOnOffEvents(true)
            } catch (e: Exception) { }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            try {
                FirebaseCrashManager.getInstance().logInternetOnOffEvents(false)
            } catch (e: Exception) { }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onStart() {
        super.onStart()
        // registerDefaultNetworkCallback needs API 24. Below that nothing is registered, yet
        // onStop still unregisters and its catch absorbs whatever that throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                connectivityManager?.registerDefaultNetworkCallback(networkCallback)
            } catch (e: Exception) {
            }
        }
    }

    public override fun onStop() {
        super.onStop()
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
        }
    }
}
