/*
 * Holds an Encodable and a Function1, and the constructor keeps the delegate only one level deep.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DelegatingWrapper2 implements Encodable {
    public final Function1 factory;
    public final Encodable delegate;

    public DelegatingWrapper2(Encodable delegate, Function1 factory) {
        // Avoid nesting wrappers
        Encodable inner = delegate;
        if (delegate instanceof DelegatingWrapper2) {
            // One step is enough because every wrapper's delegate was already unwrapped here; the
            // inner wrapper's factory is discarded.
            inner = ((DelegatingWrapper2) delegate).delegate;
        }

        this.factory = factory;
        this.delegate = inner;
    }
}
