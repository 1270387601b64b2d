/*
 * Pairs a string tag with a MetricsSession built around an Android LogSessionId. On SDK 31 and
 * above the tag-and-session constructors are used; below it, the no-argument one leaves the tag
 * empty and the session null.
 */
package app.core;

import android.media.metrics.LogSessionId;

import java.util.Objects;

public final class PlaybackSessionId {
    public final String sessionTag;
    public final MetricsSession logSession;
    public final Object lock;

    static {
        // Builds one instance by that SDK rule and discards it.
        if (AndroidVersion.sdkInt < 31) {
            new PlaybackSessionId();
        } else {
            new PlaybackSessionId(MetricsSession.DEFAULT, "");
        }
    }

    public PlaybackSessionId(LogSessionId id, String tag) {
        this(new MetricsSession(id), tag);
    }

    public PlaybackSessionId(MetricsSession logSession, String sessionTag) {
        this.logSession = logSession;
        this.sessionTag = sessionTag;
        lock = new Object();
    }

    public PlaybackSessionId() {
        CoroutineLauncher.require(AndroidVersion.sdkInt < 31);
        sessionTag = "";
        logSession = null;
        lock = new Object();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackSessionId)) {
            return false;
        }
        PlaybackSessionId other = (PlaybackSessionId) o;
        // Each instance gets its own lock Object, whose equals is identity, so equals holds only
        // for the same instance and the hash differs per instance.
        return Objects.equals(sessionTag, other.sessionTag) && logSession == other.logSession && Objects.equals(lock, other.lock);
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[3];
        MetricsSession logSession = this.logSession;
        Object lock = this.lock;
        values[0] = sessionTag;
        values[1] = logSession;
        values[2] = lock;
        return Objects.hash(values);
    }
}
