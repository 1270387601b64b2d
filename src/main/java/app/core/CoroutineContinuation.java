/*
 * Holds the saved state of a suspended CoroutineSupport.collectItems call, and re-enters that call
 * with itself as the continuation when resumed.
 */
package app.core;

import java.util.ArrayList;

public final class CoroutineContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int state;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return CoroutineSupport.collectItems(null, 0, null, null, null, this);
    }
}
