/*
 * Mutable box for a single boolean flag, shared by reference.
 */
package app.core;

public final class FlagHolder {
    public boolean enabled;
}
