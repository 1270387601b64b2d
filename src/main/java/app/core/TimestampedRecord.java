/*
 * Adds a mutable millisecond timestamp to a snapshot record.
 */
package app.core;

public final class TimestampedRecord extends SnapshotRecord {
    public long timestampMillis;
}
