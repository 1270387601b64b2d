/*
 * Closeable wrapper that stops a surface texture helper from listening and then disposes of it, at
 * most once per holder.
 */
package app.core;

import java.io.Closeable;

import livekit.org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureHolder implements Closeable {

    public final SurfaceTextureHelper helper;
    public boolean closed;

    public SurfaceTextureHolder(SurfaceTextureHelper surfaceTextureHelper) {
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void close() {
        // The flag is set before teardown, so a later close on this holder skips the stop and
        // dispose calls.
        if (!this.closed) {
            this.closed = true;
            SurfaceTextureHelper surfaceTextureHelper = this.helper;
            surfaceTextureHelper.stopListening();
            surfaceTextureHelper.dispose();
        }
    }
}
