/*
 * Function1 that ignores its argument: id 0 returns the captured SurfaceViewRenderer itself, and
 * any other id wraps it in a new RendererEffect tagged 3.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import org.webrtc.SurfaceViewRenderer;

public final class SurfaceRendererFunction implements Function1 {
    public final byte id;
    public final SurfaceViewRenderer renderer;

    public SurfaceRendererFunction(SurfaceViewRenderer surfaceViewRenderer, byte b) {
        this.id = b;
        this.renderer = surfaceViewRenderer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte stage = id;
        SurfaceViewRenderer surfaceViewRenderer = this.renderer;
        switch (stage) {
            case 0:
                // Every call returns the same renderer instance, while the default branch builds a
                // fresh RendererEffect each time.
                return surfaceViewRenderer;
            default:
                return new RendererEffect(surfaceViewRenderer, (byte) 3);
        }
    }
}
