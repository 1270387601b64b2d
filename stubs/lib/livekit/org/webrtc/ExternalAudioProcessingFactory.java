// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

/** Holds the capture post-processing and render pre-processing hooks and their bypass flags. */
public class ExternalAudioProcessingFactory {
    private volatile AudioProcessing capturePostProcessing;
    private volatile AudioProcessing renderPreProcessing;
    private volatile boolean bypassCapturePost;
    private volatile boolean bypassRenderPre;

    public ExternalAudioProcessingFactory() {
    }

    public void setCapturePostProcessing(AudioProcessing processing) {
        this.capturePostProcessing = processing;
    }

    public void setBypassFlagForCapturePost(boolean bypass) {
        this.bypassCapturePost = bypass;
    }

    public void setRenderPreProcessing(AudioProcessing processing) {
        this.renderPreProcessing = processing;
    }

    public void setBypassFlagForRenderPre(boolean bypass) {
        this.bypassRenderPre = bypass;
    }

    /** A processing step the factory runs on audio buffers. */
    public interface AudioProcessing {
        void initialize(int sampleRateHz, int numChannels);

        void reset(int newRate);

        void process(int numBands, int numFrames, java.nio.ByteBuffer buffer);
    }
}
