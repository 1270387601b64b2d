/*
 * Heap subclass adding one public, mutable long timestamp, initially zero.
 */
package app.core;

import kotlinx.coroutines.internal.ThreadSafeHeap;

public final class TimestampedRecord extends ThreadSafeHeap {
    public long timestampMillis;
}
