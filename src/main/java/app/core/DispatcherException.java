package app.core;

import app.core.uz0;
import app.core.xz0;

public final class DispatcherException extends Exception {

    public final Throwable cause;

    public DispatcherException(Throwable th, xz0 dispatcher, uz0 coroutineContext) {
        // The message names the dispatcher and the coroutine context; getCause returns the stored
        // cause.
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + coroutineContext, th);
        this.cause = th;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
