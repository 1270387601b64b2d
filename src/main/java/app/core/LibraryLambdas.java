package app.core;

import java.lang.invoke.MethodType;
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
                return call(method, null, args);
            }
        }
        throw new IllegalStateException("No method " + owner.getName() + '.' + name);
    }

    // Calls the declared (private) instance method of owner with this name and argument count on target.
    public static Object invokeDeclared(Class<?> owner, String name, Object target, Object... args) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return call(method, target, args);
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

    // The same for an overloaded name: of the methods with this name and argument count, runs the
    // one whose parameter types take the arguments (Icon on an ImageVector, TextField on a String).
    public static Object invokeStaticMatching(String ownerName, String name, Object... args) {
        for (Method method : load(ownerName).getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length
                    && accepts(method.getParameterTypes(), args)) {
                return call(method, null, args);
            }
        }
        throw new IllegalStateException("No method " + ownerName + '.' + name);
    }

    // Runs the method; what its body throws comes out as it was thrown.
    private static Object call(Method method, Object target, Object[] args) {
        method.setAccessible(true);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null) {
                if (types[i].isPrimitive()) {
                    return false;
                }
            } else if (!MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i])) {
                return false;
            }
        }
        return true;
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

    // The same on a class the library keeps package-private, named by its binary name.
    public static Object readField(String ownerName, String name, Object target) {
        return readField(load(ownerName), name, target);
    }

    // Sets the declared (package-private) instance field of a library class, named by its binary name, on target.
    public static void writeField(String ownerName, String name, Object target, Object value) {
        try {
            Field field = load(ownerName).getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Builds owner through a declared constructor javac can't name (Kotlin's synthetic defaults
    // constructor taking the mask and DefaultConstructorMarker): the first whose parameter types
    // take args, primitives matched by their boxes.
    public static Object construct(Class<?> owner, Object... args) {
        for (java.lang.reflect.Constructor<?> constructor : owner.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length) {
                continue;
            }
            if (!accepts(types, args)) {
                continue;
            }
            constructor.setAccessible(true);
            try {
                return constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                throw unwrap(e);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No constructor " + owner.getName() + " for " + args.length + " arguments");
    }

    // The same for a lambda class the library keeps package-private, named by its binary name.
    public static Object construct(String ownerName, Object... args) {
        return construct(load(ownerName), args);
    }

    private static Class<?> load(String ownerName) {
        try {
            return Class.forName(ownerName);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
