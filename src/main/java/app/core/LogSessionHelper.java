/*
 * Copies a playback session's LogSessionId into the codec MediaFormat under "log-session-id",
 * skipping it when the id equals TypeCheckHelper.defaultLogSessionId(); a session without a
 * metricsSession throws.
 */
package app.core;

import android.media.metrics.LogSessionId;

public abstract class LogSessionHelper {
    public static void setLogSessionId(CodecConfiguration configuration, PlaybackSessionId playbackSessionId) {
        MetricsSession metricsSession = playbackSessionId.metricsSession;
        metricsSession.getClass();
        LogSessionId logSessionId = metricsSession.sessionId;
        boolean bl = logSessionId.equals(TypeCheckHelper.defaultLogSessionId());
        if (bl) return;
        configuration.mediaFormat.setString("log-session-id", logSessionId.getStringId());
    }
}
