package app.core;

/**
 * A seek map that also tells where a stream's data ends and its bit rate (NoopTimeSource is the
 * one for streams that can't seek).
 */
public interface StreamSeeker extends androidx.media3.extractor.SeekMap {
    /** The position where the stream's data ends, or -1 when unknown. */
    long getCurrentTime();

    /** The time in microseconds of the given position. */
    long offsetNanos(long time);

    /** The average bit rate, or Integer.MIN_VALUE + 1 when unknown. */
    int getMaxValue();
}
