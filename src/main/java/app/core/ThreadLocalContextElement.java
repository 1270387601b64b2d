/*
 * Keyed context element declaring an update hook and a matching restore hook per context.
 */
package app.core;

public interface ThreadLocalContextElement extends KeyedContext {
    void restoreThreadContext(ExecutionContext coroutineContext, Object obj);
    Object updateThreadContext(ExecutionContext coroutineContext);
}
