/*
 * A constraint controller of type 7 that applies to queries whose required network type is 4. A
 * network state counts as constrained unless it is both connected and not roaming; e.g. connected
 * while roaming gives true.
 */
package app.core;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        FeatureRouter.buildWorkTag("NetworkNotRoamingCtrlr");
    }

    @Override
    public final int constraintType() {
        return 7;
    }

    @Override
    public final boolean hasConstraint(SearchQuery query) {
        return query.constraints.requiredNetworkType == 4;
    }

    public NetworkNotRoamingController(ListenableValueHolder p0) {
        super(p0);
    }

    @Override
    public final boolean isConstrained(Object p0) {
        NetworkStateSnapshot state = (NetworkStateSnapshot) p0;
        return !state.connected || !state.notRoaming;
    }
}
