package app.core;

/**
 * Ends a toString builder: a value and a closing char appended, then the whole as a String.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String append(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
