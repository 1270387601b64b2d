/*
 * Builds the InitializerMap once, at class load, pairing NavigationViewModel's class reference
 * with its DispatchingAction initializer. Entries are gathered in a LinkedHashMap keyed by class,
 * so a second entry for one class is refused. The entries are then copied in insertion order into
 * an array for InitializerMap.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class InitializerRegistry {
    public static final InitializerMap factory;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        DispatchingAction initializer = new DispatchingAction((byte) 23);
        KotlinClassRef clazz = KotlinClasses.classOf(NavigationViewModel.class);
        // On a duplicate, ErrorSupport.fail reports it with the class name, and factory stays
        // null.
        if (!linkedHashMap.containsKey(clazz)) {
            linkedHashMap.put(clazz, new TypeInitializerEntry(clazz, initializer));
            Collection collection = linkedHashMap.values();
            TypeInitializerEntry[] initializers = (TypeInitializerEntry[]) collection.toArray(new TypeInitializerEntry[0]);
            factory = new InitializerMap(Arrays.copyOf(initializers, initializers.length));
        } else {
            ErrorSupport.fail("A `initializer` with the same `clazz` has already been added: ", 46, CommonUtils.className(clazz));
            factory = null;
        }
    }
}
