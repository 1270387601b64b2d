/*
 * Carries the paused state of KeyedLoadCache.getOrLoad across a suspension, keeping an object, a
 * Mutex, an int and the resume value, then re-enters getOrLoad with itself when resumed.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object L$0;
    public Mutex L$1;
    public int I$0;
    public Object result;
    public int label;
    public final KeyedLoadCache this$0;

    public ContinuationWrapper2(KeyedLoadCache keyedLoadCache, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = keyedLoadCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this frame as resuming for getOrLoad.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getOrLoad(null, this);
    }
}
