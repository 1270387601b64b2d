package app.core;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public final class SignalStateUpdater {
    public final DefaultBandwidthMeter target;

    public SignalStateUpdater(DefaultBandwidthMeter target) {
        this.target = target;
    }

    /**
     * Runs under the estimator's lock. Setting the current type again does nothing. A change away
     * from a type other than 0 is dropped unless resetOnNetworkChange is set.
     */
    public final void transition(int state) {
        // types 0, 1 and 8 keep the current estimate
        // The sample in progress is reported before the counters are cleared. Its
        // duration is 0 when no transfer is active.
        // The sample window is emptied along with the totals, so later estimates
        // do not mix in samples from the previous network.
        LibraryLambdas.invokeDeclared(DefaultBandwidthMeter.class, "onNetworkTypeChanged", this.target, state);
    }
}
