package connectivity

import android.net.ConnectivityManager
import android.net.Network
import app.common2.ObservableFlag

/**
 * Watches the network while the main screen is visible and keeps the shared connectivity flag up
 * to date: enabled while a network is available, disabled once it is lost.
 */
class ConnectivityHandler(
    private val connectivityManager: ConnectivityManager,
    private val connectivityFlag: ObservableFlag,
) {
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connectivityFlag.enabled = true
        }

        override fun onLost(network: Network) {
            connectivityFlag.enabled = false
        }
    }

    fun setupObserver() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun removeObserver() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
