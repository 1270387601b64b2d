package app.core;

/**
 * StringBuilder steps that callers share: a builder started from three pieces, and a builder
 * finished with one more piece and a closing character.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    // A builder holding first, second and third in that order; callers go on appending to it.
    public static StringBuilder of(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    // Appends value and then suffix to builder, and returns the whole text.
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
