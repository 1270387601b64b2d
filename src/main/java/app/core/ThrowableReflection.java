/*
 * Looks up Throwable's public addSuppressed(Throwable) and getSuppressed methods once, when the
 * class loads, so callers can invoke them through reflection. Each field is null when no matching
 * method exists.
 */
package app.core;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method method;
        Object obj;
        Method[] methods = Throwable.class.getMethods();
        int i = 0;
        int index = 0;
        while (true) {
            if (index >= methods.length) {
                method = null;
                break;
            }
            method = methods[index];
            index++;
            if (Objects2.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Only a one-parameter addSuppressed taking Throwable matches, while the
                // getSuppressed search below matches by name alone.
                if (Objects2.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
        }
        addSuppressedMethod = method;
        int length = methods.length;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = methods[i];
            if (Objects2.areEqual(((Method) obj).getName(), "getSuppressed")) {
                break;
            } else {
                i++;
            }
        }
        getSuppressedMethod = (Method) obj;
    }
}
