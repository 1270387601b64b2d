/*
 * Declares a sink that is opened with an extractor and id generator, then takes frame bytes and
 * per-track timestamps.
 */
package app.core;

public interface FrameSink {
    void flush();

    void onFrameTimestamp(int trackKey, long timestampUs);

    void onStreamOpened(TrackExtractor trackExtractor, IdGenerator idGenerator);

    void setActive(boolean active);

    void writeFrame(ByteArrayHolder data) throws androidx.media3.common.ParserException;
}
