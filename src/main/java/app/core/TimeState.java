package app.core;

import androidx.media3.common.util.TimedValueQueue;

public final class TimeState {
    /**
     * All three fields hold Long.MIN_VALUE + 1 as the unset marker. Each instance, UNSET included,
     * gets its own TimedValueQueue.
     */
    public static final TimeState UNSET = new TimeState(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long positionUs;
    public final long durationUs;
    public final long bufferedUs;
    public final TimedValueQueue clock;

    public TimeState(final long positionUs, final long durationUs, final long bufferedUs) {
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.bufferedUs = bufferedUs;
        this.clock = new TimedValueQueue();
    }
}
