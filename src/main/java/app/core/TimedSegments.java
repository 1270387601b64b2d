/*
 * Holds an immutable copy of timed entries with a start time and duration, and derives the end
 * time once at construction.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TimedSegments {
    public final ImmutableList entries;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedSegments(List list, long startTimeUs, long durationUs) {
        this.entries = ImmutableList.copyOf(list);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // The end is only known when both start and duration are set.
        this.endTimeUs = startTimeUs != -9223372036854775807L && durationUs != -9223372036854775807L ? startTimeUs + durationUs : -9223372036854775807L;
    }
}
