package androidx.compose.runtime;

import app.core.LibraryLambdas;

import kotlin.jvm.functions.Function1;

/**
 * Stateless callback. Its argument must be a NextFrameEndAwaiter, or the cast throws.
 */
public final class f implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LibraryLambdas.invokeStatic(NextFrameEndCallbackQueue.class, "markFrameComplete$lambda$0", obj);
    }
}
