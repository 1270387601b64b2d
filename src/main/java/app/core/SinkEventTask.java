package app.core;

import androidx.media3.exoplayer.video.VideoSink;

/** Tells a sink's listener that a frame was dropped (kind 0) or the first frame rendered (kind 1). */
public final class SinkEventTask implements Runnable {
    public final FrameRenderer sink;
    public final VideoSink.Listener listener;
    public final byte kind;

    public SinkEventTask(FrameRenderer sink, VideoSink.Listener listener, byte kind) {
        this.sink = sink;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.listener.onFirstFrameRendered();
        } else {
            this.listener.onFrameDropped();
        }
    }
}
