/*
 * Forwards routing changes of an AudioTrack to an AudioCapabilitiesReceiver as its routed device,
 * until released. The constructor registers the listener, the static onRoutingChanged hands a
 * routing to handleRoutingChanged, and release unregisters and clears the listener, which the
 * handler checks before acting.
 */
package app.core;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

public final class AudioRoutingMonitor {

    public final AudioTrack audioTrack;

    public final AudioCapabilitiesReceiver router;

    public RoutingChangedListener listener;

    public AudioRoutingMonitor(AudioTrack audioTrack, AudioCapabilitiesReceiver router) {
        this.audioTrack = audioTrack;
        this.router = router;
        this.listener = new RoutingChangedListener(this);
        // Routing callbacks are posted on the Looper of the thread that constructs the monitor.
        audioTrack.addOnRoutingChangedListener(this.listener, new Handler(Looper.myLooper()));
    }

    public static final void onRoutingChanged(AudioRoutingMonitor monitor, AudioRouting audioRouting) {
        monitor.handleRoutingChanged(audioRouting);
    }

    private final void handleRoutingChanged(AudioRouting audioRouting) {
        // A null listener means release already ran, so late callbacks are dropped; a null routed
        // device is never forwarded.
        if (this.listener != null && audioRouting.getRoutedDevice() != null) {
            this.router.setRoutedDevice(audioRouting.getRoutedDevice());
        }
    }

    public final void release() {
        RoutingChangedListener listener = this.listener;
        this.audioTrack.removeOnRoutingChangedListener(listener);
        this.listener = null;
    }
}
