/*
 * Unchecked exception pairing an int code with a cause; super(cause) makes the message the cause's
 * toString(), or null for a null cause.
 */
package app.core;

public final class WrappedCauseException extends RuntimeException {
    public final int code;
    public final Throwable cause;

    public WrappedCauseException(int code, Throwable cause) {
        super(cause);
        this.code = code;
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
