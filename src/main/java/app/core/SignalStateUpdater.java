package app.core;

import android.os.SystemClock;

public final class SignalStateUpdater {
    public final BandwidthEstimator target;

    public SignalStateUpdater(BandwidthEstimator target) {
        this.target = target;
    }

    /**
     * Runs under the estimator's lock. Setting the current type again does nothing. A change away
     * from a type other than 0 is dropped unless resetOnNetworkChange is set.
     */
    public final void transition(int state) {
        synchronized (this.target) {
            if (this.target.networkType != state) {
                if (this.target.networkType != 0) {
                    if (!this.target.resetOnNetworkChange) {
                        return;
                    }
                }
                BandwidthEstimator target = this.target;
                target.networkType = state;
                // types 0, 1 and 8 keep the current estimate
                if (state != 1) {
                    if (state != 0 && state != 8) {
                        target.bitrateEstimate = target.initialEstimateFor(state);
                        long now = SystemClock.elapsedRealtime();
                        // The sample in progress is reported before the counters are cleared. Its
                        // duration is 0 when no transfer is active.
                        target.notifySample((target.activeTransfers > 0 ? (int) (now - target.sampleStartTimeMs) : 0), target.sampleBytes, target.bitrateEstimate);
                        target.sampleStartTimeMs = now;
                        target.sampleBytes = 0L;
                        target.totalBytes = 0L;
                        target.totalElapsedMs = 0L;
                        // The sample window is emptied along with the totals, so later estimates
                        // do not mix in samples from the previous network.
                        SlidingSampleWindow samples = target.samples;
                        samples.entries.clear();
                        samples.sortOrder = -1;
                        samples.nextIndex = 0;
                        samples.totalWeight = 0;
                    }
                }
            }
        }
    }
}
