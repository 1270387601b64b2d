package androidx.compose.runtime.saveable;

import java.util.Map;

import app.core.Callback;

/**
 * Stateless callback. Its argument must be a Map, or the cast throws.
 */
public final class g implements Callback {
    @Override // app.core.Callback
    public final Object invoke(Object obj) {
        return SaveableStateHolderImpl.a((Map) obj);
    }
}
