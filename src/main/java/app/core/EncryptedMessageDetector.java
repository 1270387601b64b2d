/*
 * Sorts message text by the markers at its start after trimming. The markers are double-underscore
 * tags such as __E2E__:, a list of plain prefixes, a three-character sequence written as escapes,
 * and a general tag pattern. The four public checks combine these rules in different ways, and
 * isEncryptedOrFile first rules out file messages.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class EncryptedMessageDetector {

    /**
     * Matches text that starts with two underscores, one or more uppercase letters, digits or
     * underscores, two more underscores and a colon, as in "__FILE__:x".
     */
    public static final Regex SYSTEM_MESSAGE_PATTERN = new Regex("^__[A-Z0-9_]+__:");
    /**
     * Plain prefixes, two of them written as Unicode escapes; each is compared only against the
     * start of the trimmed text.
     */
    public static final List ENCRYPTED_PREFIXES = CollectionsKt.listOf(new String[]{"[Encrypted", "Encrypted message - ", "Encrypted group message - ",
            "\u0645\u0631\u06a9\u0648\u0632 \u067e\u06cc\u063a\u0627\u0645 - ",
            "\u0645\u0631\u06a9\u0648\u0632 \u06af\u0631\u0648\u067e \u067e\u06cc\u063a\u0627\u0645 - "});

    public static boolean isEncryptedMessage(String message) {
        String trimmed = StringUtils2.trim(message).toString();
        return NumberParser.startsWith(trimmed, "__GRP_E2E__:", false)
                || NumberParser.startsWith(trimmed, "__E2E__:", false)
                || NumberParser.startsWith(trimmed, "__SENDER_KEY__:", false)
                || hasEncryptedPrefix(trimmed);
    }

    public static boolean hasEncryptedPrefix(String str) {
        String trimmed = StringUtils2.trim(str).toString();
        // Returns at the first matching prefix; text that matches none gives false.
        for (Object prefix : ENCRYPTED_PREFIXES) {
            if (NumberParser.startsWith(trimmed, (String) prefix, false)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEncryptedContent(String content) {
        String trimmed = StringUtils2.trim(content).toString();
        // Text that is empty after trimming is never treated as encrypted.
        if (trimmed.length() == 0) {
            return false;
        }
        // Unlike isEncryptedMessage, this also accepts the escaped sequence anywhere in the text
        // and any tag that matches SYSTEM_MESSAGE_PATTERN.
        if (NumberParser.startsWith(trimmed, "__GRP_E2E__:", false)
                || NumberParser.startsWith(trimmed, "__E2E__:", false)
                || NumberParser.startsWith(trimmed, "__SENDER_KEY__:", false)
                || StringUtils.contains(trimmed, "\u2063\u200b\u2063", false)
                || SYSTEM_MESSAGE_PATTERN.containsMatchIn(trimmed)) {
            return true;
        }
        return hasEncryptedPrefix(trimmed);
    }

    public static boolean isEncryptedOrFile(String message) {
        String trimmed = StringUtils2.trim(message).toString();
        // File messages are excluded first, because "__FILE__:" would otherwise match the tag
        // pattern below.
        if (NumberParser.startsWith(trimmed, "__FILE__:", false)) {
            return false;
        }
        // Unlike isEncryptedContent, only the __E2E__: tag is checked here, and the escaped
        // sequence must start the message.
        return SYSTEM_MESSAGE_PATTERN.containsMatchIn(trimmed)
                || NumberParser.startsWith(trimmed, "__E2E__:", false)
                || hasEncryptedPrefix(trimmed)
                || NumberParser.startsWith(message, "\u2063\u200b\u2063", false);
    }
}
