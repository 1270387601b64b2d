package app.core;

/**
 * Starts a toString builder: the first part, then the others appended in order.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder create(String first, Object a, Object b, Object c, Object d) {
        return new StringBuilder(first).append(a).append(b).append(c).append(d);
    }
}
