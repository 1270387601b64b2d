/*
 * Sets the frame-rate hint of a video Surface on API 30 and above from measured frame timing and
 * playback speed. updateFrameRate takes an estimate from the estimator's trackers, keeps it only
 * when it differs enough from frameRate, and calls applyFrameRate. applyFrameRate multiplies by
 * playbackSpeed and calls SurfaceCompat.setFrameRate only when the result changed or a call is
 * forced. updateDisplayRate derives frame intervals from the display refresh rate. A null surface
 * or a compatibility of Integer.MIN_VALUE stops both apply and clear from touching the surface.
 */
package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

public final class SurfaceFrameRateController {
    public final DisplayWatcher displayHelper;
    public long minFrameIntervalNs;
    public long maxFrameIntervalNs;
    public long defaultIntervalNs;
    public long matchedIntervalNs;
    public boolean started;
    public Surface surface;
    public int compatibility;
    public float frameRate;
    public float frameRateCandidate;
    public long lastChangeTimeNs;
    public final FrameRateEstimator frameRateEstimator;
    public float playbackSpeed;
    public float appliedFrameRate;
    public long switchTimeNs;
    public long settleTimeNs;
    public final FrameRateStrategy strategy;

    public SurfaceFrameRateController(Context context) {
        FrameRateStrategy frameRateStrategy;
        FrameRateEstimator estimator = new FrameRateEstimator();
        estimator.currentTracker = new FrameIntervalTracker();
        estimator.candidateTracker = new FrameIntervalTracker();
        // The estimator starts with the same marker value that this class uses for unknown
        // intervals.
        estimator.lastFrameTimeNs = -9223372036854775807L;
        this.frameRateEstimator = estimator;
        // Without a context or a display service there is no display watcher, and strategy stays
        // null.
        DisplayManager displayManager = context != null ? (DisplayManager) context.getSystemService("display") : null;
        DisplayWatcher watcher = displayManager != null ? new DisplayWatcher(this, displayManager) : null;
        this.displayHelper = watcher;
        if (watcher != null) {
            frameRateStrategy = FrameRateStrategy.DEFAULT;
        } else {
            frameRateStrategy = null;
        }
        this.strategy = frameRateStrategy;
        this.defaultIntervalNs = -9223372036854775807L;
        this.matchedIntervalNs = -9223372036854775807L;
        this.frameRateCandidate = -1.0f;
        this.playbackSpeed = 1.0f;
        this.compatibility = 0;
    }

    public final void applyFrameRate(boolean forced) {
        Surface surface;
        int sdkInt = TimeUnits.sdkInt;
        if (sdkInt >= 30 && (surface = this.surface) != null) {
            // Integer.MIN_VALUE in compatibility turns off all hints for this surface.
            if (this.compatibility == Integer.MIN_VALUE) {
                return;
            }
            float max = 0.0f;
            // A hint of 0 is sent when playback has not started or the rate is unknown (-1).
            // Otherwise the rate is scaled by speed, so 30 fps at 1.5x gives 45.
            if (this.started) {
                float rate = this.frameRate;
                if (rate != -1.0f) {
                    max = rate * this.playbackSpeed;
                }
            }
            // An unchanged value is skipped unless the caller forces a resend.
            if (!forced && this.appliedFrameRate == max) {
                return;
            }
            this.appliedFrameRate = max;
            SurfaceCompat.setFrameRate(surface, max);
        }
    }

    public final void clearFrameRate() {
        // Clearing sends 0 only when a nonzero hint is in effect, so repeated calls do nothing.
        if (TimeUnits.sdkInt >= 30 && this.surface != null && this.compatibility != Integer.MIN_VALUE && this.appliedFrameRate != 0.0f) {
            this.appliedFrameRate = 0.0f;
            SurfaceCompat.setFrameRate(this.surface, 0.0f);
        }
    }

    public final void updateDisplayRate(Display display) {
        if (display != null) {
            // Example: a 60 Hz display gives 1e9 / 60 = 16,666,666 ns, and 80% of that is
            // 13,333,332 ns.
            this.defaultIntervalNs = (long) (1.0E9d / display.getRefreshRate());
            this.matchedIntervalNs = (this.defaultIntervalNs * 80) / 100;
            return;
        }
        ObjectsKt.logWarning("Unable to query display refresh rate");
        this.defaultIntervalNs = -9223372036854775807L;
        this.matchedIntervalNs = -9223372036854775807L;
    }

    public final void updateFrameRate() {
        if (TimeUnits.sdkInt >= 30) {
            if (this.surface != null) {
                FrameRateEstimator estimator = this.frameRateEstimator;
                float rate = -1.0f;
                // A stable current sequence gives the rate from its average interval, and
                // otherwise the candidate rate is used.
                if (estimator.currentTracker.isStable()) {
                    if (estimator.currentTracker.isStable()) {
                        FrameIntervalTracker tracker = estimator.currentTracker;
                        long count = tracker.validIntervalCount;
                        // Example: 1,000,000,000 ns over 30 intervals averages 33,333,333 ns,
                        // which gives about 30.0 fps.
                        rate = (float) (1000000000.0d / (count != 0 ? tracker.intervalTotal / count : 0L));
                    }
                } else {
                    rate = this.frameRateCandidate;
                }
                float current = this.frameRate;
                if (rate != current) {
                    if (rate != -1.0f && current != -1.0f) {
                        // Long stable sequences allow finer changes
                        float threshold = (estimator.currentTracker.isStable() && (estimator.currentTracker.isStable() ? estimator.currentTracker.intervalTotal : -9223372036854775807L) >= 5000000000L) ? 0.02f : 1.0f;
                        if (!(Math.abs(rate - this.frameRate) >= threshold)) {
                            return;
                        }
                    } else if (rate == -1.0f && estimator.unsyncedFrameCount < 30) {
                        return;
                    }
                    this.frameRate = rate;
                    applyFrameRate(false);
                }
            }
        }
    }
}
