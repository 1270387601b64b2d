/*
 * Tracks the network a CallManager treats as active, gated by a shared AtomicBoolean. While the
 * flag is set, a newly available network that differs from the active one replaces it and launches
 * a CallWorker of kind 16 in the session scope, and losing the active network clears it. While the
 * flag is clear, neither callback changes state.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final AtomicBoolean connected;
    public final CallManager manager;

    public NetworkAvailabilityCallback(AtomicBoolean $connected, CallManager $manager) {
        this.connected = $connected;
        this.manager = $manager;
    }

    @Override
    public final void onAvailable(Network network) {
        if (!this.connected.get()) {
            Network activeNetwork = this.manager.activeNetwork;
            if (!network.equals(activeNetwork)) {
                network.toString();
                return;
            }
            return;
        }
        Network activeNetwork2 = this.manager.activeNetwork;
        if (!Objects2.areEqual(activeNetwork2, network)) {
            this.manager.activeNetwork = network;
            // Launching only on a change keeps repeated onAvailable calls for the same network
            // from starting another worker.
            CoroutineLauncher.launch(AppSession.scope, null, null, new CallWorker(this.manager, null, (byte) 16), 3);
        }
    }

    @Override
    public final void onLost(Network network) {
        if (this.connected.get() && network.equals(this.manager.activeNetwork)) {
            this.manager.activeNetwork = null;
        }
    }
}
