/*
 * Fans out each WebRTC camera event it receives to every handler in its listener set, forwarding
 * the same argument unchanged. Each callback walks the Set returned by
 * CollectionUtils.snapshot(listeners) rather than the field itself. The event methods differ only
 * in which handler call they forward, so a change to the loop pattern has to be repeated in all
 * six.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import livekit.org.webrtc.CameraVideoCapturer;

public final class CameraEventsMulticaster implements CameraVideoCapturer.CameraEventsHandler {
    /**
     * Public and mutable, so handlers are registered by adding them to this set directly. An equal
     * handler added twice is stored once, and the set keeps insertion order.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();

    @Override // livekit.org.webrtc.CameraVideoCapturer.CameraEventsHandler
    public final void onCameraClosed() {
        // Iterates over the snapshot's iterator, not the live field; every event method below
        // repeats this loop.
        Iterator it = ((Set) CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((CameraVideoCapturer.CameraEventsHandler) it.next()).onCameraClosed();
        }
    }

    @Override // livekit.org.webrtc.CameraVideoCapturer.CameraEventsHandler
    public final void onCameraDisconnected() {
        Iterator it = ((Set) CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((CameraVideoCapturer.CameraEventsHandler) it.next()).onCameraDisconnected();
        }
    }

    @Override // livekit.org.webrtc.CameraVideoCapturer.CameraEventsHandler
    public final void onCameraError(String str) {
        // The error message is passed to every listener exactly as received, including a null
        // string.
        Iterator it = ((Set) CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((CameraVideoCapturer.CameraEventsHandler) it.next()).onCameraError(str);
        }
    }

    @Override // livekit.org.webrtc.CameraVideoCapturer.CameraEventsHandler
    public final void onCameraFreezed(String str) {
        Iterator it = ((Set) CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((CameraVideoCapturer.CameraEventsHandler) it.next()).onCameraFreezed(str);
        }
    }

    @Override // livekit.org.webrtc.CameraVideoCapturer.CameraEventsHandler
    public final void onCameraOpening(String str) {
        Iterator it = ((Set) CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((CameraVideoCapturer.CameraEventsHandler) it.next()).onCameraOpening(str);
        }
    }

    @Override // livekit.org.webrtc.CameraVideoCapturer.CameraEventsHandler
    public final void onFirstFrameAvailable() {
        Iterator it = ((Set) CollectionUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((CameraVideoCapturer.CameraEventsHandler) it.next()).onFirstFrameAvailable();
        }
    }
}
