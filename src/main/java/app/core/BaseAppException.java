/*
 * Checked base exception with the three usual Exception constructors: message only, message with
 * cause, and cause only.
 */
package app.core;

public abstract class BaseAppException extends Exception {
    public BaseAppException(String message) {
        super(message);
    }

    public BaseAppException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseAppException(Throwable cause) {
        super(cause);
    }
}
