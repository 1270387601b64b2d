package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import org.webrtc.SurfaceViewRenderer;

/**
 * Ends SurfaceRendererFunction's renderer effect when it leaves the composition: the renderer is
 * released. kind only tells the call sites apart.
 */
public final class RendererEffect implements DisposableEffectResult {
    public final SurfaceViewRenderer renderer;
    public final byte kind;

    public RendererEffect(SurfaceViewRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.renderer.release();
    }
}
