/*
 * Abstract SpanProvider base that builds its BaseCoroutine with null and zero. Its DEFAULT_FLAGS
 * constant is zero.
 */
package app.core;

public abstract class BaseSpanProvider extends BaseCoroutine implements SpanProvider {
    public static final int DEFAULT_FLAGS;

    protected BaseSpanProvider() {
        super(null, 0);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
