/*
 * Exception for relay errors, made from a message and an optional cause that are both passed to
 * WrappedException.
 */
package app.core;

public final class RelayException extends WrappedException {
    public RelayException(String message) {
        super(message);
    }

    public RelayException(String message, Throwable th) {
        super(message, th);
    }
}
