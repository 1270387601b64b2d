package app.core;

import kotlin.text.StringsKt;

/**
 * The string calls the code makes under this name.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    /** text.contains(other, ignoreCase). */
    public static boolean includes(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Ends a toString builder: the value and the closing char appended, the whole as a String. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The prefix followed by the value, e.g. "len=" and 12 give "len=12". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** The long form of {@link #withPrefix(int, String)}. */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }
}
