/*
 * Wraps an Android media-metrics LogSessionId, with DEFAULT built once during class initialization
 * around LOG_SESSION_ID_NONE.
 */
package app.core;

import android.media.metrics.LogSessionId;

public final class MetricsSession {
    public static final MetricsSession DEFAULT;
    public final LogSessionId sessionId;

    static {
        MetricsSession sf;
        sf = new MetricsSession(LogSessionId.LOG_SESSION_ID_NONE);
        DEFAULT = sf;
    }

    public MetricsSession(LogSessionId id) {
        this.sessionId = id;
    }
}
