/*
 * A scope coroutine whose childCancelled returns false. That tells kotlinx.coroutines this
 * coroutine does not take on a child's cancellation cause, so a failing child does not cancel this
 * scope or its other children.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class NoRetryErrorHandler extends ScopeCoroutine {
    public NoRetryErrorHandler(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }
}
