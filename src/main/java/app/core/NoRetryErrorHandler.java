/*
 * A ScopedCoroutine whose shouldRetry returns false for every cause. Its context and continuation
 * go to the parent unchanged.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class NoRetryErrorHandler extends ScopedCoroutine {
    public NoRetryErrorHandler(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final boolean shouldRetry(Throwable cause) {
        return false;
    }
}
