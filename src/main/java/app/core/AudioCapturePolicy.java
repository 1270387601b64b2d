/*
 * Sets the allowed capture policy on the given audio attributes builder.
 */
package app.core;

import android.media.AudioAttributes;

public abstract class AudioCapturePolicy {
  public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
    builder.setAllowedCapturePolicy(capturePolicy);
  }
}
