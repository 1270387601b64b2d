/*
 * Adapts libsignal CompletableFuture callbacks to a Consumer. Variant 0 passes the accepted value,
 * and any other variant passes it as a Throwable; in both cases the stored BiConsumer and future
 * go to the future's static helpers.
 */
package app.core;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.signal.libsignal.internal.CompletableFuture;

public final class FutureConsumer implements Consumer {
    public final byte variant;
    public final BiConsumer consumer;
    public final CompletableFuture future;

    public FutureConsumer(BiConsumer biConsumer, CompletableFuture completableFuture, byte b) {
        this.variant = b;
        this.consumer = biConsumer;
        this.future = completableFuture;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                CompletableFuture.g(this.consumer, this.future, obj);
                return;
            default:
                // The cast throws ClassCastException if a non-Throwable reaches this variant.
                CompletableFuture.b(this.consumer, this.future, (Throwable) obj);
                return;
        }
    }
}
