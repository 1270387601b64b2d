package app.core;

import org.webrtc.SurfaceViewRenderer;

public final class SurfaceRendererFunction implements Callback {
    public final byte id;
    public final SurfaceViewRenderer renderer;

    public SurfaceRendererFunction(SurfaceViewRenderer surfaceViewRenderer, byte b) {
        this.id = b;
        this.renderer = surfaceViewRenderer;
    }

    @Override // app.core.Callback
    public final Object invoke(Object obj) {
        byte stage = id;
        SurfaceViewRenderer surfaceViewRenderer = this.renderer;
        switch (stage) {
            case 0:
                return surfaceViewRenderer;
            default:
                return new RendererEffect(surfaceViewRenderer, (byte) 3);
        }
    }
}
