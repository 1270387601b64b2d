package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * A byte array with a read position and a limit, read as big- or little-endian values. The
 * position and limit are public fields; setPosition and setLimit check their bounds.
 */
public final class ByteArrayHolder {
    public byte[] data;
    public int position;
    public int limit;

    /** Empty, with nothing to read until reset gives it an array. */
    public ByteArrayHolder() {
        this.data = new byte[0];
    }

    public ByteArrayHolder(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteArrayHolder(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public ByteArrayHolder(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Rewinds to 0 with the given limit, replacing the array only when it is too small. */
    public void reset(int limit) {
        if (this.data.length < limit) {
            this.data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    /** Grows the array, keeping its content, position and limit. */
    public void ensureCapacity(int capacity) {
        if (capacity > this.data.length) {
            this.data = Arrays.copyOf(this.data, capacity);
        }
    }

    public int bytesLeft() {
        return Math.max(this.limit - this.position, 0);
    }

    public void setLimit(int limit) {
        CoroutineLauncher.checkArgument(limit >= 0 && limit <= this.data.length);
        this.limit = limit;
    }

    public void setPosition(int position) {
        CoroutineLauncher.checkArgument(position >= 0 && position <= this.limit);
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(this.position + count);
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readUnsignedShort() {
        int value = (this.data[this.position] & 0xFF) << 8 | (this.data[this.position + 1] & 0xFF);
        this.position += 2;
        return value;
    }

    public int readUnsignedInt24() {
        int value = (this.data[this.position] & 0xFF) << 16
                | (this.data[this.position + 1] & 0xFF) << 8
                | (this.data[this.position + 2] & 0xFF);
        this.position += 3;
        return value;
    }

    /** Reads four bytes of seven bits each, most significant first (ID3 sizes). */
    public int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    public int readInt() {
        int value = (this.data[this.position] & 0xFF) << 24
                | (this.data[this.position + 1] & 0xFF) << 16
                | (this.data[this.position + 2] & 0xFF) << 8
                | (this.data[this.position + 3] & 0xFF);
        this.position += 4;
        return value;
    }

    public long readUnsignedInt() {
        long value = (this.data[this.position] & 0xFFL) << 24
                | (this.data[this.position + 1] & 0xFFL) << 16
                | (this.data[this.position + 2] & 0xFFL) << 8
                | (this.data[this.position + 3] & 0xFFL);
        this.position += 4;
        return value;
    }

    public long readLittleEndianUnsignedInt() {
        long value = (this.data[this.position] & 0xFFL)
                | (this.data[this.position + 1] & 0xFFL) << 8
                | (this.data[this.position + 2] & 0xFFL) << 16
                | (this.data[this.position + 3] & 0xFFL) << 24;
        this.position += 4;
        return value;
    }

    public long readLittleEndianLong() {
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (this.data[this.position + i] & 0xFFL);
        }
        this.position += 8;
        return value;
    }

    public String readString(int length, Charset charset) {
        String value = new String(this.data, this.position, length, charset);
        this.position += length;
        return value;
    }

    /** Copies the next length bytes into buffer at offset and moves past them. */
    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }
}
