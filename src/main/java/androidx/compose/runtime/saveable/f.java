package androidx.compose.runtime.saveable;

import app.core.LibraryLambdas;

import kotlin.jvm.functions.Function2;

/**
 * Stateless function. Its arguments must be a SaverScope and then a SaveableStateHolderImpl, in
 * that order.
 */
public final class f implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LibraryLambdas.invokeStatic(SaveableStateHolderImpl.class, "Saver$lambda$0", (SaverScope) obj, (SaveableStateHolderImpl) obj2);
    }
}
