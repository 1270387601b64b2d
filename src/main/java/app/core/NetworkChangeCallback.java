package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.welrotra.android.service.MessageService;

import app.core.Room;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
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
                if (!MessageService.connected) {
                    ((MessageService) this.target).backoffMs = 3000L;
                    ((MessageService) this.target).ensureConnected();
                    break;
                }
                break;
            case 2:
                Room room = (Room) this.target;
                if (!room.hasLostConnectivity) {
                    break;
                }
                RoomDiagnostics.Companion.getClass();
                if (VectorPathFactory.subtractChecked(2, 7) >= 0 && DiagnosticLog.getPending() > 0) {
                    DiagnosticLog.flush();
                }
                if (room.getState() != ConnectionState.RECONNECTING) {
                    room.engine.reconnect();
                }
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
                FeatureRouter router = FeatureRouter.getInstance();
                int state = NetworkStatus.STATE;
                networkCapabilities.toString();
                router.getClass();
                NetworkStateMonitor monitor = (NetworkStateMonitor) this.target;
                monitor.update(NetworkStatus.describe(monitor.connectivityManager));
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
                MessageService.connected = false;
                ((MessageService) this.target).updateNotification();
                break;
            case 1:
                FeatureRouter router = FeatureRouter.getInstance();
                int state = NetworkStatus.STATE;
                router.getClass();
                NetworkStateMonitor monitor = (NetworkStateMonitor) this.target;
                monitor.update(NetworkStatus.describe(monitor.connectivityManager));
                break;
            default:
                ((Room) this.target).hasLostConnectivity = true;
                break;
        }
    }
}
