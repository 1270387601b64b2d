/*
 * Unseekable seek map for the given duration that also acts as a StreamSeeker with constant
 * answers: current time -1, offset 0, maximum Integer.MIN_VALUE + 1.
 */
package app.core;

import androidx.media3.extractor.SeekMap;

public final class NoopTimeSource extends SeekMap.Unseekable implements StreamSeeker {
    public NoopTimeSource(long time) {
        super(time);
    }

    @Override
    public final long getCurrentTime() {
        return -1;
    }

    @Override
    public final long offsetNanos(long time) {
        return 0;
    }

    @Override
    public final int getMaxValue() {
        return Integer.MIN_VALUE + 1;
    }
}
