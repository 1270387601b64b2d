/*
 * Privileged action that finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields,
 * making each one accessible and reading it as a static field until one holds an Unsafe. Both
 * values of action run the same scan, and the result is null if no field matches.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {

    public final byte action;

    public UnsafeAccessor(byte action) {
        this.action = action;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        switch (action) {
            case 0:
                // setAccessible is required because the instance sits in a private field, and
                // get(null) reads that field as static.
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                return null;
            default:
                for (Field field2 : Unsafe.class.getDeclaredFields()) {
                    field2.setAccessible(true);
                    Object obj2 = field2.get(null);
                    if (Unsafe.class.isInstance(obj2)) {
                        return Unsafe.class.cast(obj2);
                    }
                }
                return null;
        }
    }
}
