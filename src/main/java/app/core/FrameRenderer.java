package app.core;

import android.content.Context;
import androidx.media3.exoplayer.video.VideoSink;
import java.util.concurrent.Executor;

/**
 * A sink of VideoSinkManager: the listener its events go to and the executor they run on. Until a
 * listener is set, events go to VideoSink.Listener.NO_OP through an executor that drops them.
 */
public final class FrameRenderer {
    public VideoSink.Listener listener;
    public Executor executor;

    public FrameRenderer(VideoSinkManager owner, Context context) {
        this.listener = VideoSink.Listener.NO_OP;
        this.executor = VideoSinkManager.DEFAULT_FACTORY;
    }
}
