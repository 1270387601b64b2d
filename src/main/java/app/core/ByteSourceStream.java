/*
 * Adapts an okio source to java.io.InputStream, with kind choosing the branch on every call. One
 * branch reads the Buffer itself. The other reads through a RealBufferedSource that pulls up to
 * 8192 bytes from upstream only when its buffer is empty.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;

/**
 * InputStream view over a byte source. Kind 0 reads an okio Buffer directly. Any other kind reads
 * a RealBufferedSource whose buffer refills from upstream and fails once closed.
 */
public final class ByteSourceStream extends InputStream {
    /**
     * 0 means source is a Buffer; any other value means a RealBufferedSource.
     */
    public final byte kind;
    public final BufferedSource source;

    public ByteSourceStream(BufferedSource bufferedByteSource, byte kind) {
        super();
        this.kind = kind;
        this.source = bufferedByteSource;
    }

    private final void noop() {
    }

    // Reports a closed source the way okio does, with IOException("closed").
    private static void throwIoException(String message) throws IOException {
        throw new IOException(message);
    }

    @Override
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                // Sizes are longs, so the count is capped at Integer.MAX_VALUE; a 3 GiB buffer
                // reports 2147483647.
                return (int) Math.min(((Buffer) this.source).size(), 2147483647L);
            default:
                RealBufferedSource peeked = (RealBufferedSource) this.source;
                if (!peeked.closed) {
                    // Counts only bytes already buffered and never reads upstream.
                    return (int) Math.min(peeked.bufferField.size(), 2147483647L);
                }
                throwIoException("closed");
                return 0;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                // Closing a plain Buffer does nothing, so it stays readable.
                return;
            default:
                ((RealBufferedSource) this.source).close();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer buffer = (Buffer) this.source;
                if (buffer.size() > 0) {
                    // Masking with 255 maps the signed byte into 0..255, keeping -1 free for end
                    // of stream; byte 0xFF becomes 255.
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                RealBufferedSource peeked = (RealBufferedSource) this.source;
                Buffer peekedBuffer = peeked.bufferField;
                if (!peeked.closed) {
                    // Refills only when the buffer is empty; an upstream result of -1 means end of
                    // stream.
                    if (peekedBuffer.size() != 0 || peeked.source.read(peekedBuffer, 8192L) != -1L) {
                        return peekedBuffer.readByte() & 255;
                    }
                    return -1;
                }
                throwIoException("closed");
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((Buffer) this.source) + ".inputStream()";
            default:
                return ((RealBufferedSource) this.source) + ".inputStream()";
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int count) throws IOException {
        switch (this.kind) {
            case 0:
                return ((Buffer) this.source).read(bytes, offset, count);
            default:
                RealBufferedSource peeked = (RealBufferedSource) this.source;
                Buffer buffer = peeked.bufferField;
                if (!peeked.closed) {
                    // Bounds are checked before any refill, so bad arguments fail without
                    // consuming upstream bytes.
                    LibraryLambdas.invokeStatic("okio.-SegmentedByteString", "checkOffsetAndCount", (long) bytes.length, (long) offset, (long) count);
                    if (buffer.size() == 0 && peeked.source.read(buffer, 8192L) == -1L) {
                        return -1;
                    }
                    // May return fewer than count bytes, at most what is currently buffered.
                    return buffer.read(bytes, offset, count);
                }
                throwIoException("closed");
                return 0;
        }
    }
}
