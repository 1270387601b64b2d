package app.core;

import android.media.AudioRouting;

/**
 * The AudioTrack routing listener of an AudioRoutingMonitor: every routing change goes to the
 * monitor, which drops it once released.
 */
public final class RoutingChangedListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRoutingMonitor monitor;

    public RoutingChangedListener(AudioRoutingMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onRoutingChanged(AudioRouting router) {
        AudioRoutingMonitor.onRoutingChanged(this.monitor, router);
    }
}
