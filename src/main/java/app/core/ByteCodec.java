/*
 * Defines a processing stage that takes input through setInputBuffer, hands results back through
 * getOutputBuffer, and maps an input audio format to an output format in process, which may throw
 * UnsupportedFormatException.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ByteCodec {
    /**
     * Zero-capacity direct buffer in native byte order; as an interface field it is implicitly
     * static and final, so all implementers share one instance.
     */
    static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    java.nio.ByteBuffer getOutputBuffer();

    void setInputBuffer(java.nio.ByteBuffer inputBuffer);

    androidx.media3.common.audio.AudioProcessor.AudioFormat process(androidx.media3.common.audio.AudioProcessor.AudioFormat format) throws app.core.UnsupportedFormatException;

    public abstract void finish();
    public abstract boolean isFinished();
    public abstract void flush();
    public abstract boolean isActive();
    public abstract void reset();
}
