/*
 * Runnable that hands a stored native handle to a static MediaSource.a call; kind 0 selects the
 * org.webrtc class and every other kind value the livekit.org.webrtc one.
 */
package app.core;

import org.webrtc.MediaSource;

public final class MediaSourceDisposer implements Runnable {
    public final byte kind;
    public final long handle;

    public MediaSourceDisposer(long handle, byte kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaSource.a(this.handle);
                return;
            default:
                livekit.org.webrtc.MediaSource.a(this.handle);
                return;
        }
    }
}
