/*
 * Exposes one shared instance through INSTANCE; the class holds no state.
 */
package app.core;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
