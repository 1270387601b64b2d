/*
 * Checked exception that keeps an optional cause in its own field instead of passing it to
 * Exception's constructor.
 */
package app.core;

public class WrappedException extends Exception {
    protected Throwable m_Cause = null;

    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message);
        m_Cause = cause;
    }

    public WrappedException() {
        m_Cause = null;
    }

    /**
     * Returns the stored field, so both the message-only and the no-argument constructors report a
     * null cause.
     */
    public Throwable getCause() {
        return m_Cause;
    }
}
