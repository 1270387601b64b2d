package androidx.compose.runtime.saveable;

import app.core.LibraryLambdas;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stateless callback. Its argument must be a Map, or the cast throws.
 */
public final class g implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LibraryLambdas.invokeStatic(SaveableStateHolderImpl.class, "Saver$lambda$1", (Map) obj);
    }
}
