/*
 * Receives each throwable together with the coroutine context it arose in.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends KeyedContext {
    void handleException(CoroutineContext coroutineContext, Throwable th);
}
