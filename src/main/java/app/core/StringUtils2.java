package app.core;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * The Kotlin string functions the code calls under this name, each handing on to
 * kotlin.text.StringsKt. Where a Kotlin parameter has a default, the call takes that default.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text.trim(chars): drops the char from both ends. */
    public static String trimChar(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }

    /** text.trimEnd(chars): drops the char from the end. */
    public static String trimCharEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** text.split(delimiters), the defaults of ignoreCase and limit taken. */
    public static List<String> split(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** text.split(delimiters), the defaults of ignoreCase and limit taken. */
    public static List<String> split(CharSequence text, String[] delimiters, int ignoreCase, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** text.indexOf(c), from the start. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, 0, false);
    }

    /** text.lastIndexOf(c), from the end. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** text.substringBefore(c): the whole text when c is missing. */
    public static String substringBefore(String text, char c) {
        return StringsKt.substringBefore(text, c, text);
    }

    public static String substringBeforeChar(String text, char c) {
        return StringsKt.substringBefore(text, c, text);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfterChar(char c, String text, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, c, missingDelimiterValue);
    }

    public static String substringAfterLast(char c, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, c, missingDelimiterValue);
    }

    public static String substringAfterLastChar(char c, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, c, missingDelimiterValue);
    }

    public static String afterLast(char c, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, c, missingDelimiterValue);
    }

    /** The name part of a "name.deviceId" address: text.substringBeforeLast('.'). */
    public static String addressName(String address) {
        return StringsKt.substringBeforeLast(address, '.', address);
    }

    /** Kotlin's check that a split limit is not negative. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
