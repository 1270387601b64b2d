/*
 * Drives output of processed video frames. renderFrame takes the oldest queued presentation time
 * from the frame tracker and asks the syncer what to do with it. It then releases the frame to the
 * video graph output, drops it, or leaves it queued. On the way it adopts stream offset changes,
 * rebuilds a raw-video output format when the frame size changes, and posts size, first-frame and
 * drop events to every registered renderer on that renderer's own executor. The constructor takes
 * context, clock, syncer and graph factory from one settings object and registers the default
 * renderer as a listener.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;
import androidx.media3.common.Format;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.VideoGraph;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoSink;

import java.util.concurrent.CopyOnWriteArraySet;

public final class VideoSinkManager {
    public static final ExecutorDispatcher2 DEFAULT_FACTORY = new ExecutorDispatcher2((byte) 1);
    public final androidx.media3.common.util.Clock clock;
    /**
     * Raw-video format built from the last reported size, null until a size is reported.
     */
    public Format computedOutputFormat;
    public final VideoGraph.Factory defaultRenderSettings;
    public final FrameRenderer defaultVideoSink;
    public final FrameTracker frameTracker;
    public FrameRenderListener2 frameRenderListener;
    public VideoGraph outputTarget;
    /**
     * Copy-on-write, so the loops that post events iterate over a stable snapshot.
     */
    public final CopyOnWriteArraySet listeners;
    /**
     * Only checked for null here, to gate the first-frame event.
     */
    public Pair pendingSurfaceAndSize;
    public final Syncer syncer;
    public byte renderMode;
    /**
     * Any non-zero value makes renderFrame do nothing.
     */
    public int closed;

    public VideoSinkManager(ServiceStopper serviceStopper) {
        Context context = (Context) serviceStopper.context;
        FrameRenderer frameRenderer = new FrameRenderer(this, context);
        this.defaultVideoSink = frameRenderer;
        this.clock = (androidx.media3.common.util.Clock) serviceStopper.clock;
        Syncer syncer = (Syncer) serviceStopper.syncer;
        this.syncer = syncer;
        // The syncer gets this manager's clock before the tracker wraps it.
        syncer.clock = this.clock;
        this.frameTracker = new FrameTracker(new Adapter(this, (byte) 11), syncer);
        VideoGraph.Factory config = (VideoGraph.Factory) serviceStopper.renderSettings;
        CoroutineLauncher.checkNotNull(config);
        this.defaultRenderSettings = config;
        this.listeners = new CopyOnWriteArraySet<>();
        this.renderMode = (byte) 0;
        // The default renderer is registered at once, so every event posted below reaches it.
        this.listeners.add(frameRenderer);
    }

    public final void renderFrame(long j, long j2) {
        if (this.closed == 0) {
            FrameTracker frameTracker = this.frameTracker;
            VideoSinkManager owner = (VideoSinkManager) frameTracker.ownerRef.value;
            Syncer syncer = frameTracker.syncer;
            androidx.media3.common.util.LongArrayQueue presentationTimes = frameTracker.presentationTimes;
            int size = presentationTimes.size();
            if (size != 0) {
                if (size != 0) {
                    long presentationTime = presentationTimes.element();
                    // A stream offset recorded for this time that differs from the current one is
                    // adopted, and the syncer is told with state 2 before the frame is judged.
                    Long streamOffset = (Long) frameTracker.streamOffsets.pollFloor(presentationTime);
                    if (streamOffset != null && streamOffset.longValue() != frameTracker.streamOffset) {
                        frameTracker.streamOffset = streamOffset;
                        syncer.updateState(2);
                    }
                    // j and j2 are passed on unchanged, and releaseInfo's release time is read at
                    // the end when the frame is scheduled rather than released at once.
                    int frameAction = frameTracker.syncer.getFrameAction(presentationTime, j, j2, frameTracker.streamOffset, false, frameTracker.releaseInfo);
                    // Actions 0 and 1 render: the time is dequeued, and any new known size is
                    // reported before release.
                    if (frameAction == 0 || frameAction == 1) {
                        frameTracker.lastPresentationTime = presentationTime;
                        long framePresentationTime = presentationTimes.remove();
                        VideoSize settings2 = (VideoSize) frameTracker.videoSizes.pollFloor(framePresentationTime);
                        // A size is reported only when known and different from the last one, so a
                        // repeated size sends no event.
                        if (settings2 != null && !settings2.equals(VideoSize.UNKNOWN) && !settings2.equals(frameTracker.reportedSize)) {
                            frameTracker.reportedSize = settings2;
                            VideoFormatConfig formatConfig = new VideoFormatConfig();
                            // Width and height are stored in the config's roleFlags and
                            // selectionFlags fields.
                            formatConfig.roleFlags = settings2.width;
                            formatConfig.selectionFlags = settings2.height;
                            formatConfig.sampleMime = androidx.media3.common.MimeTypes.normalizeMimeType("video/raw");
                            owner.computedOutputFormat = formatConfig.build();
                            for (FrameRenderer frameRenderer : (CopyOnWriteArraySet<FrameRenderer>) owner.listeners) {
                                VideoSink.Listener listener = frameRenderer.listener;
                                frameRenderer.executor.execute(new VideoSizeTask(frameRenderer, listener, settings2));
                            }
                        }
                        // State 3 means a frame has already been rendered
                        boolean firstFrame = syncer.firstFrameState != 3;
                        syncer.firstFrameState = 3;
                        syncer.lastRenderRealtimeUs = androidx.media3.common.util.Util.msToUs(SystemClock.elapsedRealtime());
                        // The first-frame event goes out only on the first render and only when a
                        // surface is pending.
                        if (firstFrame && owner.pendingSurfaceAndSize != null) {
                            for (FrameRenderer frameRenderer2 : (CopyOnWriteArraySet<FrameRenderer>) owner.listeners) {
                                VideoSink.Listener listener = frameRenderer2.listener;
                                frameRenderer2.executor.execute(new SinkEventTask(frameRenderer2, listener, (byte) 1));
                            }
                        }
                        if (owner.frameRenderListener != null) {
                            Format format = owner.computedOutputFormat;
                            // A format built from a blank config is passed when no size has been
                            // reported yet.
                            if (format == null) {
                                VideoFormatConfig formatConfig = new VideoFormatConfig();
                                format = formatConfig.build();
                            }
                            FrameRenderListener2 frameRenderListener = owner.frameRenderListener;
                            frameRenderListener.onFrameAboutToRender(framePresentationTime, System.nanoTime(), format, null);
                        }
                        // Released now for action 0, else at the time the syncer gave.
                        CoroutineLauncher.checkNotNull(owner.outputTarget).renderOutputFrame(frameAction == 0 ? System.nanoTime() : frameTracker.releaseInfo.getReleaseTimeNs());
                        return;
                    }
                    // Actions 2 to 4 drop the frame: it is dequeued, listeners are told, and the
                    // graph discards the output.
                    if (frameAction == 2 || frameAction == 3 || frameAction == 4) {
                        frameTracker.lastPresentationTime = presentationTime;
                        presentationTimes.remove();
                        for (FrameRenderer frameRenderer : (CopyOnWriteArraySet<FrameRenderer>) owner.listeners) {
                            VideoSink.Listener listener = frameRenderer.listener;
                            frameRenderer.executor.execute(new SinkEventTask(frameRenderer, listener, (byte) 0));
                        }
                        CoroutineLauncher.checkNotNull(owner.outputTarget).renderOutputFrame(VideoFrameProcessor.DROP_OUTPUT_FRAME);
                        return;
                    }
                    // Action 5 leaves the frame queued for a later call, and any other value is
                    // reported as a failure.
                    if (frameAction != 5) {
                        ErrorReporter2.fail(String.valueOf(frameAction));
                        return;
                    }
                } else {
                    ErrorReporter2.reportEmpty();
                }
            }
        }
    }
}
