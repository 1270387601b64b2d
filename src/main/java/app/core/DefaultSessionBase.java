/*
 * Abstract base that joins BaseCoroutine with SessionInterface. It passes null and 0 to the parent
 * constructor and exposes NO_FLAGS as 0.
 */
package app.core;

public abstract class DefaultSessionBase extends BaseCoroutine implements SessionInterface {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    protected DefaultSessionBase() {
        super(null, 0);
    }
}
