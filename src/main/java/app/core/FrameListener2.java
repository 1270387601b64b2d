/*
 * Moves SurfaceTexture frame updates onto a given Handler. Each frame-available callback posts
 * this object, and run then latches the current image with updateTexImage on the handler's thread
 * rather than the callback's thread.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameListener2 implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    // EGL config attributes as key/value pairs, ending with EGL_NONE (12344).
    public static final int[] configAttribs = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    /**
     * Assigned from outside; while it is null, run does nothing.
     */
    public SurfaceTexture surfaceTexture;
    public final int[] textureIds;
    public final Handler handler;
    public EGLDisplay display;
    public EGLSurface surface;
    public EGLContext context;

    public FrameListener2(Handler handler) {
        this.handler = handler;
        this.textureIds = new int[1];
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Each callback queues its own post, so several quick frames give several runs. Each run
        // latches whatever image is current when it runs.
        this.handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException unused) {
            }
        }
    }
}
