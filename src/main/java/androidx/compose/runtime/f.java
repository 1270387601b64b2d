package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

/**
 * Stateless callback. Its argument must be a NextFrameEndAwaiter, or the cast throws.
 */
public final class f implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NextFrameEndCallbackQueue.b((NextFrameEndCallbackQueue.NextFrameEndAwaiter) obj);
    }
}
