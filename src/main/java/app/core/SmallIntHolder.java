/*
 * Lock-free list node holding an int truncated to its low eight bits.
 */
package app.core;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class SmallIntHolder extends LockFreeLinkedListNode {
    public final byte value;

    public SmallIntHolder(int i) {
        this.value = (byte) i;
    }
}
