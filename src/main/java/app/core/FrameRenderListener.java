/*
 * Forwards codec frame-render events to a FrameRenderSink: below API 30 they are queued at the
 * front of its handler, and from API 30 notifyRendered is called directly.
 */
package app.core;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

/**
 * MediaCodec.OnFrameRenderedListener. Below API 30 the render time is posted to the
 * sink's Handler at the front of its queue; on API 30+ the sink is called directly.
 */
public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final FrameRenderSink renderer;
    public final byte mode;

    public FrameRenderListener(CodecOwner owner, FrameRenderSink sink, byte mode) {
        this.mode = mode;
        this.renderer = sink;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long timestampUs, long nanoTime) {
        byte mode = this.mode;
        FrameRenderSink sink = this.renderer;
        switch (mode) {
            case 0:
                {
                    Handler handler = sink.handler;
                    if (AndroidVersion.sdkInt < 30) {
                        // A Message has only two int args, so the 64-bit timestamp is split into
                        // high 32 bits in arg1 and low 32 bits in arg2; 0x100000005 gives arg1 1
                        // and arg2 5, and the receiver must rebuild it as (arg1 << 32) | (arg2 &
                        // 0xFFFFFFFFL).
                        handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (timestampUs >> 32), (int) timestampUs));
                    } else {
                        sink.notifyRendered(timestampUs);
                    }
                    break;
                }
            default:
                {
                    Handler handler = sink.handler;
                    if (AndroidVersion.sdkInt < 30) {
                        handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (timestampUs >> 32), (int) timestampUs));
                    } else {
                        sink.notifyRendered(timestampUs);
                    }
                    break;
                }
        }
    }
}
