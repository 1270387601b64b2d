/*
 * Base for audio processors. process() records the input format and asks onConfigure for an output
 * format. replaceOutputBuffer fills outputBuffer, and getOutputBuffer hands it out. flush drops
 * pending output and the ended flag, then calls onFlush. reset also clears the buffer and every
 * format before calling onReset. Subclasses hook in through onConfigure, onFlush,
 * onQueueEndOfStream and onReset.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;

/**
 * Output is handed out once through getOutputBuffer. Format changes from process() are copied into the
 * pending fields only on flush.
 */
public abstract class BaseAudioProcessor implements ByteCodec {
    /**
     * Set by finish and cleared by flush; isFinished also needs the output to have been taken.
     */
    public boolean ended;
    /**
     * Backing storage reused by replaceOutputBuffer, so a new buffer is allocated only when a
     * larger size is requested.
     */
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;

    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = ByteCodec.EMPTY_BUFFER;
        this.outputBuffer = byteBuffer;
        this.buffer = byteBuffer;
        this.inputAudioFormat = AudioFormat.NOT_SET;
        this.outputAudioFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
    }

    @Override
    public ByteBuffer getOutputBuffer() {
        // Hands the pending buffer out once; a second call with no new output returns
        // EMPTY_BUFFER.
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = ByteCodec.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final AudioFormat process(AudioFormat frameBuffer) throws UnsupportedFormatException {
        this.inputAudioFormat = frameBuffer;
        this.outputAudioFormat = onConfigure(frameBuffer);
        // When onConfigure returns NOT_SET the processor is inactive, and the caller also gets
        // NOT_SET.
        return isActive() ? this.outputAudioFormat : AudioFormat.NOT_SET;
    }

    @Override
    public final void finish() {
        this.ended = true;
        onQueueEndOfStream();
    }

    @Override
    public boolean isFinished() {
        // Identity check: only the EMPTY_BUFFER instance counts as drained, so an empty buffer
        // that has not been taken still reads as unfinished.
        return this.ended && this.outputBuffer == ByteCodec.EMPTY_BUFFER;
    }

    @Override
    public final void reset() {
        // flush runs first, so onFlush sees the formats before they are cleared below.
        flush();
        this.buffer = ByteCodec.EMPTY_BUFFER;
        AudioFormat outputAudioFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = outputAudioFormat;
        this.outputAudioFormat = outputAudioFormat;
        this.pendingInputFormat = outputAudioFormat;
        this.pendingOutputFormat = outputAudioFormat;
        onReset();
    }

    public final ByteBuffer replaceOutputBuffer(int numberOfBytes) {
        // With capacity 4096, a request for 1024 reuses the buffer after clear(). A request for
        // 8192 allocates a new direct buffer of exactly 8192 bytes in native byte order.
        if (this.buffer.capacity() < numberOfBytes) {
            this.buffer = ByteBuffer.allocateDirect(numberOfBytes).order(ByteOrder.nativeOrder());
        } else {
            this.buffer.clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormat.NOT_SET;
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public AudioFormat onConfigure(AudioFormat frameBuffer) throws UnsupportedFormatException {
        // By default only encoding 2 is accepted and any other encoding throws; a sample rate of
        // -1 gives NOT_SET and leaves the processor inactive.
        if (frameBuffer.encoding != 2) {
            throw new UnsupportedFormatException(frameBuffer);
        }
        if (frameBuffer.sampleRate == -1) {
            return AudioFormat.NOT_SET;
        }
        return frameBuffer;
    }

    public void onReset() {
    }

    @Override
    public final void flush() {
        this.outputBuffer = ByteCodec.EMPTY_BUFFER;
        this.ended = false;
        this.pendingInputFormat = this.inputAudioFormat;
        this.pendingOutputFormat = this.outputAudioFormat;
        onFlush();
    }
}
