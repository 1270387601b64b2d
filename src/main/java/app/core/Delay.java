package app.core;

import org.bouncycastle.util.Pack;

/**
 * Little-endian packing of ints and longs into byte arrays, as the code calls it under this name
 * (Bouncy Castle's Pack does the work). The argument order is the callers'.
 */
public final class Delay {

    private Delay() {
    }

    /** Writes value into bytes[offset..offset+3], low byte first. */
    public static void writeInt(byte[] bytes, int value, int offset) {
        Pack.intToLittleEndian(value, bytes, offset);
    }

    /** Writes value into bytes[offset..offset+7], low byte first. */
    public static void writeLong(long value, int offset, byte[] bytes) {
        Pack.longToLittleEndian(value, bytes, offset);
    }

    /** Reads the long stored low byte first at bytes[offset..offset+7]. */
    public static long readLong(int offset, byte[] bytes) {
        return Pack.littleEndianToLong(bytes, offset);
    }
}
