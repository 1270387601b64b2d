/*
 * Holds a single shared instance, which is created once when the class is loaded.
 */
package app.core;

import java.util.LinkedHashMap;

public final class EmptyRegistry {
    public static final EmptyRegistry INSTANCE;

    static {
        EmptyRegistry emptyRegistry = new EmptyRegistry();
        new LinkedHashMap<>();
        INSTANCE = emptyRegistry;
    }
}
