/*
 * A decoder input buffer that adds a mutable long position; the constructor passes its int
 * straight to DecoderInputBuffer.
 */
package app.core;

public class PositionedBuffer extends DecoderInputBuffer {
    public long position;

    public PositionedBuffer(int i) {
        super(i);
    }
}
