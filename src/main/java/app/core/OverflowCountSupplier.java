/*
 * Supplies one of two counts held by a FlowRowOverflowScopeImpl, calling that class's private
 * lambdas through reflection. Id 0 calls the totalItemCount lambda, and any other id calls the
 * shownItemCount lambda.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

public final class OverflowCountSupplier implements Function0 {
    public final byte id;
    public final FlowRowOverflowScopeImpl scope;

    public OverflowCountSupplier(FlowRowOverflowScopeImpl flowRowOverflowScopeImpl, byte b) {
        this.id = b;
        this.scope = flowRowOverflowScopeImpl;
    }

    @Override
    public final Object invoke() {
        int count;
        byte b = this.id;
        FlowRowOverflowScopeImpl flowRowOverflowScopeImpl = this.scope;
        if (b == 0) {
            // The reflective result is unboxed with an int cast, so it must come back as an
            // Integer.
            count = (int) LibraryLambdas.invoke(FlowRowOverflowScopeImpl.class, "totalItemCount_delegate$lambda$0", flowRowOverflowScopeImpl);
        } else {
            count = (int) LibraryLambdas.invoke(FlowRowOverflowScopeImpl.class, "shownItemCount_delegate$lambda$1", flowRowOverflowScopeImpl);
        }
        // Boxed again because Function0.invoke returns Object.
        return Integer.valueOf(count);
    }
}
