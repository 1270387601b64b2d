package app.core;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The exception handler CoroutineScopes adds to each scope it creates: kind 1 for the scopes
 * created with isIo true, kind 2 for the others. A failure in a coroutine of such a scope is
 * logged and does not reach the thread's uncaught-exception handler.
 */
public final class ScopeContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public ScopeContext(CoroutineContext.Key key, byte kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log.w("CoroutineScopes", "coroutine failed (scope kind " + this.kind + ")", exception);
    }
}
