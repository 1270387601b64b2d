/*
 * Writer that prints each integral value as unsigned decimal text. When appendNewline is set,
 * every value ends with a newline.
 */
package app.core;

public final class UnsignedWriter extends BaseWriter {
    public final boolean appendNewline;

    public UnsignedWriter(CodecSource codecSource, boolean appendNewline) {
        super(codecSource);
        this.appendNewline = appendNewline;
    }

    @Override
    public final void writeByte(byte b) {
        if (this.appendNewline) {
            // Masking with 255 maps negative bytes to 128 through 255; for example, byte -1 prints
            // 255.
            writeln(String.valueOf(b & 255));
        } else {
            write(String.valueOf(b & 255));
        }
    }

    @Override
    public final void writeInt(int i) {
        // Reads all 32 bits as unsigned; for example, -1 prints 4294967295.
        String unsignedString = Integer.toUnsignedString(i);
        if (this.appendNewline) {
            writeln(unsignedString);
        } else {
            write(unsignedString);
        }
    }

    @Override
    public final void writeLong(long j) {
        // Reads all 64 bits as unsigned; for example, -1 prints 18446744073709551615.
        String unsignedString = Long.toUnsignedString(j);
        if (this.appendNewline) {
            writeln(unsignedString);
        } else {
            write(unsignedString);
        }
    }

    @Override
    public final void writeShort(short s) {
        if (this.appendNewline) {
            // Masking with 65535 makes short -1 print 65535.
            writeln(String.valueOf(s & 65535));
        } else {
            write(String.valueOf(s & 65535));
        }
    }
}
