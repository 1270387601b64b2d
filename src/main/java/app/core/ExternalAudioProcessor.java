/*
 * Builds a WebRTC ExternalAudioProcessingFactory. It installs an AudioBufferProcessor as both the
 * capture post-processor and the render pre-processor, with both bypass flags turned off. Between
 * these steps the options are replaced with derived copies through copyWith.
 */
package app.core;

import java.util.Objects;

import livekit.org.webrtc.ExternalAudioProcessingFactory;

public final class ExternalAudioProcessor implements AudioProcessingHook {
    public AudioProcessingOptions options;
    public final ExternalAudioProcessingFactory factory;

    public ExternalAudioProcessor(AudioProcessingOptions options) {
        this.options = options;
        factory = new ExternalAudioProcessingFactory();
        // The constructor argument must be non-null. Otherwise NullPointerException is thrown
        // here, before any copy is made.
        Objects.requireNonNull(this.options);
        this.options = AudioProcessingOptions.copyWith(this.options, 14);
        factory.setCapturePostProcessing(new AudioBufferProcessor());
        this.options = AudioProcessingOptions.copyWith(this.options, 13);
        factory.setBypassFlagForCapturePost(false);
        Objects.requireNonNull(this.options);
        this.options = AudioProcessingOptions.copyWith(this.options, 11);
        factory.setRenderPreProcessing(new AudioBufferProcessor());
        this.options = AudioProcessingOptions.copyWith(this.options, 7);
        factory.setBypassFlagForRenderPre(false);
    }
}
