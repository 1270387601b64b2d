package androidx.compose.foundation.text.input.internal;

import app.core.LibraryLambdas;

import java.util.function.IntConsumer;

/**
 * Passes the stored IntConsumer and int to a handwriting gesture helper. An h of 0 selects the
 * legacy Api34 implementation; any other value selects the other one.
 */
public final class e implements Runnable {
    public final byte h;
    public final IntConsumer i;
    public final int j;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.j;
        IntConsumer intConsumer = this.i;
        switch (this.h) {
            case 0:
                LibraryLambdas.invokeStatic(Api34LegacyPerformHandwritingGestureImpl.class, "performHandwritingGesture$lambda$0", intConsumer, i);
                return;
            default:
                LibraryLambdas.invokeStatic(Api34PerformHandwritingGestureImpl.class, "performHandwritingGesture$lambda$0", intConsumer, i);
                return;
        }
    }

    public e(IntConsumer intConsumer, int i, byte b) {
        this.h = b;
        this.i = intConsumer;
        this.j = i;
    }
}
