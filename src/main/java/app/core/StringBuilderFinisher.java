package app.core;

/**
 * Ends a toString builder: the parts appended in order, then the whole as a String.
 */
public final class StringBuilderFinisher {

    private StringBuilderFinisher() {
    }

    public static String finish(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
