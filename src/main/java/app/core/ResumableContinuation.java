/*
 * Continuation frame for GroupSystemEvents.handlePromote. Its fields keep that call's working
 * values across suspension.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final GroupSystemEvents owner;
    public String sessionId;
    public String label;
    public Object tag;
    public Object target;
    public Object payload;
    public long timeoutMillis;
    public String name;
    public String reason;

    public ResumableContinuation(GroupSystemEvents events, ContinuationImpl completion) {
        super(completion);
        this.owner = events;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of flags on resumption follows the Kotlin coroutine convention. The
        // re-entry then passes null and zero arguments together with this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handlePromote(null, null, null, 0L, this);
    }
}
