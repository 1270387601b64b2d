/*
 * Exposes one shared instance through INSTANCE, created when the class initializes, and the class
 * holds no state.
 */
package app.core;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
