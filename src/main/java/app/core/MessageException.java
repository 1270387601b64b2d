/*
 * Application exception that carries only a message string.
 */
package app.core;

public final class MessageException extends AppException {
    public MessageException(String str) {
        super(str);
    }
}
