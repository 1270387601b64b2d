/*
 * Converts PCM audio in seven other sample layouts into two bytes per sample, as a media3 audio
 * processor. onConfigure accepts only those layouts plus encoding 2. queueInput first sizes the
 * output from the input byte count, then copies or reshapes each sample into it. Both switches in
 * queueInput must list the same encodings, since the size computed by the first must match what
 * the second writes.
 */
package app.core;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmConverter extends BaseAudioProcessor {
    @Override // androidx.media3.common.audio.BaseAudioProcessor
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Output size follows the bytes per input sample. One-byte samples double (100 bytes
        // become 200), four-byte samples halve (400 become 200), three-byte samples keep two
        // thirds (300 become 200), and two-byte samples keep their size.
        int i = limit - position;
        switch (this.inputAudioFormat.encoding) {
            case 3:
                i *= 2;
                break;
            case 4:
            case 22:
            case 1610612736:
                i /= 2;
                break;
            case 21:
            case 1342177280:
                i = (i / 3) * 2;
                break;
            case 268435456:
                break;
            default:
                throw new IllegalStateException();
        }
        ByteBuffer replaceOutputBuffer = replaceOutputBuffer(i);
        switch (this.inputAudioFormat.encoding) {
            case 3:
                while (position < limit) {
                    replaceOutputBuffer.put((byte) 0);
                    // Writes a zero low byte, then the unsigned byte minus 128 as the high byte:
                    // input 128 gives 0, 255 gives 127 and 0 gives -128.
                    replaceOutputBuffer.put((byte) ((byteBuffer.get(position) & 255) - 128));
                    position++;
                }
                break;
            case 4:
                while (position < limit) {
                    // The float is clamped to -1..1, scaled by 32767 and truncated toward zero, so
                    // 0.5 gives 16383 and 2.0 gives 32767; the result is written low byte first.
                    short f = (short) (AndroidVersion.clamp(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    replaceOutputBuffer.put((byte) (f & 255));
                    replaceOutputBuffer.put((byte) ((f >> 8) & 255));
                    position += 4;
                }
                break;
            case 21:
                while (position < limit) {
                    // Drops byte 0 of each three-byte sample and keeps bytes 1 and 2 in order.
                    replaceOutputBuffer.put(byteBuffer.get(position + 1));
                    replaceOutputBuffer.put(byteBuffer.get(position + 2));
                    position += 3;
                }
                break;
            case 22:
                while (position < limit) {
                    // Keeps only bytes 2 and 3 of each four-byte sample.
                    replaceOutputBuffer.put(byteBuffer.get(position + 2));
                    replaceOutputBuffer.put(byteBuffer.get(position + 3));
                    position += 4;
                }
                break;
            case 268435456:
                while (position < limit) {
                    // This case and the two after it write byte 1 before byte 0, reversing the
                    // first two bytes of each sample and dropping any bytes after them.
                    replaceOutputBuffer.put(byteBuffer.get(position + 1));
                    replaceOutputBuffer.put(byteBuffer.get(position));
                    position += 2;
                }
                break;
            case 1342177280:
                while (position < limit) {
                    replaceOutputBuffer.put(byteBuffer.get(position + 1));
                    replaceOutputBuffer.put(byteBuffer.get(position));
                    position += 3;
                }
                break;
            case 1610612736:
                while (position < limit) {
                    replaceOutputBuffer.put(byteBuffer.get(position + 1));
                    replaceOutputBuffer.put(byteBuffer.get(position));
                    position += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) replaceOutputBuffer).flip();
    }

    @Override // androidx.media3.common.audio.BaseAudioProcessor
    public final AudioFormat onConfigure(AudioFormat inputFormat) throws UnhandledAudioFormatException {
        int i = inputFormat.encoding;
        // Encoding 2 already has the output form, so it gets AudioFormat.NOT_SET. The other seven
        // become encoding 2 at the same rate and channel count.
        if (i != 3 && i != 2 && i != 268435456 && i != 21 && i != 1342177280 && i != 22 && i != 1610612736 && i != 4) {
            throw new UnhandledAudioFormatException(inputFormat);
        } else if (i != 2) {
            return new AudioFormat(inputFormat.sampleRate, inputFormat.channelCount, 2);
        } else {
            return AudioFormat.NOT_SET;
        }
    }
}
