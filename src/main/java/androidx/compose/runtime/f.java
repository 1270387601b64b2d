package androidx.compose.runtime;

import app.core.Callback;

/**
 * Stateless callback. Its argument must be a NextFrameEndAwaiter, or the cast throws.
 */
public final class f implements Callback {
    @Override // app.core.Callback
    public final Object invoke(Object obj) {
        return NextFrameEndCallbackQueue.b((NextFrameEndCallbackQueue.NextFrameEndAwaiter) obj);
    }
}
