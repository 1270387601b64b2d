package app.core;

import android.os.Bundle;
import androidx.media3.decoder.CryptoInfo;

public interface AudioEncoder {
    void flush();

    /**
     * Unlike queueInputBuffer, this carries per-sample crypto info with the buffer.
     */
    void queueSecureInputBuffer(int i, CryptoInfo cryptoInfo, long j, int i2);

    void queueInputBuffer(int i, int i2, int i3, long j);

    void release();

    void setParameters(Bundle bundle);

    void shutdown();

    void start();
}
