package app.core;

/**
 * Base of the app's exceptions that carry only a message (MessageException).
 */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
