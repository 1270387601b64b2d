package app.core;

import kotlin.text.StringsKt;

/**
 * The Kotlin string tests and number parsing the code calls under this name, each handing on to
 * kotlin.text.StringsKt.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** text.startsWith(prefix, startIndex, ignoreCase). */
    public static boolean startsWith(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** text.replace(oldValue, newValue), case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Long toLongOrNull(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseLong(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static String decodeToString(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    /** bytes.decodeToString(startIndex, endIndex). */
    public static String bytesToAscii(byte[] bytes, int startIndex, int endIndex) {
        return StringsKt.decodeToString(bytes, startIndex, endIndex, false);
    }
}
