package androidx.compose.runtime.saveable;

import app.core.SuspendFunction2;

/**
 * Stateless function. Its arguments must be a SaverScope and then a SaveableStateHolderImpl, in
 * that order.
 */
public final class f implements SuspendFunction2 {
    @Override // app.core.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return SaveableStateHolderImpl.d((SaverScope) obj, (SaveableStateHolderImpl) obj2);
    }
}
