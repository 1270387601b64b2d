/*
 * Base continuation that keeps its coroutine context and wraps itself with that context's
 * interceptor on demand. intercepted builds the wrapper on first use and caches it, and
 * releaseIntercepted returns the wrapper to the interceptor and puts a completed marker in its
 * place.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    /**
     * Null when the one-argument constructor gets a null parent.
     */
    private final CoroutineContext _context;
    private transient Continuation intercepted;

    public ContinuationImpl(CoroutineContext coroutineContext, Continuation continuation) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        return this._context;
    }

    public final Continuation intercepted() {
        Continuation continuationInterceptContinuation;
        Continuation continuationIntercepted = this.intercepted;
        // The wrapper is computed once; later calls return the cached value until
        // releaseIntercepted replaces it.
        if (continuationIntercepted == null) {
            ContinuationInterceptor dispatcher = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            // If the context has no interceptor, or the interceptor returns null, the continuation
            // stands for itself.
            if (dispatcher == null || (continuationInterceptContinuation = dispatcher.interceptContinuation(this)) == null) {
                continuationInterceptContinuation = this;
            }
            this.intercepted = continuationInterceptContinuation;
            continuationIntercepted = continuationInterceptContinuation;
        }
        return continuationIntercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing is released when no wrapper was built or when the wrapper is this object itself.
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        // This is set even when nothing was released, so intercepted then returns
        // CompletedContinuation and does not build a new wrapper.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation continuation) {
        this(continuation != null ? continuation.getContext() : null, continuation);
    }
}
