/*
 * A closeable source that reads into an okio Buffer and exposes its Timeout.
 */
package app.core;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

public interface StreamSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
