/*
 * A FlowCollector whose emit never returns: each call rethrows the stored error unchanged, checked
 * or unchecked, through sneakyThrow.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FailingEmitter implements FlowCollector {
    public final Throwable error;

    public FailingEmitter(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        try {
            // If error is null, the throw raises a NullPointerException instead.
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
