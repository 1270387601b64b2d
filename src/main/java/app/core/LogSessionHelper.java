/*
 * Copies a playback session's log session id into a codec configuration's media format under the
 * key "log-session-id". The copy is skipped when the id equals LOG_SESSION_ID_NONE.
 */
package app.core;

import android.media.metrics.LogSessionId;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class LogSessionHelper {
    public static void setLogSessionId(MediaCodecAdapter.Configuration configuration, PlaybackSessionId playbackSessionId) {
        MetricsSession metricsSession = playbackSessionId.logSession;
        // A null logSession fails here before any field is read.
        metricsSession.getClass();
        LogSessionId logSessionId = metricsSession.sessionId;
        boolean bl = logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
        if (bl) return;
        configuration.mediaFormat.setString("log-session-id", logSessionId.getStringId());
    }
}
