/*
 * A closed set of three configuration modes, one of which marks options as not set.
 */
package app.core;

public enum ConfigMode {
    PRESET,
    ADVANCED,
    OPTIONS_NOT_SET
}
