/*
 * Reads JSON tokens from a String held entirely in memory, serving as the text source for the
 * kotlinx lexer. Each method scans the source from the shared currentPosition cursor, skipping
 * spaces, newlines, carriage returns and tabs, and then writes the new position back. A position
 * of -1 is set when consumeNextToken(char) runs out of input, and the scanning methods treat it as
 * nothing left to read. Errors are reported through the lexer's fail and unexpectedToken.
 */
package app.core;

import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.AbstractJsonLexerKt;

public class StringJsonReader extends AbstractJsonLexer {
    public final String source;

    public StringJsonReader(String source) {
        this.source = source;
    }

    /**
     * Moves the cursor to the first non-whitespace character at or after it and returns that
     * index, or source.length() when only whitespace remains.
     */
    @Override
    public int skipWhitespaces() {
        int offset = currentPosition;
        if (offset == -1) { return offset; }

        while (offset < source.length()) {
            var c = source.charAt(offset);
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                offset += 1;
            } else {
                break;
            }
        }

        currentPosition = offset;
        return offset;
    }

    /**
     * Leaves the cursor on the first non-whitespace character and asks isValidValueStart about it.
     * At end of input it answers false with the cursor at the end.
     */
    @Override
    public boolean canConsumeValue() {
        int offset = currentPosition;
        if (offset == -1) { return false; }

        while (offset < source.length()) {
            char c = source.charAt(offset);
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                offset += 1;
            } else {
                currentPosition = offset;
                return isValidValueStart(c);
            }
        }

        currentPosition = offset;
        return false;
    }

    /**
     * Reads a quoted object key; when the text between the quotes holds no backslash, it comes
     * back as a plain substring.
     */
    @Override
    public final String consumeKeyString() {
        consumeNextToken('"');
        int startPos = currentPosition;

        var endPos = StringUtils2.indexOf(source, '"', startPos, 4);
        // With no closing quote, consumeStringLenient runs first and then fail reports the
        // character at the cursor, or EOF when the cursor is at the end or negative.
        if (endPos == -1) {
            consumeStringLenient();
            int currPos = currentPosition;
            fail("Expected quotation mark '\"', but had '" + ((currPos == source.length() || currPos < 0) ? "EOF" : String.valueOf(source.charAt(currPos))) + "' instead", currPos, "");
            throw null;
        } else {
            // A backslash before the closing quote means there are escapes to decode, so the read
            // restarts through consumeString from that first backslash.
            for (int i = startPos; i < endPos; i++) {
                if (source.charAt(i) == '\\') {
                    return consumeString(source, currentPosition, i);
                }
            }
            currentPosition = endPos + 1;
            return source.substring(startPos, endPos);
        }
    }

    /**
     * Advances past whitespace and one more character and returns that character's token class. At
     * the end, including a cursor of -1, the cursor is set to the source length and 10 is
     * returned.
     */
    @Override
    public byte consumeNextToken() {
        var cursor = currentPosition;
        var end = source.length();
        while (cursor != -1 && cursor < end) {
            var c = source.charAt(cursor);

            switch (c) {
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    cursor += 1;
                    continue;
            }

            currentPosition = cursor + 1;
            return AbstractJsonLexerKt.charToTokenClass(c);
        }

        currentPosition = end;
        return 10;
    }

    /**
     * The cursor ends just past the first non-whitespace character even when that character is not
     * ch, so the error refers to that position. Running out of input sets the cursor to -1 before
     * the error is reported.
     */
    @Override
    public void consumeNextToken(char ch) {
        var cursor = currentPosition;
        if (cursor == -1) {
            unexpectedToken(ch);
            throw null;
        }

        var end = source.length();
        while (cursor < end) {
            var c = source.charAt(cursor++);

            switch (c) {
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    continue;
            }

            currentPosition = cursor;
            if (c != ch) {
                unexpectedToken(ch);
                throw null;
            }

            return;
        }

        currentPosition = -1;
        unexpectedToken(ch);
        throw null;
    }

    @Override
    public final CharSequence getSource() {
        return source;
    }

    /**
     * Returns the value after name only when the next token has class 6 and reads as name, and the
     * token after it has class 5; any other shape gives null.
     */
    @Override
    public final String peekLeadingMatchingValue(String name, boolean lenient) {
        var tmp = currentPosition;
        try {
            // Reads `name` followed by a value; the position is always restored afterwards
            var possibleVal = consumeNextToken();
            if (possibleVal != 6 || !Objects2.areEqual(peekString(lenient), name)) {
                return null;
            }

            discardPeeked();

            possibleVal = consumeNextToken();
            if (possibleVal == 5) {
                return peekString(lenient);
            }

            return null;

        } finally {
            currentPosition = tmp;
            discardPeeked();
        }
    }

    /**
     * The whole input is already present, so nothing is fetched: an index inside the source comes
     * back unchanged, and one at or past its end gives -1.
     */
    @Override
    public final int prefetchOrEof(int index) {
        if (index < source.length()) {
            return index;
        }

        return -1;
    }
}
