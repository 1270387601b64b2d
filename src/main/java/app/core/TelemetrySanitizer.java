/*
 * Reduces telemetry text to short, low-detail fields. It holds allowlists of event names and
 * parameter keys and patterns for redacting, checking and cleaning values. Three methods cut a
 * message to a few leading words, a URL path to a redacted stub, and a stack trace to its first
 * app frame. Every field is static and final, so the methods share only these patterns and sets.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TelemetrySanitizer {
    public static final Set<String> allowedEvents = ArrayUtils.toSet(new String[]{"app_start", "app_foreground", "app_background", "crash", "", "error", "login_screen_view", "login_attempt", "login_failure", "update_prompt_shown"});
    public static final Set<String> allowedParams = ArrayUtils.toSet(new String[]{"cold", "reason", "kind", "count", "group", "video", "direction", "duration_s", "from_version", "to_version", "method", "exception", "top_frame", "thread", "detail", "tab", "result", "status", "role", "long_press", "previous"});
    public static final Regex firstRedactionPattern = new Regex("");
    public static final Regex pathRedactionPattern = new Regex("");
    public static final Regex secondRedactionPattern = new Regex("");
    /**
     * Used by sanitizeUrlPath to turn each run of four or more digits into one '#', e.g. 'order
     * 98765' becomes 'order #' while '12 and 345' stays as is.
     */
    public static final Regex fourPlusDigitsPattern = new Regex("[0-9]{4,}");
    public static final Regex sixPlusDigitsPattern = new Regex("[0-9]{6,}");
    public static final Regex thirdRedactionPattern = new Regex("");
    public static final Regex fourthRedactionPattern = new Regex("");
    /**
     * Captures a capitalized identifier ending in Exception or Error, e.g. IOException out of
     * 'java.io.IOException: closed'.
     */
    public static final Regex exceptionNamePattern = new Regex("\\b([A-Z][A-Za-z0-9]*(?:Exception|Error))\\b");
    /**
     * Case-insensitive; captures a 100 to 599 code after the word http or status with at most
     * three non-digits between, e.g. 404 from 'Status: 404' or 503 from 'HTTP 503'.
     */
    public static final Regex httpStatusPattern = new Regex("(?i)\\b(?:http|status)\\b[^0-9]{0,3}([1-5][0-9]{2})\\b");
    public static final Regex firstWordPattern = new Regex("");
    public static final Regex nextWordPattern = new Regex("");
    /** What AnalyticsEventBuffer checks and cleans event names, labels and parameter values with. */
    public static final Regex eventNamePattern = new Regex("^[a-z][a-z0-9_]{0,63}$");
    public static final Regex labelSeparatorPattern = new Regex("[\\s/.:-]+");
    public static final Regex labelInvalidPattern = new Regex("[^A-Za-z0-9_]");
    public static final Regex whitespacePattern = new Regex("\\s+");
    /**
     * The same Regex instance as sixPlusDigitsPattern, not a copy.
     */
    public static final Regex sensitivePattern = sixPlusDigitsPattern;
    public static final Regex paramInvalidPattern = new Regex("[^A-Za-z0-9_ .:<>/-]");
    public static final Set<String> excludedWords = ArrayUtils.toSet(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});

    public static String sanitizeMessage(String msg) {
        // A missing first element becomes an empty string, so the result is then empty rather than
        // null.
        String firstLine = (String) CollectionUtils.firstOrNull(StringUtils2.split(msg, new char[0], 6));
        if (firstLine == null) {
            firstLine = "";
        }
        String string = StringUtils2.trim(firstLine).toString();
        ArrayList arrayList = new ArrayList();
        ArrayList nonEmptyParts = new ArrayList();
        for (Object part : StringUtils2.split(string, new char[0], 6)) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        Iterator it = nonEmptyParts.iterator();
        int index = 0;
        // Keeps at most five leading words that pass the word checks.
        while (it.hasNext()) {
            String word = (String) it.next();
            if (arrayList.size() >= 5) {
                break;
            }
            boolean accepted = index == 0 ? firstWordPattern.matches(word) : nextWordPattern.matches(word) && !excludedWords.contains(word);
            // A rejected word ends the scan rather than being skipped, so if the third word fails
            // only the first two are kept.
            if (!accepted) {
                break;
            }
            arrayList.add(word);
            index++;
        }
        return CollectionUtils.joinToString(arrayList, " ", null, null, null, 62);
    }

    public static String sanitizeUrlPath(String value) {
        String str;
        if (value != null) {
            str = StringUtils2.trim(StringUtils2.substringBefore(value, '?')).toString();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        // Null input, blank input and input that is only a query string all return null.
        if (str.length() == 0) {
            return null;
        }
        String redacted = pathRedactionPattern.replace(str, "");
        // The cut to 96 characters comes after redaction, so it counts the '#' marks, not the
        // original digits.
        String truncated = StringUtils2.take(96, fourPlusDigitsPattern.replace(redacted, "#"));
        if (truncated.length() == 0) {
            return null;
        }
        return truncated;
    }

    public static String extractAppFrame(String detail) {
        String str;
        Iterator lineSequence = StringsKt.lineSequence(detail).iterator();
        while (true) {
            if (!lineSequence.hasNext()) {
                str = null;
                break;
            }
            str = StringUtils2.removePrefix(StringUtils2.trim((String) lineSequence.next()).toString(), "");
            // The match is case-sensitive and the first matching line wins; with no match str
            // stays null and null is returned.
            if (StringsKt.startsWith(str, "com.example.app", false)) {
                break;
            }
        }
        if (str != null) {
            // The frame is cut at the first '(' and then to 120 characters, e.g.
            // 'com.example.app.Foo.bar(Foo.java:10)' gives 'com.example.app.Foo.bar'.
            return StringUtils2.take(120, StringUtils2.substringBefore(str, '('));
        }
        return null;
    }
}
