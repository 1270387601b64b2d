/*
 * An immutable holder pairing a media3 Timeline reference with an int index and a long timestamp;
 * it has no behavior.
 */
package app.core;

import androidx.media3.common.Timeline;

public final class TimestampedRef {
    public final Timeline target;
    public final int index;
    public final long timestamp;

    public TimestampedRef(Timeline timeline, int index, long timestamp) {
        this.target = timeline;
        this.index = index;
        this.timestamp = timestamp;
    }
}
