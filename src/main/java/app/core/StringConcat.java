/*
 * Appends a value and then a final char or suffix to a caller's builder and returns the whole
 * text, so the builder itself is changed and its prefix comes first.
 */
package app.core;

/**
 * Finishes a StringBuilder that already holds a message prefix.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String appendCharAndBuild(StringBuilder builder, String value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
