/*
 * Pairs a ValueSource with a long timestamp, both fixed at construction.
 */
package app.core;

public final class TimedValue {
    public final ValueSource source;
    public final long timestamp;

    public TimedValue(ValueSource valueSource, long j) {
        this.source = valueSource;
        this.timestamp = j;
    }
}
