package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device has a network. Starts as online and follows the system's default network
 * once an app context is known; without one it stays online.
 */
object NetworkMonitor {
    private val online = MutableStateFlow(true)
    @Volatile private var registered = false

    val isOnline: StateFlow<Boolean>
        get() {
            register()
            return online
        }

    private fun register() {
        if (registered) return
        val context = AppSession.context ?: return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        synchronized(this) {
            if (registered) return
            registered = true
            online.value = manager.activeNetwork != null
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    online.value = true
                }

                override fun onLost(network: Network) {
                    online.value = false
                }
            })
        }
    }
}
