/*
 * Immutable pair of non-negative long bounds with value equality. The constructor rejects a
 * negative bound through checkArgument, and ZERO is the shared (0, 0) instance.
 */
package app.core;

public final class TimeRange {
    public static final TimeRange ZERO;
    public final long lowerBound;
    public final long upperBound;

    static {
        TimeRange timeRange = new TimeRange(0L, 0L);
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimeRange(Long.MAX_VALUE, 0L);
        new TimeRange(0L, Long.MAX_VALUE);
        ZERO = timeRange;
    }

    public TimeRange(long lowerBound, long upperBound) {
        CoroutineLauncher.checkArgument(lowerBound >= 0);
        CoroutineLauncher.checkArgument(upperBound >= 0);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeRange.class != obj.getClass()) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        return this.lowerBound == timeRange.lowerBound && this.upperBound == timeRange.upperBound;
    }

    @Override
    public final int hashCode() {
        // Each bound is cut to its low 32 bits before combining, so (0, 4294967296) hashes the
        // same as (0, 0). Equal ranges still always get equal hashes.
        return ((int) this.upperBound) + (((int) this.lowerBound) * 31);
    }
}
