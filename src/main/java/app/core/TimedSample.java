/*
 * Mutable record of a float value with two long time fields.
 */
package app.core;

public final class TimedSample {
    public long timestampNanos;
    public float value;
    public long durationNanos;
}
