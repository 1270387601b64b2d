/*
 * On error, disposes the Disposable2 handle of every AwaitAllHandler in the array it was built
 * with.
 */
package app.core;

public final class DisposeHandlersOnCancel implements ErrorCallback2 {
    public final AwaitAllHandler[] handles;

    public DisposeHandlersOnCancel(AwaitAllHandler[] awaitAllHandlerArr) {
        this.handles = awaitAllHandlerArr;
    }

    @Override // app.core.ErrorCallback2
    public final void onError(Throwable th) {
        disposeHandles();
    }

    public final void disposeHandles() {
        for (AwaitAllHandler awaitAllHandler : this.handles) {
            Disposable2 disposable2 = awaitAllHandler.handle;
            if (disposable2 != null) {
                disposable2.dispose();
            } else {
                // A handle still unset aborts the loop through the uninitialized-property error,
                // leaving later handles undisposed; the throw null after it only runs if that
                // helper returns.
                Objects2.throwUninitializedProperty("handle");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        AwaitAllHandler[] awaitAllHandlerArr = this.handles;
        StringBuilder sb = new StringBuilder("DisposeHandlersOnCancel[");
        // Appends the array's default identity string, not its elements.
        sb.append(awaitAllHandlerArr);
        sb.append(']');
        return sb.toString();
    }
}
