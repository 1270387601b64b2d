/*
 * One network callback class serves three kinds of owner, chosen by the kind byte, and each branch
 * casts target to the matching type. Kind 0 drives a MessageService: a lost network marks it
 * disconnected and refreshes its notification, and a new network reconnects it if it is not
 * connected. Kind 1 drives a NetworkStateMonitor, which reads the active network state again on
 * any capability change or loss. Kind 2 drives a Room: onLost raises a flag, and the next
 * onAvailable reads that flag to decide whether to reconnect.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;

import com.welrotra.android.service.MessageService;

import app.core.Room;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Selects the branch in each callback and so the type that target is cast to: 0 for
     * MessageService, 1 for NetworkStateMonitor, 2 for Room. A target of the wrong type throws
     * ClassCastException when its branch runs.
     */
    public final byte kind;
    public final Object target;

    public NetworkChangeCallback(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                boolean running = MessageService.isRunning;
                // A service that is already connected is left alone. Otherwise the backoff is set
                // to 3000 ms before ensureConnected is called.
                if (!MessageService.connected) {
                    ((MessageService) this.target).setBackoffMs(3000L);
                    ((MessageService) this.target).ensureConnected();
                    break;
                }
                break;
            case 2:
                Room room = (Room) this.target;
                // Acts only after onLost has raised the flag, so a network that appears without an
                // earlier loss does not cause a reconnect.
                if (!room.hasLostConnectivity) {
                    break;
                }
                RoomDiagnostics.Companion.getClass();
                // Pending diagnostic entries are flushed only when subtractChecked(2, 7) is not
                // negative and at least one entry is waiting.
                if (VectorPathFactory.subtractChecked(2, 7) >= 0 && DiagnosticLog.getPending() > 0) {
                    DiagnosticLog.flush();
                }
                // Skips reconnect when the room is already RECONNECTING, so a second attempt is
                // not started on top of the first.
                if (room.getState() != ConnectionState.RECONNECTING) {
                    room.engine.reconnect();
                }
                // Cleared after handling, so later onAvailable calls do nothing until the next
                // loss.
                room.hasLostConnectivity = false;
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                Logger router = Logger.get();
                String state = (String) LibraryLambdas.readStatic("androidx.work.impl.constraints.trackers.NetworkStateTrackerKt", "TAG");
                networkCapabilities.toString();
                router.getClass();
                NetworkStateMonitor monitor = (NetworkStateMonitor) this.target;
                // Queries the active network state again from the monitor's ConnectivityManager
                // instead of using the capabilities passed in, and publishes the result through
                // setValue.
                monitor.setValue(NetworkStateTrackerKt.getActiveNetworkState(monitor.connectivityManager, false));
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                boolean running = MessageService.isRunning;
                // Clears the shared static flag, so the next onAvailable with kind 0 sees the
                // service as disconnected and reconnects it.
                MessageService.connected = false;
                ((MessageService) this.target).refreshNotification();
                break;
            case 1:
                Logger router = Logger.get();
                String state = (String) LibraryLambdas.readStatic("androidx.work.impl.constraints.trackers.NetworkStateTrackerKt", "TAG");
                router.getClass();
                NetworkStateMonitor monitor = (NetworkStateMonitor) this.target;
                monitor.setValue(NetworkStateTrackerKt.getActiveNetworkState(monitor.connectivityManager, false));
                break;
            // Any kind other than 0 or 1 lands here, so target must be a Room. The kind 2 branch
            // of onAvailable reads and clears this flag.
            default:
                ((Room) this.target).hasLostConnectivity = true;
                break;
        }
    }
}
