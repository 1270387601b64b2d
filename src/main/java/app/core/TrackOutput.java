/*
 * Declares what a track is written through. It receives the track's Format, sample bytes read from
 * a DataReader or copied from a ByteArrayHolder, and per-sample metadata committed with a time,
 * flags, size, offset and CryptoData.
 */
package app.core;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput.CryptoData;

public interface TrackOutput {
    void commitSample(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    int readSampleData(DataReader input, int length, boolean allowEndOfInput);

    void writeSampleData(ByteArrayHolder data, int length, int part);

    void setFormat(Format format);
}
