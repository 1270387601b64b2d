package app.core;

import java.util.Objects;

/**
 * The outlined steps of generated hashCode and toString bodies the code calls under this name.
 * A hash step adds the hash of one field to the running result and multiplies by the factor:
 * (result + hash(value)) * factor, with 0 for null, as Kotlin data classes do.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    private static int step(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    private static int step(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int combine(int result, int factor, Object value) {
        return step(result, factor, value);
    }

    public static int combineHash(int result, int factor, Object value) {
        return step(result, factor, value);
    }

    public static int combineString(int result, int factor, Object value) {
        return step(result, factor, value);
    }

    public static int mix(int result, int factor, Object value) {
        return step(result, factor, value);
    }

    public static int mixString(int result, int factor, Object value) {
        return step(result, factor, value);
    }

    public static int mixHash(int result, int factor, Object value) {
        return step(result, factor, value);
    }

    public static int addString(int result, int factor, Object value) {
        return step(result, factor, value);
    }

    public static int addStringHash(int result, int factor, Object value) {
        return step(result, factor, value);
    }

    public static int addBoolean(int result, int factor, boolean value) {
        return step(result, factor, value);
    }

    public static int combineBoolean(int result, int factor, boolean value) {
        return step(result, factor, value);
    }

    public static int combineBooleanHash(int result, int factor, boolean value) {
        return step(result, factor, value);
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return step(result, factor, value);
    }

    /** Appends value and tail to builder and returns the text: the end of a generated toString. */
    public static String appendTail(long value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String finishWithLong(long value, String tail, StringBuilder builder) {
        return appendTail(value, tail, builder);
    }

    public static String i(long value, String tail, StringBuilder builder) {
        return appendTail(value, tail, builder);
    }

    /** A builder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder concatLong(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String format(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    /** first + a + second + b. */
    public static String buildStringTwo(String first, String second, int a, int b) {
        return first + a + second + b;
    }

    public static String formatPair(String first, String second, int a, int b) {
        return first + a + second + b;
    }
}
