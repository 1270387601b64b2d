/*
 * Holds a media3 Format together with a SampleBuffer, both fixed at construction.
 */
package app.core;

import androidx.media3.common.Format;

public final class TrackRecord {
   public final Format format;
   public final SampleBuffer buffer;

   public TrackRecord(Format format, SampleBuffer buffer) {
      this.format = format;
      this.buffer = buffer;
   }
}
