package z;

import app.core.Buffer2;
import app.core.RuntimeMarker;

/**
 * Passes every sink operation to the wrapped sink unchanged. Subclasses override the methods they
 * need to intercept.
 */
public abstract class nr1 implements iq4 {
    private final iq4 delegate;

    public nr1(iq4 sink) {
        this.delegate = sink;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    public final iq4 delegate() {
        return this.delegate;
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @RuntimeMarker
    public final iq4 _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public p55 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Prints the subclass name around the delegate, for example "Name(delegate)".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(Buffer2 buffer, long byteCount) {
        this.delegate.write(buffer, byteCount);
    }
}
