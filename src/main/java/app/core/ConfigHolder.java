/*
 * Mutable slot for the current AppSettings; it stays null until something assigns it.
 */
package app.core;

public final class ConfigHolder {
    public AppSettings current;
}
