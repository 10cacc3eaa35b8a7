/*
 * Posts the current reachability when the first observer arrives, then follows the default network
 * through a callback. The callback is registered in onActive and unregistered in onInactive, so
 * nothing listens while the value is unobserved.
 */
package webview

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData

/**
 * Whether the device has a network with internet: true or false while observed, updated by the
 * system's network callbacks.
 */
class WebViewProvider(context: Context) : LiveData<Boolean>() {

    /**
     * Uses applicationContext, so no Activity is held.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Re-checks instead of posting false, since another network may already be active.
            postValue(isConnected())
        }
    }

    fun isConnected(): Boolean {
        // A network counts if it has the internet capability, which does not mean the connection
        // was validated.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun onActive() {
        super.onActive()
        postValue(isConnected())
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
