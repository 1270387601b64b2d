/*
 * Adds no behaviour; its three constructors hand message and cause to BaseAppException.
 */
package app.core;

public final class WrappedRuntimeException extends BaseAppException {
    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }

    public WrappedRuntimeException(String message) {
        super(message);
    }

    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
