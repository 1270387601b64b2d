/*
 * Immutable pair of an int sequence number and a long timestamp.
 */
package app.core;

public final class SequencedTimestamp {
    public final int sequence;
    public final long timestamp;

    public SequencedTimestamp(int sequence, long timestamp) {
        this.sequence = sequence;
        this.timestamp = timestamp;
    }
}
