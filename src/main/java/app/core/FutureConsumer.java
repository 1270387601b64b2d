package app.core;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.signal.libsignal.internal.CompletableFuture;

/**
 * variant 0 passes the value to lambda$addChainedFuture$4. Any other variant casts it to Throwable
 * for lambda$addChainedFuture$5, so it must then be a Throwable or null.
 */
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
                LibraryLambdas.invokeStatic(CompletableFuture.class, "lambda$addChainedFuture$4", this.consumer, this.future, obj);
                return;
            default:
                LibraryLambdas.invokeStatic(CompletableFuture.class, "lambda$addChainedFuture$5", this.consumer, this.future, (Throwable) obj);
                return;
        }
    }
}
