/*
 * Base okio Sink that forwards write, flush, close and timeout to a wrapped sink. Subclasses
 * override these to observe or change data passing through. toString gives the subclass name
 * around the delegate, such as Counting(delegateSink).
 */
package z;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

import app.core.RuntimeMarker;

public abstract class nr1 implements Sink {
    private final Sink delegate;

    public nr1(Sink sink) {
        this.delegate = sink;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    /**
     * Returns the same sink as delegate(), under a second accessor marked with RuntimeMarker.
     */
    @RuntimeMarker
    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(Buffer buffer, long byteCount) throws IOException {
        // The same byte count is passed on, so the delegate consumes exactly that many bytes from
        // buffer.
        this.delegate.write(buffer, byteCount);
    }
}
