/*
 * Returns the ConnectivityManager's current default network, which is null when none is active.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class NetworkUtils2 {
    public static final Network activeNetwork(ConnectivityManager manager) {
        return manager.getActiveNetwork();
    }
}
