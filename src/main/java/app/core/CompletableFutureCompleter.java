/*
 * Completes the CompletableFuture given as the first argument exceptionally, with the Throwable
 * given as the second.
 */
package app.core;

import java.util.function.BiConsumer;

import org.signal.libsignal.internal.CompletableFuture;

public final class CompletableFutureCompleter implements BiConsumer {
    @Override
    public final void accept(Object arg0, Object arg1) {
        ((CompletableFuture)arg0).completeExceptionally(((Throwable)arg1));
    }
}
