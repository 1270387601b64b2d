/*
 * Extractor contract that receives a seek map, hands out track outputs keyed by two ints, and can
 * be released.
 */
package app.core;

import androidx.media3.extractor.SeekMap;

public interface TrackExtractor {
    public static final CompositeFactory DEFAULT_CHUNK = new CompositeFactory((byte)23);

    void release();

    void setSeekMap(final SeekMap object);

    TrackOutput track(int i, int j);
}
