/*
 * Coroutine continuation that re-enters RoomSession.process with itself after a suspension.
 */
package app.core;

import app.core.cy0;

public final class FlowContinuation extends cy0 {
    public int label;
    public Object result;
    public final RoomSession this$0;

    public FlowContinuation(RoomSession roomSession, cy0 continuation) {
        super(continuation);
        this.this$0 = roomSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so process can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, null, null, this);
    }
}
