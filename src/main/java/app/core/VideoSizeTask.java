package app.core;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoSink;

/** Tells a sink's listener the new video size, on the sink's executor. */
public final class VideoSizeTask implements Runnable {
    public final FrameRenderer sink;
    public final VideoSink.Listener listener;
    public final VideoSize size;

    public VideoSizeTask(FrameRenderer sink, VideoSink.Listener listener, VideoSize size) {
        this.sink = sink;
        this.listener = listener;
        this.size = size;
    }

    @Override
    public final void run() {
        this.listener.onVideoSizeChanged(this.size);
    }
}
