package app.core;

/**
 * One class for several small callbacks: kind says which one an instance is, and target holds the
 * object it works on when the callback needs one.
 */
public class CallRouter {
    public final byte kind;
    public final Object target;

    public CallRouter(byte kind) {
        this(null, kind);
    }

    public CallRouter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
