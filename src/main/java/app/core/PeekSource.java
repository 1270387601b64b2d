/*
 * Reads ahead in an upstream BufferedSource without consuming it: bytes are copied out of the
 * upstream's own buffer from a private position, so the upstream still sees them later. The
 * constructor records the buffer's head segment and its pos. Each read checks that both are
 * unchanged, since a consuming read on the upstream moves them and would leave position pointing
 * at the wrong bytes. Once closed, reads fail.
 */
package app.core;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Timeout;

public final class PeekSource implements StreamSource {
    public final Buffer buffer;
    public boolean closed;
    public Segment expectedSegment;
    public int expectedPos;
    public long position;
    public final BufferedSource upstream;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        Segment head = this.buffer.head;
        this.expectedSegment = head;
        // -1 marks a buffer that was empty at construction; the expected segment is then captured
        // on the first read that gets data.
        this.expectedPos = head != null ? head.pos : -1;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (byteCount < 0) {
            ErrorReporter2.requireFailed(StringHelpers.withPrefix(byteCount, "byteCount < 0: "));
            return 0;
        }
        if (this.closed) {
            ErrorReporter2.failIllegalState("closed");
            return 0;
        }
        Segment expectedSegment = this.expectedSegment;
        Buffer buffer = this.buffer;
        if (expectedSegment != null) {
            Segment head = buffer.head;
            if (expectedSegment != head) {
                ErrorReporter2.failIllegalState("Peek source is invalid because upstream source was used");
                return 0;
            }
            long expectedPos = this.expectedPos;
            if (head != null && expectedPos == head.pos) {
                // continue
            } else {
                ErrorReporter2.failIllegalState("Peek source is invalid because upstream source was used");
                return 0;
            }
        }
        // A zero count returns 0 only after the validity checks, without touching the upstream.
        if (byteCount == 0) return 0;
        boolean requested;
        try {
            // Asks the upstream to buffer at least one byte past what has already been peeked;
            // with position 10 it requests 11 bytes, and false means the stream ended, which is
            // returned as -1.
            requested = this.upstream.request(this.position + 1);
        } catch (java.io.IOException e) {
            // okio declares the IOException; it is passed on unchanged, as the Source contract allows.
            throw sneakyThrow(e);
        }
        if (!requested) return -1;
        if (this.expectedSegment == null) {
            Segment head2 = buffer.head;
            if (head2 != null) {
                this.expectedSegment = head2;
                this.expectedPos = head2.pos;
            }
        }
        // Copies at most what is buffered beyond position: with byteCount 8192, buffer size 100
        // and position 40, 60 bytes are copied and position becomes 100.
        long toCopy = Math.min(byteCount, buffer.size() - this.position);
        this.buffer.copyTo(sink, this.position, toCopy);
        this.position += toCopy;
        return toCopy;
    }

    @Override
    public final Timeout timeout() {
        return upstream.timeout();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
