package app.core;

import livekit.org.webrtc.ExternalAudioProcessingFactory;

/**
 * An audio buffer processing step attached to the call's capture and render paths; it leaves
 * the buffers as they are.
 */
public final class AudioBufferProcessor implements ExternalAudioProcessingFactory.AudioProcessing {
}
