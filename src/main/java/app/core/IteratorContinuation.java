package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.coroutines.AwaitKt;

// Continuation state for kotlinx.coroutines' Collection<Job>.joinAll (AwaitKt.joinAll).
public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int state;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; joinAll resumes from the saved iterator and state only
        // in its own frame class, so handed this copy it starts a new frame around it.
        this.state |= Integer.MIN_VALUE;
        return AwaitKt.joinAll((Collection) null, this);
    }
}
