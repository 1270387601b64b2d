/*
 * Holds copies of a builder's two handler maps, so later changes to the builder's maps do not
 * reach this registry.
 */
package app.core;

import java.util.HashMap;

public final class HandlerRegistry {
    public final HashMap handlersByClass;
    public final HashMap handlersByName;

    public HandlerRegistry(RegistryBuilder builder) {
        this.handlersByClass = new HashMap((HashMap) builder.handlersByClass);
        this.handlersByName = new HashMap((HashMap) builder.handlersByName);
    }
}
