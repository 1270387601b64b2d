/*
 * Picks a WebRTC video decoder by codec name: names in preferredCodecs are built by a
 * SoftwareVideoDecoderFactory, and all others by a WrappedVideoDecoderFactory made from the given
 * EGL context. Both factories are created once in the constructor and reused for every request.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.SoftwareVideoDecoderFactory;
import livekit.org.webrtc.VideoCodecInfo;
import livekit.org.webrtc.VideoDecoder;
import livekit.org.webrtc.VideoDecoderFactory;
import livekit.org.webrtc.WrappedVideoDecoderFactory;

public final class SoftwareFallbackDecoderFactory implements VideoDecoderFactory {
    public final SoftwareVideoDecoderFactory preferredDecoderFactory;
    // Codecs listed here are decoded in software; all others go to the wrapped factory.
    public final List<String> preferredCodecs = Collections.singletonList("VP9");
    public final WrappedVideoDecoderFactory mainDecoderFactory;

    public SoftwareFallbackDecoderFactory(EglBase.Context eglContext) {
        this.preferredDecoderFactory = new SoftwareVideoDecoderFactory();
        this.mainDecoderFactory = new WrappedVideoDecoderFactory(eglContext);
    }

    @Override
    public VideoDecoder createDecoder(VideoCodecInfo codec) {
        // Example: a codec named "VP9" gets the software factory, while "H264" fails contains and
        // goes to the wrapped one; names are matched exactly by equals.
        if (this.preferredCodecs.isEmpty() || !this.preferredCodecs.contains(codec.name)) {
            return this.mainDecoderFactory.createDecoder(codec);
        }
        return this.preferredDecoderFactory.createDecoder(codec);
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        // Reports the wrapped factory's list alone, even though some codecs are decoded in
        // software.
        return this.mainDecoderFactory.getSupportedCodecs();
    }
}
