/*
 * Adapts a Kotlin function into a job-aware handle that passes the cancellation cause to that
 * function and reports false for isOnCancelling.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CallbackErrorHandler extends JobAwareHandle {

    public final Function1 handler;

    public CallbackErrorHandler(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        this.handler.invoke(th);
    }
}
