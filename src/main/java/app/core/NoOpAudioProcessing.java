/*
 * Audio processing hook for WebRTC's external processing factory. Its initialize, process and
 * reset do nothing, so buffers handed to process are left unmodified.
 */
package app.core;

import java.nio.ByteBuffer;

import livekit.org.webrtc.ExternalAudioProcessingFactory;

public final class NoOpAudioProcessing implements ExternalAudioProcessingFactory.AudioProcessing {
    @Override
    public final void initialize(int i, int i2) {
    }

    @Override
    public final void process(int i, int i2, ByteBuffer audioBuffer) {
    }

    @Override
    public final void reset(int i) {
    }
}
