/*
 * Extends the JSON composer so that its numeric print overloads emit unsigned decimal text. The
 * flag chooses printQuoted or plain print, and all other output stays inherited.
 */
package app.core;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

/**
 * Writes numbers as unsigned decimal text, each quoted when appendNewline is set.
 */
public final class UnsignedWriter extends Composer {
    public final boolean appendNewline;

    public UnsignedWriter(InternalJsonWriter codecSource, boolean appendNewline) {
        super(codecSource);
        this.appendNewline = appendNewline;
    }

    @Override
    public final void print(byte b) {
        if (this.appendNewline) {
            // Masking with 255 reads the byte as unsigned, so byte -1 prints as 255.
            printQuoted(String.valueOf(b & 255));
        } else {
            // Goes to the inherited print(String), not back into the numeric overloads of this
            // class.
            print(String.valueOf(b & 255));
        }
    }

    @Override
    public final void print(int i) {
        // Int -1 becomes 4294967295 here.
        String unsignedString = Integer.toUnsignedString(i);
        if (this.appendNewline) {
            printQuoted(unsignedString);
        } else {
            print(unsignedString);
        }
    }

    @Override
    public final void print(long j) {
        String unsignedString = Long.toUnsignedString(j);
        if (this.appendNewline) {
            printQuoted(unsignedString);
        } else {
            print(unsignedString);
        }
    }

    @Override
    public final void print(short s) {
        if (this.appendNewline) {
            // Masking with 65535 gives the unsigned value, so short -1 prints as 65535.
            printQuoted(String.valueOf(s & 65535));
        } else {
            print(String.valueOf(s & 65535));
        }
    }
}
