package app.core;

public final class ByteArrayWithLength {
    public final byte[] bytes;
    public final int length;

    public ByteArrayWithLength(byte[] bArr, int i) {
        this.bytes = bArr;
        this.length = i;
    }
}
