/*
 * Tokenizes CSS text held in a ByteArrayHolder, reading each byte as one character.
 * skipSpaceAndComments moves past whitespace and slash-star comments, readName collects a run of
 * name characters, and nextToken combines the two to return a name, a single other character, or
 * null at the end of input. Each static method advances the holder's position by exactly the bytes
 * it consumes, so calls can be chained on the same holder.
 */
package app.core;

import java.util.regex.Pattern;

/**
 * Scans a list of CSS tokens.
 *
 * <p>This class is not thread-safe.
 */
public final class CssScanner {
    /**
     * Captures the quoted value inside a voice selector such as [voice="x"]; the value may be
     * empty.
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Matches a non-negative number with an optional fraction and a px, em or % unit: "1.5em"
     * gives groups "1.5" and "em", and ".5px" also matches.
     */
    public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ByteArrayHolder reader = new ByteArrayHolder();
    public final StringBuilder buffer = new StringBuilder();

    /**
     * Parse an identifier from the input data.
     * <p>
     * This implementation also allows reading of tag qualifiers such as ".dot" and "#hash".
     */
    public static String readName(ByteArrayHolder input, StringBuilder output) {
        output.setLength(0);
        boolean done = false;
        int position = input.position;
        int limit = input.limit;
        // Stops at the first byte that is not a letter, digit, #, -, . or _, so "a.b c" yields
        // "a.b" and leaves the position at the space.
        while (position < limit && !done) {
            char c = (char) input.data[position];
            boolean isAsciiChar = c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z';
            if (isAsciiChar || c >= '0' && c <= '9' || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                output.append(c);
            } else {
                done = true;
            }
        }
        // The holder is advanced once, by the number of bytes accepted.
        input.skipBytes(position - input.position);
        return output.toString();
    }

    public static String nextToken(ByteArrayHolder reader, StringBuilder builder) {
        skipSpaceAndComments(reader);
        if (reader.bytesLeft() == 0) {
            return null;
        }
        String token = readName(reader, builder);
        // An empty name means the next byte is punctuation, which is then consumed alone; "{"
        // yields the token "{".
        return !"".equals(token) ? token : "" + (char) reader.readUnsignedByte();
    }

    public static void skipSpaceAndComments(ByteArrayHolder skipping) {
        boolean accept = true;
        while (skipping.bytesLeft() > 0 && accept) {
            int p = skipping.position;
            byte[] b = skipping.data;
            char k = (char) b[p];
            if (!(k == '\t' || k == '\n' || k == '\f' || k == '\r' || k == ' ')) {
                int l = skipping.limit;
                if (p + 2 <= l && b[p] == '/' && b[p + 1] == '*') {
                    // Skip to just past the closing "*/", or to the end if the comment is unterminated.
                    int w = p + 2;
                    while (w + 1 < l) {
                        if ((char) b[w] == '*' && (char) b[w + 1] == '/') {
                            w += 2;
                            // Setting l to w ends the loop right after the first closing mark, and
                            // the skip below then stops there.
                            l = w;
                        } else {
                            w++;
                        }
                    }
                    skipping.skipBytes(l - skipping.position);
                } else {
                    accept = false;
                }
            } else {
                skipping.skipBytes(1);
            }
        }
    }
}
