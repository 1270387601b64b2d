/*
 * Checked exception for resource lookups; it can be built from a path, a message, a cause, or a
 * message and a cause.
 */
package app.core;

public final class MissingResourceException extends Exception {
    /**
     * String.concat throws NullPointerException for a null path; "a/b" gives "Missing resource
     * with path: a/b".
     */
    public MissingResourceException(String str) {
        super("Missing resource with path: ".concat(str));
    }

    public MissingResourceException() {
    }

    public MissingResourceException(String str, int i) {
        super(str);
    }

    public MissingResourceException(String str, Throwable th) {
        super(str, th);
    }

    public MissingResourceException(Throwable th) {
        super(th);
    }
}
