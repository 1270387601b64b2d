/*
 * A media3 parser exception with a message; the one-argument constructor passes a null cause,
 * false and 1 to the superclass.
 */
package app.core;

public final class MessageException2 extends androidx.media3.common.ParserException {
    public MessageException2(String str) {
        super(str, null, false, 1);
    }

    public MessageException2(String str, Throwable cause, boolean z, int i) {
        super(str, cause, z, i);
    }
}
