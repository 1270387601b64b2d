/*
 * Mutable holder for a timestamp, an index and a size, without behaviour.
 */
package app.core;

public final class Counters {
    public long timestamp;
    public int index;
    public int size;
}
