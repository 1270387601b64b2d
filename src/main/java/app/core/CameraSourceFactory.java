/*
 * Supplies camera capture built on Camera1. It reports one camera and reports support for every
 * context. The enumerator and the capturers all come from one Camera1Enumerator that is created
 * lazily and shared by the instance. createVideoCapturer resolves a device name from the options'
 * deviceId and position, queries the supported formats for that camera id, creates the capturer,
 * and wraps it with the device name.
 */
package app.core;

import android.content.Context;

import livekit.org.webrtc.Camera1Capturer;
import livekit.org.webrtc.Camera1Enumerator;
import livekit.org.webrtc.Camera1Helper;
import livekit.org.webrtc.CameraEnumerator;
import livekit.org.webrtc.CameraVideoCapturer;
import livekit.org.webrtc.VideoCapturer;

public final class CameraSourceFactory implements CameraFactory {
    public final LazyValue enumeratorLazy;

    public CameraSourceFactory() {
        LazyInitializers lazyInitializers = LazyInitializers.INSTANCE;
        LazyValue lazyValue = new LazyValue(lazyInitializers);
        this.enumeratorLazy = lazyValue;
    }

    @Override
    public final int getCameraCount() {
        return 1;
    }

    @Override
    public final CameraEnumerator createCameraEnumerator(Context context) {
        // The context is ignored, and every call returns the same lazily created enumerator.
        return (Camera1Enumerator)this.enumeratorLazy.getValue();
    }

    @Override
    public final VideoCapturer createVideoCapturer(Context context, LocalVideoTrackOptions options, CameraEventsMulticaster eventsHandler) {
        LazyValue enumeratorLazy = this.enumeratorLazy;
        String deviceName = CameraNameResolver.resolveCameraName((Camera1Enumerator)enumeratorLazy.getValue(), options.deviceId, options.position);
        Camera1Helper.Companion companion = Camera1Helper.Companion;
        companion.getSupportedFormats(companion.getCameraId(deviceName));
        CameraVideoCapturer capturer = ((Camera1Enumerator)enumeratorLazy.getValue()).createCapturer(deviceName, eventsHandler);
        // The cast assumes the enumerator's capturer is a Camera1Capturer; any other type throws
        // ClassCastException.
        Camera1Capturer camera1Capturer = (Camera1Capturer)capturer;
        return new CameraCapturerImpl(camera1Capturer, deviceName);
    }

    @Override
    public final boolean isSupported(Context context) {
        return true;
    }
}
