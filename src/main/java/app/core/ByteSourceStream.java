/*
 * Presents a byte source as a java.io.InputStream in one of two modes chosen by kind. Kind 0 reads
 * a SegmentBuffer directly. Any other kind reads a PeekedSegment, whose local buffer is refilled
 * from upstream in 8192-byte requests, and only when it is empty. In the peeked mode, reading a
 * closed source goes through Delay.throwIoException; close does nothing for kind 0.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class ByteSourceStream extends InputStream {
    public final byte kind;
    public final BufferedByteSource source;

    public ByteSourceStream(BufferedByteSource bufferedByteSource, byte kind) {
        super();
        this.kind = kind;
        this.source = bufferedByteSource;
    }

    private final void noop() {
    }

    @Override
    public final int available() {
        switch (this.kind) {
            case 0:
                // Sizes are longs but available returns an int, so they are capped: a size of
                // 3,000,000,000 reports 2147483647.
                return (int) Math.min(((SegmentBuffer) this.source).size, 2147483647L);
            default:
                PeekedSegment peeked = (PeekedSegment) this.source;
                if (!peeked.closed) {
                    // Reports only what is already buffered; nothing is read from upstream here.
                    return (int) Math.min(peeked.buffer.size, 2147483647L);
                }
                Delay.throwIoException("closed");
                return 0;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((PeekedSegment) this.source).close();
                return;
        }
    }

    @Override
    public final int read() {
        switch (this.kind) {
            case 0:
                SegmentBuffer buffer = (SegmentBuffer) this.source;
                if (buffer.size > 0) {
                    // Masking with 255 maps the signed byte to 0..255, so a stored 0xFF returns
                    // 255 and cannot be confused with the -1 end marker.
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                PeekedSegment peeked = (PeekedSegment) this.source;
                SegmentBuffer peekedBuffer = peeked.buffer;
                if (!peeked.closed) {
                    // Refills from upstream only when the buffer is empty; -1 from upstream means
                    // the stream has ended.
                    if (peekedBuffer.size != 0 || peeked.upstream.read(peekedBuffer, 8192L) != -1L) {
                        return peekedBuffer.readByte() & 255;
                    }
                    return -1;
                }
                Delay.throwIoException("closed");
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((SegmentBuffer) this.source) + ".inputStream()";
            default:
                return ((PeekedSegment) this.source) + ".inputStream()";
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int count) {
        switch (this.kind) {
            case 0:
                return ((SegmentBuffer) this.source).read(bytes, offset, count);
            default:
                PeekedSegment peeked = (PeekedSegment) this.source;
                SegmentBuffer buffer = peeked.buffer;
                if (!peeked.closed) {
                    // Offset and count are validated against the array length before any upstream
                    // read.
                    ByteBounds.checkOffsetAndCount(bytes.length, offset, count);
                    // There is at most one refill of up to 8192 bytes per call, so a read may
                    // return fewer bytes than count.
                    if (buffer.size == 0 && peeked.upstream.read(buffer, 8192L) == -1L) {
                        return -1;
                    }
                    return buffer.read(bytes, offset, count);
                }
                Delay.throwIoException("closed");
                return 0;
        }
    }
}
