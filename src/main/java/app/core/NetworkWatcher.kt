package app.core

import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches the network during a 1:1 call: a lost network is published, and a new network once
 * [settled] asks for an ICE restart of the current call.
 */
class NetworkWatcher(private val settled: AtomicBoolean, private val manager: CallManager) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        val previous = manager.activeNetwork
        manager.activeNetwork = network
        manager._networkAvailable.value = true
        if (!settled.get() || previous == network) return
        val session = manager.currentSession ?: return
        manager.scheduleIceRestart(session.call.id)
    }

    override fun onLost(network: Network) {
        if (manager.activeNetwork == network) manager._networkAvailable.value = false
    }
}
