/*
 * Reflection type for an array of a generic component, such as List<String>[]. The getters,
 * equality, hash and name are all derived from the single component type.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object other) {
        // Equals any GenericArrayType from any implementation whose component type matches under
        // objectsEqual.
        if ((other instanceof GenericArrayType) && Objects2.objectsEqual(this.componentType, ((GenericArrayType) other).getGenericComponentType())) {
            return true;
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        // A component named java.util.List<java.lang.String> gives
        // java.util.List<java.lang.String>[].
        return this.componentType.getTypeName() + "[]";
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the component type is null.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
