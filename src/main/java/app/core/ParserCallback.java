/*
 * Callbacks a media parser drives: read flagged field data, handle messages, close.
 */
package app.core;

public interface ParserCallback {
   void readField(int flags, ByteArrayHolder data) throws androidx.media3.common.ParserException;

   void onMessage(androidx.media3.common.util.TimestampAdjuster context, TrackExtractor extractor, IdGenerator idGenerator);

   void onClose();
}
