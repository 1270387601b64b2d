package app.core;

import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * TextView's hidden no-argument methods, looked up by name once and kept.
 */
public final class TextViewMethods {
    public static final ConcurrentHashMap<String, Method> methods = new ConcurrentHashMap<>();

    private TextViewMethods() {
    }

    /**
     * The accessible method, or null when TextView has no such method; a failed lookup is tried
     * again on the next call.
     */
    public static Method find(String name) {
        Method method = methods.get(name);
        if (method != null) {
            return method;
        }
        try {
            method = TextView.class.getDeclaredMethod(name);
            method.setAccessible(true);
            methods.put(name, method);
            return method;
        } catch (Exception e) {
            return null;
        }
    }
}
