package app.core;

import android.os.Bundle;

public interface AudioEncoder {
    void flush();

    /**
     * Unlike queueRaw, this carries per-sample crypto info with the buffer.
     */
    void queueBuffer(int i, SampleCryptoInfo cryptoInfo, long j, int i2);

    void queueRaw(int i, int i2, int i3, long j);

    void release();

    void setParameters(Bundle bundle);

    void shutdown();

    void start();
}
