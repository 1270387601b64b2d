/*
 * A Runnable that calls one of four static SurfaceTextureHelper methods on the stored helper. The
 * action byte picks the method. Values 0 to 2 map to the first three, and any other value goes to
 * the last.
 */
package app.core;

import livekit.org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    public final byte action;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureTask(SurfaceTextureHelper helper, byte action) {
        this.action = action;
        this.helper = helper;
    }

    @Override
    public final void run() {
        byte action = this.action;
        SurfaceTextureHelper helper = this.helper;
        switch (action) {
            case 0:
                SurfaceTextureHelper.f(helper);
                return;
            case 1:
                SurfaceTextureHelper.e(helper);
                return;
            case 2:
                SurfaceTextureHelper.b(helper);
                return;
            // Reached by every action other than 0, 1 and 2, including negatives.
            default:
                SurfaceTextureHelper.g(helper);
                return;
        }
    }
}
