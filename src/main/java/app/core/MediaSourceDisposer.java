package app.core;

import org.webrtc.JniCommon;

public final class MediaSourceDisposer implements Runnable {
    public final byte kind;
    public final long handle;

    public MediaSourceDisposer(long handle, byte kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 releases the source's native reference through org.webrtc, any other kind through the livekit copy.
        switch (this.kind) {
            case 0:
                JniCommon.nativeReleaseRef(this.handle);
                return;
            default:
                livekit.org.webrtc.JniCommon.nativeReleaseRef(this.handle);
                return;
        }
    }
}
