/*
 * Collects byte ranges into a growable array while isCapturing is set; bytesWritten is how much of
 * binaryData holds data.
 */
package app.core;

import java.util.Arrays;

public final class ByteAccumulator {
    public static final byte[] START_CODE = new byte[] { 0, 0, 1 };
    public byte[] binaryData;
    public boolean isCapturing;
    public int startOfPayloadMarker;
    public int bytesWritten;

    public final void append(byte[] src, int from, int to) {
        if (!this.isCapturing) {
            return;
        }
        int offset = to - from;
        byte[] data = this.binaryData;
        // Grows to twice the needed size: with 10 bytes written and 8 more into a 16-byte array,
        // the array becomes (10+8)*2 = 36 bytes.
        if (data.length < this.bytesWritten + offset) {
            data = Arrays.copyOf(data, (this.bytesWritten + offset) * 2);
            this.binaryData = data;
        }
        System.arraycopy(src, from, data, this.bytesWritten, offset);
        this.bytesWritten += offset;
    }
}
