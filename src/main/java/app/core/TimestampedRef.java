package app.core;

import app.core.m55;

/**
 * Immutable triple. equals is not overridden, so two instances compare by identity.
 */
public final class TimestampedRef {
    public final m55 target;
    public final int index;
    public final long timestamp;

    public TimestampedRef(m55 timeline, int index, long timestamp) {
        this.target = timeline;
        this.index = index;
        this.timestamp = timestamp;
    }
}
