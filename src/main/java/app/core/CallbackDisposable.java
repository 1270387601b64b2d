/*
 * Cancels a scheduled task by removing it from the dispatcher's handler when disposed; the
 * dispatcher and task are fixed at construction.
 */
package app.core;

public final class CallbackDisposable implements Disposable2 {
    public final IoDispatcher handler;
    public final Runnable task;

    public CallbackDisposable(IoDispatcher dispatcher, Runnable runnable) {
        this.handler = dispatcher;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        Runnable runnable = this.task;
        this.handler.handler.removeCallbacks(runnable);
    }
}
