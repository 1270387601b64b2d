/*
 * An unchecked Error subclass whose only content is the message passed to super.
 */
package app.core;

public final class AppError extends Error {
    public AppError(String message) {
        super(message);
    }
}
