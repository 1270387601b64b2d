package app.core;

import kotlin.coroutines.CoroutineContext;

public interface KeyedContext extends CoroutineContext {
    /**
     * Implementations supply the Encodable key tied to this context.
     */
    Encodable getKey();
}
