/*
 * Snapshots two maps from a Tink PrimitiveRegistry.Builder. It reads them by field name and copies
 * each into a new HashMap. Later additions to the builder's maps do not show up here, although
 * keys and values are shared.
 */
package app.core;

import com.google.crypto.tink.internal.PrimitiveRegistry;

import java.util.HashMap;

public final class HandlerRegistry {
    public final HashMap handlersByClass;
    public final HashMap handlersByName;

    public HandlerRegistry(PrimitiveRegistry.Builder builder) {
        this.handlersByClass = new HashMap((HashMap) LibraryLambdas.readField(PrimitiveRegistry.Builder.class, "primitiveConstructorMap", builder));
        this.handlersByName = new HashMap((HashMap) LibraryLambdas.readField(PrimitiveRegistry.Builder.class, "primitiveWrapperMap", builder));
    }
}
