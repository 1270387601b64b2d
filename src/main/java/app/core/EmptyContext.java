package app.core;

import app.core.ot1;
import app.core.uz0;

public final class EmptyContext implements KeyedContext, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final KeyedContext get(ContextKey key) {
        return ContextHelpers.getElement(this, key);
    }

    @Override
    public final uz0 plus(uz0 context) {
        return CoroutineLauncher.plusContext(this, context);
    }

    @Override
    public final uz0 minusKey(ContextKey key) {
        return ContextHelpers.minusElementKey(this, key);
    }

    @Override
    public final Object fold(Object initial, ot1 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }
}
