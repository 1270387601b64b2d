/*
 * Holds timing state for a two-stage progress curve, and progressAt maps a timestamp to a progress
 * value.
 */
package app.core;

import androidx.core.math.MathUtils;

public final class FadeEnvelope {
    public short firstPhaseDuration;
    public short secondPhaseDuration;
    public float startValue;
    public float endValue;
    public long startTime;
    public long lastUpdateTime;
    public long finishTime;
    public float remainingFraction;
    public int finishDuration;

    // Ramps up to half before finishTime; once finished, moves from (1 - remainingFraction) to 1.
    public final float progressAt(long time) {
        long startTime = this.startTime;
        if (time < startTime) {
            return 0.0F;
        }
        long finishTime = this.finishTime;
        // A negative finishTime means no finish is set, so the first-phase ramp applies. For
        // example, remainingFraction 0.4, finishDuration 200 and a time 100 past finishTime give
        // 0.5 * 0.4 + 0.6 = 0.8.
        if (finishTime >= 0L && time >= finishTime) {
            float remaining = this.remainingFraction;
            return MathUtils.clamp((float) (time - finishTime) / finishDuration, 0.0F, 1.0F) * remaining + (1.0F - remaining);
        }
        // For example, firstPhaseDuration 300 and a time 150 after startTime give 0.5 * 0.5 =
        // 0.25.
        return MathUtils.clamp((float) (time - startTime) / firstPhaseDuration, 0.0F, 1.0F) * 0.5F;
    }
}
