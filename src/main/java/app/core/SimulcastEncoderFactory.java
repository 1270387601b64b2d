/*
 * Video encoder factory for simulcast: a hardware encoder factory is wrapped once and used both as
 * the primary and, through FallbackEncoderFactory and a second wrapper, as the fallback of
 * WebRTC's SimulcastVideoEncoderFactory; both public methods forward to that factory.
 */
package app.core;

import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.HardwareVideoEncoderFactory;
import livekit.org.webrtc.SimulcastVideoEncoderFactory;
import livekit.org.webrtc.VideoCodecInfo;
import livekit.org.webrtc.VideoEncoder;
import livekit.org.webrtc.VideoEncoderFactory;

public final class SimulcastEncoderFactory implements VideoEncoderFactory {
    public final SimulcastVideoEncoderFactory simulcastFactory;

    public SimulcastEncoderFactory(EglBase.Context context) {
        // These flags enable the Intel VP8 encoder and leave H.264 High Profile off.
        EncoderFactoryWrapper wrapper = new EncoderFactoryWrapper(new HardwareVideoEncoderFactory(context, true, false));
        this.simulcastFactory = new SimulcastVideoEncoderFactory(wrapper, new EncoderFactoryWrapper(new FallbackEncoderFactory(wrapper)));
    }

    @Override // livekit.org.webrtc.VideoEncoderFactory
    public final VideoEncoder createEncoder(VideoCodecInfo videoCodecInfo) {
        return this.simulcastFactory.createEncoder(videoCodecInfo);
    }

    @Override // livekit.org.webrtc.VideoEncoderFactory
    public final VideoCodecInfo[] getSupportedCodecs() {
        return this.simulcastFactory.getSupportedCodecs();
    }
}
