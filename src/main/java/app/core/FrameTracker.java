package app.core;

import androidx.media3.common.C;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.LongArrayQueue;
import androidx.media3.common.util.TimedValueQueue;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;

/**
 * The frames VideoSinkManager has queued for rendering: their presentation times, and the stream
 * offsets and video sizes that take effect from a given time on. ownerRef holds the manager.
 */
public final class FrameTracker {
    public final Adapter ownerRef;
    public final Syncer syncer;
    public final LongArrayQueue presentationTimes;
    public final TimedValueQueue<Long> streamOffsets;
    public final TimedValueQueue<VideoSize> videoSizes;
    public final VideoFrameReleaseControl.FrameReleaseInfo releaseInfo;
    public long streamOffset;
    public long lastPresentationTime;
    public VideoSize reportedSize;

    public FrameTracker(Adapter ownerRef, Syncer syncer) {
        this.ownerRef = ownerRef;
        this.syncer = syncer;
        this.presentationTimes = new LongArrayQueue();
        this.streamOffsets = new TimedValueQueue<>();
        this.videoSizes = new TimedValueQueue<>();
        this.releaseInfo = new VideoFrameReleaseControl.FrameReleaseInfo();
        this.lastPresentationTime = C.TIME_UNSET;
        this.reportedSize = VideoSize.UNKNOWN;
    }

    /**
     * Drops the queued frames. The latest stream offset and video size stay queued from time 0, so
     * the next frame still uses them.
     */
    public void release() {
        this.presentationTimes.clear();
        this.lastPresentationTime = C.TIME_UNSET;
        if (this.streamOffsets.size() > 0) {
            Long offset = latest(this.streamOffsets);
            this.streamOffsets.add(0, offset);
        }
        if (this.videoSizes.size() > 0) {
            VideoSize size = latest(this.videoSizes);
            this.videoSizes.add(0, size);
        }
    }

    private static <T> T latest(TimedValueQueue<T> queue) {
        T value = queue.pollFirst();
        while (queue.size() > 0) {
            value = queue.pollFirst();
        }
        return value;
    }
}
