/*
 * Code token that stores its numeric code as a short and prints it as decimal text.
 */
package app.core;

import java.util.Set;

public final class ShortCodeToken extends CodeToken {
    public final short code;

    public ShortCodeToken(int code, String str, Set set, TokenOptions options, TokenRegistry registry) {
        super(str, set);
        // The cast keeps only the low 16 bits, so 40000 becomes -25536, and asString prints that
        // value.
        this.code = (short) code;
    }

    @Override
    public final String asString() {
        return String.valueOf((int) this.code);
    }
}
