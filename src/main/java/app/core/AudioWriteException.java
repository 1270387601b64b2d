/*
 * Carries a failed audio write's error code, the audio format involved and whether the failure is
 * recoverable, with the code put into the message.
 */
package app.core;

import androidx.media3.common.Format;

public final class AudioWriteException extends Exception {
   public final boolean recoverable;
   public final int errorCode;
   public final Format audioFormat;

   public AudioWriteException(int errorCode, Format audioFormat, boolean recoverable) {
      super(StringHelper.append(errorCode, "AudioTrack write failed: "));
      this.recoverable = recoverable;
      this.errorCode = errorCode;
      this.audioFormat = audioFormat;
   }
}
