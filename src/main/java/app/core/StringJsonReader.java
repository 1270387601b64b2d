/*
 * A JSON reader over one String, where the inherited position is the read cursor and -1 marks a
 * cursor that has run off the input. Each read skips the four JSON whitespace characters, then
 * inspects or consumes characters and stores the new cursor. Quoted strings without escapes are
 * cut straight out of the source; any others go to consumeEscapedString.
 */
package app.core;

public class StringJsonReader extends JsonReader {
    public final String source;

    public StringJsonReader(String source) {
        this.source = source;
    }

    /**
     * Only space, newline, carriage return and tab are skipped. With source "  {" and position 0
     * the cursor ends at 2; a -1 cursor is returned unchanged.
     */
    @Override
    public int skipWhitespace() {
        int offset = position;
        if (offset == -1) { return offset; }

        while (offset < source.length()) {
            var c = source.charAt(offset);
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                offset += 1;
            } else {
                break;
            }
        }

        position = offset;
        return offset;
    }

    /**
     * Leaves the cursor on the first non-blank character rather than past it and reports whether
     * isValueStart accepts that character. At the end of input it returns false with the cursor at
     * the source length.
     */
    @Override
    public boolean hasUnquotedValue() {
        int offset = position;
        if (offset == -1) { return false; }

        while (offset < source.length()) {
            char c = source.charAt(offset);
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                offset += 1;
            } else {
                position = offset;
                return JsonReader.isValueStart(c);
            }
        }

        position = offset;
        return false;
    }

    /**
     * Consumes the opening quote, then looks for the next quote. Example: for source "ab" with its
     * quotes, start is 1 and end is 3, giving ab and position 4. A backslash before that quote
     * hands the whole string to consumeEscapedString, because the quote found may be escaped.
     */
    @Override
    public final String nextQuotedString() {
        expectChar('"');
        int startPos = position;

        var endPos = StringUtils2.indexOf(source, '"', startPos, 4);
        if (endPos == -1) {
            consumeStringRest();
            int currPos = position;
            JsonReader.fail(this, "Expected quotation mark '\"', but had '" + ((currPos == source.length() || currPos < 0) ? "EOF" : String.valueOf(source.charAt(currPos))) + "' instead", currPos, null, 4);
            throw null;
        } else {
            for (int i = startPos; i < endPos; i++) {
                if (source.charAt(i) == '\\') {
                    return consumeEscapedString(source, position, i);
                }
            }
            position = endPos + 1;
            return source.substring(startPos, endPos);
        }
    }

    /**
     * Consumes the first non-blank character and returns its token class, so despite its name it
     * moves the cursor. At the end of input, or with a -1 cursor, it moves the cursor to the end
     * and returns 10.
     */
    @Override
    public byte peekToken() {
        var cursor = position;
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

            position = cursor + 1;
            return JsonTokens.tokenClassOf(c);
        }

        position = end;
        return 10;
    }

    /**
     * The cursor moves past the character read even when it does not match, and running out of
     * input sets it to -1 before failing.
     */
    @Override
    public void expectChar(char ch) {
        var cursor = position;
        if (cursor == -1) {
            failExpected(ch);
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

            position = cursor;
            if (c != ch) {
                failExpected(ch);
                throw null;
            }

            return;
        }

        position = -1;
        failExpected(ch);
        throw null;
    }

    @Override
    public final CharSequence getSource() {
        return source;
    }

    @Override
    public final String nextIfEquals(String name, boolean lenient) {
        var tmp = position;
        try {
            // Reads `name` followed by a value; the position is always restored afterwards
            var possibleVal = peekToken();
            if (possibleVal != 6 || !Objects2.areEqual(peekString(lenient), name)) {
                return null;
            }

            peekedString = null;

            possibleVal = peekToken();
            if (possibleVal == 5) {
                return peekString(lenient);
            }

            return null;

        } finally {
            position = tmp;
            peekedString = null;
        }
    }

    /**
     * Maps an index at or past the end to -1, the same end marker the cursor uses; a negative
     * index is returned as it is.
     */
    @Override
    public final int checkIndex(int index) {
        if (index < source.length()) {
            return index;
        }

        return -1;
    }
}
