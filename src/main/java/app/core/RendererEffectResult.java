package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Undoes TypedLambda kind 20 when the effect leaves the composition: a video track takes the
 * renderer off its sinks; any other track object is left alone. kind only tells the call sites apart.
 */
public final class RendererEffectResult implements DisposableEffectResult {
    public final Object track;
    public final SurfaceViewRenderer renderer;
    public final byte kind;

    public RendererEffectResult(Object track, SurfaceViewRenderer renderer, byte kind) {
        this.track = track;
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        if (this.track instanceof VideoTrack) {
            ((VideoTrack) this.track).removeSink(this.renderer);
        }
    }
}
