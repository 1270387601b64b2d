package app.core;

import livekit.org.webrtc.ExternalAudioProcessingFactory;

/**
 * An audio buffer processing step attached to the call's capture and render paths; it leaves
 * the buffers as they are.
 */
public final class AudioBufferProcessor implements ExternalAudioProcessingFactory.AudioProcessing {
    @Override
    public void initialize(int sampleRateHz, int numChannels) {
    }

    @Override
    public void reset(int newRate) {
    }

    @Override
    public void process(int numBands, int numFrames, java.nio.ByteBuffer buffer) {
    }
}
