/*
 * Wrapped exception for configuration errors, built from a message and optionally a cause.
 */
package app.core;

public final class ConfigException extends WrappedException {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }
}
