/*
 * Asks the system ConnectivityManager whether the active network reports internet capability.
 */
package app.system

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network with internet access now. */
class ConnectionState(private val context: Context) {

    fun isOnline(): Boolean {
        // A missing manager, or null capabilities when no network is active, counts as offline.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
