/*
 * Checked exception that wraps a throwable raised by a coroutine dispatcher and names the
 * dispatcher and the coroutine context in its message. The wrapped throwable is also kept in its
 * own field, which getCause returns.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherException extends Exception {

    public final Throwable cause;

    public DispatcherException(Throwable th, CoroutineDispatcher dispatcher, CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + coroutineContext, th);
        this.cause = th;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
