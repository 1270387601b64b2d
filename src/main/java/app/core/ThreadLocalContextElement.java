/*
 * Keyed context element with hooks to update and restore thread state for a coroutine context.
 */
package app.core;

public interface ThreadLocalContextElement extends KeyedContext {
    void restoreThreadContext(kotlin.coroutines.CoroutineContext coroutineContext, Object obj);
    Object updateThreadContext(kotlin.coroutines.CoroutineContext coroutineContext);
}
