package app.core;

import kotlin.text.StringsKt;

/**
 * The Kotlin string functions and the small message builders the code calls under this name.
 * The string functions hand on to kotlin.text.StringsKt.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** text.take(n). */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** message followed by value. */
    public static String concat(int value, String message) {
        return message + value;
    }

    /** message followed by value. */
    public static String withValue(int value, String message) {
        return message + value;
    }

    /** message followed by index. */
    public static String indexMessage(int index, String message) {
        return message + index;
    }

    /** The first letters of the first count words of text, e.g. "Jane Doe" gives "JD"; empty for a blank text. */
    public static String initials(int count, String text) {
        StringBuilder builder = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (builder.length() >= count) break;
            if (!word.isEmpty()) builder.append(word.charAt(0));
        }
        return builder.toString();
    }
}
