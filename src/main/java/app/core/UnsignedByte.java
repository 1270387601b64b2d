/*
 * Wraps a byte so that ordering and printing treat it as an unsigned value from 0 to 255.
 */
package app.core;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Masking with 255 maps -1 to 255, so (byte) -1 sorts after 127.
        return ObjectsKt.compare(this.value & 255, ((UnsignedByte) other).value & 255);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality on the raw byte agrees with the unsigned order, because the masking is
        // one-to-one.
        if (!(other instanceof UnsignedByte) || this.value != ((UnsignedByte) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Byte.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        // For example, (byte) -128 prints as "128".
        return String.valueOf(this.value & 255);
    }
}
