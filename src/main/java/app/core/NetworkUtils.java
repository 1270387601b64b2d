/*
 * Static one-line pass-throughs to ConnectivityManager and NetworkCapabilities. getCapabilities
 * can return null for a network the system does not know, and hasCapability calls caps directly,
 * so callers check for null first.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

abstract public class NetworkUtils {

    public static final NetworkCapabilities getCapabilities(ConnectivityManager cm, Network network) {
        return cm.getNetworkCapabilities(network);
    }

    public static final boolean hasCapability(NetworkCapabilities caps, int cap) {
        return caps.hasCapability(cap);
    }

    public static final void unregisterCallback(ConnectivityManager cm,
            ConnectivityManager.NetworkCallback callback) {
        cm.unregisterNetworkCallback(callback);
    }
}
