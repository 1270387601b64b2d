/*
 * Declares one callback that receives two long times, a media3 Format and an Android MediaFormat.
 */
package app.core;

import android.media.MediaFormat;
import androidx.media3.common.Format;

public interface FrameRenderListener2 {
   void onFrameAboutToRender(long timestamp, long releaseTime, Format format, MediaFormat mediaFormat);
}
