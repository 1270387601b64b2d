/*
 * Probes once, at class load, for two runtime classes by name, and reports native memory access as
 * available only when libcore.io.Memory loads and Robolectric does not.
 */
package app.core;

public abstract class PlatformCheck {
    public static final Class memoryClass;
    public static final boolean isRobolectric;

    static {
        Class robolectricClass = null;
        Class cls = null;
        try {
            // Any Throwable, not just ClassNotFoundException, leaves the class reference null.
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
            // not available on this runtime
        }
        memoryClass = cls;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th) {
            // not running under Robolectric
        }
        isRobolectric = robolectricClass != null;
    }

    public static boolean isNativeMemoryAvailable() {
        if (memoryClass == null || isRobolectric) {
            return false;
        }
        return true;
    }
}
