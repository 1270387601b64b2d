package app.core;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;

/**
 * Decides when VideoSinkManager releases each frame. firstFrameState counts down from 3 (a frame
 * has been rendered) to 0; a lower value means the next frame is shown at once.
 */
public final class Syncer {
    public Clock clock = Clock.DEFAULT;
    public int firstFrameState;
    public long lastRenderRealtimeUs;

    /** Lowers firstFrameState to state; a higher state leaves it as it is. */
    public void updateState(int state) {
        this.firstFrameState = Math.min(this.firstFrameState, state);
    }

    /**
     * The action for the frame at presentationTimeUs: 0 release at once, 1 release on time, 2 drop
     * (too late), 5 keep it for a later call (too early). positionUs was read at elapsedRealtimeUs.
     */
    public int getFrameAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long streamOffsetUs, boolean isLastFrame, VideoFrameReleaseControl.FrameReleaseInfo releaseInfo) {
        if (this.firstFrameState != 3) {
            return 0;
        }
        long elapsedSinceUs = Util.msToUs(this.clock.elapsedRealtime()) - elapsedRealtimeUs;
        long earlyUs = presentationTimeUs - positionUs - elapsedSinceUs;
        if (earlyUs < -30000 && !isLastFrame) {
            return 2;
        }
        if (earlyUs > 50000) {
            return 5;
        }
        return 1;
    }
}
