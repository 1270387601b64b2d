package app.core;

/**
 * Byte array helpers the code calls under this name.
 */
public final class ByteArrayHelper {

    private ByteArrayHelper() {
    }

    /** A copy of bytes, or null for null. */
    public static byte[] getExpand(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }
}
