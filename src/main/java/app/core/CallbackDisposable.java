/*
 * Cancels a queued runnable: dispose reads the field named handler from the HandlerContext through
 * LibraryLambdas.readField, casts it to an Android Handler, and removes the stored task from that
 * Handler.
 */
package app.core;

import kotlinx.coroutines.android.HandlerContext;
import android.os.Handler;

public final class CallbackDisposable implements Disposable2 {
    public final HandlerContext handler;
    public final Runnable task;

    public CallbackDisposable(HandlerContext dispatcher, Runnable runnable) {
        this.handler = dispatcher;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        Runnable runnable = this.task;
        ((Handler) LibraryLambdas.readField(HandlerContext.class, "handler", this.handler)).removeCallbacks(runnable);
    }
}
