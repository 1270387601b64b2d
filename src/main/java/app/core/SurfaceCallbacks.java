/*
 * Connects both Android surface sources, TextureView and a SurfaceHolder, to one ActiveSession.
 * The session gets the surface when it is created, loses it when it is destroyed, and hears about
 * every size change. On destruction both paths report a 0 by 0 size. The holder path sets or
 * clears the surface only while the session's surfaceReady flag is true; the texture path does so
 * every time.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final ActiveSession owner;

    public SurfaceCallbacks(ActiveSession activeSession) {
        this.owner = activeSession;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The texture path wraps the SurfaceTexture in a new Surface itself, and it keeps that
        // Surface in the session's surface field as well as passing it to setSurface.
        Surface surface = new Surface(surfaceTexture);
        ActiveSession activeSession = this.owner;
        activeSession.setSurface(surface);
        activeSession.surface = surface;
        activeSession.updateSize(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        ActiveSession activeSession = this.owner;
        activeSession.setSurface(null);
        activeSession.updateSize(0, 0);
        // Returning true lets TextureView release the SurfaceTexture itself; the session's surface
        // was already cleared above.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.owner.updateSize(width, height);
    }

    /**
     * Per-frame texture updates need no handling here.
     */
    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.owner.updateSize(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        ActiveSession activeSession = this.owner;
        if (activeSession.surfaceReady) {
            activeSession.setSurface(surfaceHolder.getSurface());
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        ActiveSession activeSession = this.owner;
        if (activeSession.surfaceReady) {
            activeSession.setSurface(null);
        }
        // The size reset runs even when surfaceReady is false, so after destruction the session
        // always sees 0 by 0.
        activeSession.updateSize(0, 0);
    }
}
