/*
 * Describes a generic type at runtime as a java.lang.reflect.ParameterizedType built from a raw
 * class, an optional owner type and a list of type arguments. equals accepts any ParameterizedType
 * implementation with the same raw type, owner and arguments, and hashCode combines the same three
 * parts. toString delegates to getTypeName, which renders a Map with String and Integer arguments
 * as "java.util.Map<java.lang.String, java.lang.Integer>".
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
    public final Class rawClass;
    public final Type ownerClass;
    public final Type[] typeArgs;

    public ParameterizedTypeImpl(Class rawClass, Type ownerClass, ArrayList list) {
        this.rawClass = rawClass;
        this.ownerClass = ownerClass;
        // toArray returns a new array, so later changes to the list do not reach this type.
        this.typeArgs = (Type[]) list.toArray(new Type[0]);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) o;
            Type rawType = type.getRawType();
            // areEqual treats two null owners as equal, so top-level types compare by raw type and
            // arguments alone.
            if (this.rawClass.equals(rawType) && kotlin.jvm.internal.Intrinsics.areEqual(this.ownerClass, type.getOwnerType())
                    && Arrays.equals(this.typeArgs, type.getActualTypeArguments())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArgs;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerClass;
    }

    @Override
    public final Type getRawType() {
        return this.rawClass;
    }

    @Override // java.lang.reflect.Type
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Type type = this.ownerClass;
        Class cls = this.rawClass;
        // A nested type prints as the owner's name, "$", then the simple name, so Inner with owner
        // a.Outer becomes "a.Outer$Inner".
        if (type != null) {
            sb.append(type.getTypeName());
            sb.append("$");
            sb.append(cls.getSimpleName());
        } else {
            sb.append(cls.getTypeName());
        }
        Type[] args = this.typeArgs;
        if (args.length != 0) {
            // Arguments are joined with ", " between "<" and ">"; with no arguments, only the
            // class name is printed.
            ArrayUtils.joinTo(args, sb, ", ", "<", ">", "...", (kotlin.jvm.functions.Function1<Type, String>) Type::getTypeName);
        }
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int rawHash = this.rawClass.hashCode();
        Type type = this.ownerClass;
        // A null owner contributes 0, leaving only the raw-class hash XOR the argument-array hash.
        return (type != null ? type.hashCode() : 0) ^ (rawHash ^ Arrays.hashCode(this.typeArgs));
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
