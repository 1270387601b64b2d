package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs a library's own one-argument lambda body (a private static method of the library class) on a
 * target. LazySupplier's library kinds call these; the libraries give them no public member.
 */
public final class LibraryLambdas {
    private LibraryLambdas() {
    }

    public static Object invoke(Class<?> owner, String name, Object target) {
        return invokeStatic(owner, name, new Object[]{target});
    }

    // Calls the declared static method of owner with this name and argument count (any arity).
    public static Object invokeStatic(Class<?> owner, String name, Object... args) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                try {
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + owner.getName() + '.' + name);
    }

    // Calls the declared (private) instance method of owner with this name and argument count on target.
    public static Object invokeDeclared(Class<?> owner, String name, Object target, Object... args) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + owner.getName() + '.' + name);
    }

    // The same on a class the library keeps package-private, named by its binary name.
    public static Object invokeDeclared(String ownerName, String name, Object target, Object... args) {
        return invokeDeclared(load(ownerName), name, target, args);
    }

    // The same for a lambda class the library keeps package-private, named by its binary name.
    public static Object invokeStatic(String ownerName, String name, Object... args) {
        return invokeStatic(load(ownerName), name, args);
    }

    // Reads the declared static field of a package-private library class (a lambda's INSTANCE).
    public static Object readStatic(String ownerName, String name) {
        try {
            Field field = load(ownerName).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Reads the declared (private) instance field of owner on target.
    public static Object readField(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> load(String ownerName) {
        try {
            return Class.forName(ownerName);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
