package app.core;

/**
 * The string building the code calls under this name: the builder with the given parts appended,
 * as a String.
 */
public final class StringJoiner {

    private StringJoiner() {
    }

    public static String appendAll(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String joinPair(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String join(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
