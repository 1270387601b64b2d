/*
 * Navigation argument type for arrays of one Serializable class, stored in a Bundle via
 * putSerializable. The constructor resolves the array class, which then serves as the type's name,
 * identity and check on put.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavType;

import java.io.Serializable;

public final class SerializableArrayType extends NavType {
    public final Class arrayClass;

    public SerializableArrayType(Class cls) {
        super(true);
        // Rejects element classes that are not Serializable before any lookup.
        if (!Serializable.class.isAssignableFrom(cls)) {
            ErrorReporter2.throwIllegalArgument(cls + " does not implement Serializable.");
            throw null;
        }
        Class clsForName;
        try {
            // Element class com.example.Item gives the name "[Lcom.example.Item;", which
            // Class.forName resolves to Item[].
            clsForName = Class.forName("[L" + cls.getName() + ";");
        } catch (ClassNotFoundException e) {
            IllegalArgumentThrower.throwWrapped(e);
            throw null;
        }
        this.arrayClass = clsForName;
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        return (Serializable[]) bundle.get(str);
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object parseValue(String str) {
        // Array values have no string form, so this type cannot supply a default value.
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Serializable[] serializableArr = (Serializable[]) obj;
        // Throws ClassCastException if the array's runtime type differs from arrayClass, before
        // anything is stored.
        this.arrayClass.cast(serializableArr);
        bundle.putSerializable(str, serializableArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !app.core.SerializableArrayType.class.equals(obj.getClass())) {
            return false;
        }
        return Objects2.areEqual(this.arrayClass, ((app.core.SerializableArrayType) obj).arrayClass);
    }

    @Override
    public final boolean valueEquals(Object obj, Object obj2) {
        // Compares element by element, so distinct arrays with equal contents count as the same
        // value.
        return ArrayUtils.contentEquals((Serializable[]) obj, (Serializable[]) obj2);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
