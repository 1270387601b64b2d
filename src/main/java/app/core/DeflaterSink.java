package app.core;

import okio.Buffer;
import okio.RealBufferedSink;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {

    public final Deflater deflater;

    public final RealBufferedSink sink;

    public boolean closed;

    public DeflaterSink(Buffer buffer2, Deflater deflater) {
        RealBufferedSink bufferedSink = new RealBufferedSink(buffer2);
        this.sink = bufferedSink;
        this.deflater = deflater;
    }

    @Override
    public final void close() {
        Deflater deflater = this.deflater;
        Throwable th = null;
        if (!this.closed) {
            try {
                deflater.finish();
                deflate(false);
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                deflater.end();
            } catch (Throwable th3) {
                if (th == null) {
                    th = th3;
                }
            }
            try {
                this.sink.close();
            } catch (Throwable th4) {
                if (th == null) {
                    th = th4;
                }
            }
            this.closed = true;
            if (th != null) {
                throw rethrow(th);
            }
        }
    }

    public final void deflate(boolean syncFlush) {
        RealBufferedSink bufferedSink = this.sink;
        Buffer buffer = bufferedSink.bufferField;
        while (true) {
            Segment segment = buffer.writableSegment$okio(1);
            byte[] data = segment.data;
            int limit = segment.limit;
            int remaining = 8192 - limit;
            Deflater deflater = this.deflater;
            int deflated;
            try {
                if (syncFlush) {
                    deflated = deflater.deflate(data, limit, remaining, 2);
                } else {
                    deflated = deflater.deflate(data, limit, remaining);
                }
            } catch (NullPointerException e) {
                throw rethrow(new IOException("Deflater already closed", e));
            }
            if (deflated > 0) {
                segment.limit += deflated;
                buffer.setSize$okio(buffer.size() + (long) deflated);
                bufferedSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void flush() {
        deflate(true);
        this.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return ((Sink) this.sink.sink).timeout();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ")";
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        LibraryLambdas.invokeStatic("okio.-SegmentedByteString", "checkOffsetAndCount", source.size(), 0L, byteCount);
        while (byteCount > 0) {
            Segment head = source.head;
            int min = (int) Math.min(byteCount, (long) (head.limit - head.pos));
            this.deflater.setInput(head.data, head.pos, min);
            deflate(false);
            long consumed = (long) min;
            source.setSize$okio(source.size() - consumed);
            int pos = head.pos + min;
            head.pos = pos;
            if (pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
            byteCount -= consumed;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
