/*
 * Serves Android media playback from a MediaStream2 by answering readAt requests at absolute
 * offsets. It remembers the offset after the last read in position and seeks the stream only when
 * a request starts elsewhere; -1 in position means the offset is unknown after a failed read or
 * end of stream.
 */
package app.core;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final MediaStream2 source;

    public StreamMediaDataSource(MediaStream2 mediaStream2) {
        this.source = mediaStream2;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource users the size is unknown.
        return -1L;
    }

    @Override
    public final int readAt(long j, byte[] bArr, int i, int i2) {
        MediaStream2 mediaStream2 = this.source;
        InputStream inputStream = mediaStream2.input;
        int min = 0;
        if (i2 == 0) {
            return 0;
        }
        try {
            if (j < 0) {
                return -1;
            }
            if (this.position != j) {
                // a target past the buffered end of the stream cannot be reached
                if (this.position >= 0 && j >= this.position + inputStream.available()) {
                    return -1;
                }
                // With position -1 the reachability check is skipped and the stream always seeks.
                // Example: at position 100 with 50 bytes available, a request at 160 returns -1
                // while one at 120 seeks.
                mediaStream2.seek(j);
                this.position = j;
            }
            // Reads at most what the stream reports as available, e.g. a 1000-byte request with
            // 300 available reads 300.
            if (i2 > inputStream.available()) {
                min = inputStream.available();
            } else {
                min = i2;
            }
            int read = mediaStream2.read(bArr, i, min);
            if (read < 0) {
                this.position = -1L;
                return -1;
            }
            this.position += read;
            return read;
        } catch (IOException unused) {
            this.position = -1L;
            return -1;
        }
    }
}
