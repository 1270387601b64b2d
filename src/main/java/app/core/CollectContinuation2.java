/*
 * Suspend frame owned by a GroupMessageRecovery. On resumption it keeps the result and calls
 * healMatchingMessages again with null arguments and this frame.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

public final class CollectContinuation2 extends SuspendFrame {
    public Iterator iterator;
    public PageCache pageCache;
    public SyncLock heldLock;
    public Set pendingKeys;
    public SyncLock lock;
    public String groupKey;
    public String currentKey;
    public final GroupMessageRecovery recovery;
    public int label;
    public Object isDefault;

    public CollectContinuation2(GroupMessageRecovery groupMessageRecovery, SuspendFrame completion) {
        super(completion);
        this.recovery = groupMessageRecovery;
    }

    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in isDefault before re-entry.
        this.isDefault = obj;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.recovery.healMatchingMessages(null, null, this);
    }
}
