/*
 * Presents a TaskFailureHandler through the FutureWithListeners interface, so callers can wait,
 * cancel and register listeners. The constructor hands the source a ListenerCallback that holds
 * this adapter. Every other method forwards to the delegate, except isCancelled, which inspects
 * the delegate's stored value directly.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter implements FutureWithListeners {
    public final TaskFailureHandler delegate;

    public ListenableFutureAdapter(FutureSource futureSource) {
        TaskFailureHandler taskFailureHandler = new TaskFailureHandler();
        // The delegate must be assigned before the callback is attached, because the source may
        // call back right away.
        this.delegate = taskFailureHandler;
        futureSource.attach(new ListenerCallback(this, (byte) 1));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // A cancelled task is recognised by a CancelledMarker sitting in the delegate's value
        // field.
        if (!(this.delegate.value instanceof CancelledMarker)) {
            return false;
        }
        return true;
    }
}
