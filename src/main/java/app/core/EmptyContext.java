/*
 * A single shared coroutine context element that also serves as its own key. get, plus and
 * minusKey hand off to helper functions, and fold applies the operation once, to this element.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContext implements KeyedContext, ContextKey {
    /**
     * The one shared instance. getKey returns this same object, so the element and its key are a
     * single value.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final KeyedContext get(ContextKey key) {
        return ContextHelpers.getElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineLauncher.plusContext(this, context);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ContextHelpers.minusElementKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }
}
