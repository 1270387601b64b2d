/*
 * InitializerRegistry builds, once when the class loads, a ViewModel factory that knows exactly
 * one class, NavControllerViewModel. The map is keyed by Kotlin class so that each class has only
 * one initializer.
 */
package app.core;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.internal.CanonicalName_jvmKt;
import androidx.navigation.NavControllerViewModel;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class InitializerRegistry {
    /**
     * The factory is shared by every caller and is fixed once the static block finishes.
     */
    public static final InitializerViewModelFactory factory;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // DispatchingAction with selector 23 is the lambda that the initializer runs to create the
        // ViewModel.
        DispatchingAction initializer = new DispatchingAction((byte) 23);
        KClass clazz = Reflection.getOrCreateKotlinClass(NavControllerViewModel.class);
        // Each class may be registered only once; a duplicate throws IllegalArgumentException.
        if (!linkedHashMap.containsKey(clazz)) {
            linkedHashMap.put(clazz, new ViewModelInitializer(clazz, initializer));
            Collection collection = linkedHashMap.values();
            // Entries are copied into an array in insertion order for InitializerViewModelFactory.
            ViewModelInitializer[] initializers = (ViewModelInitializer[]) collection.toArray(new ViewModelInitializer[0]);
            // copyOf hands the factory its own array rather than the one made from the map values.
            factory = new InitializerViewModelFactory(Arrays.copyOf(initializers, initializers.length));
        } else {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + CanonicalName_jvmKt.getCanonicalName(clazz) + ".");
        }
    }
}
