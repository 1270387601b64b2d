/*
 * Work-manager constraint controller for work that needs a network that is not roaming. It applies
 * only to specs whose required type is NOT_ROAMING, and it treats a network state as blocking when
 * it is disconnected or roaming.
 */
package app.core;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends BaseConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final int getReason() {
        // Fixed reason code reported by this controller.
        return 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpec query) {
        // Applies only to work whose required network type is NOT_ROAMING.
        return query.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    public NetworkNotRoamingController(ConstraintTracker p0) {
        super(p0);
    }

    @Override
    public final boolean isConstrained(Object p0) {
        // Work is held back unless the network is both connected and not roaming; for example,
        // connected but roaming gives true.
        NetworkState state = (NetworkState) p0;
        return !state.isConnected() || !state.isNotRoaming();
    }
}
