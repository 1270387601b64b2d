/*
 * Recognises and unpacks a single still image in one of three container formats for media3, with
 * the format chosen by the kind byte given at construction. sniff peeks at up to the first twelve
 * bytes to test that format's header tags. init, seek and read each pass straight through to a
 * SingleSampleExtractor, which is set up with the matching image MIME type and does the actual
 * extraction. Kind 0 pairs the AVIF brand check with image/avif, 1 pairs the HEIC brand with
 * image/heif, and 2 pairs the WebP tags with image/webp.
 */
package app.core;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

public final class ImageFormatExtractor2 implements Extractor {
    /**
     * Read again in every Extractor call to pick a branch.
     */
    public final byte kind;
    public final ByteArrayHolder buffer;
    public final SingleSampleExtractor extractor;

    /**
     * Every branch allocates a four-byte buffer, which holds one tag, and picks the MIME type. For
     * example, new ImageFormatExtractor2((byte) 1) yields a delegate for image/heif.
     */
    public ImageFormatExtractor2(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.buffer = new ByteArrayHolder(4);
                this.extractor = new SingleSampleExtractor(-1, -1, "image/heif");
                return;
            case 2:
                this.buffer = new ByteArrayHolder(4);
                this.extractor = new SingleSampleExtractor(-1, -1, "image/webp");
                return;
            default:
                this.buffer = new ByteArrayHolder(4);
                this.extractor = new SingleSampleExtractor(-1, -1, "image/avif");
                return;
        }
    }

    private final void prepare() {
    }

    private final void reset() {
    }

    private final void finish() {
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        byte kind = this.kind;
        SingleSampleExtractor extractor = this.extractor;
        // Every branch hands the output to the same delegate, so behaviour here does not depend on
        // kind.
        switch (kind) {
            case 0:
                extractor.init(extractorOutput);
                break;
            case 1:
                extractor.init(extractorOutput);
                break;
            default:
                extractor.init(extractorOutput);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        byte kind = this.kind;
        SingleSampleExtractor extractor = this.extractor;
        // Seeking is left entirely to the delegate, which applies to every kind.
        switch (kind) {
            case 0:
                extractor.seek(position, timeUs);
                break;
            case 1:
                extractor.seek(position, timeUs);
                break;
            default:
                extractor.seek(position, timeUs);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        byte kind = this.kind;
        ByteArrayHolder buffer = this.buffer;
        boolean found;
        switch (kind) {
            case 0:
                {
                    // Skip the box size, expect "ftyp" followed by the "avif" brand.
                    DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
                    // With allowEndOfInput false, input shorter than the peeked bytes raises an
                    // EOFException instead of returning false.
                    peekInput.advancePeekPosition(4, false);
                    buffer.reset(4);
                    peekInput.peekFully(buffer.data, 0, 4, false);
                    // Each tag is read back from buffer.data as one unsigned value and compared
                    // with a fixed constant.
                    if (buffer.readUnsignedInt() != 1718909296L) {
                        break;
                    } else {
                        buffer.reset(4);
                        peekInput.peekFully(buffer.data, 0, 4, false);
                        if (buffer.readUnsignedInt() != 1635150182L) {
                            break;
                        } else {
                            found = true;
                            return found;
                        }
                    }
                }
            case 1:
                {
                    // Skip the box size, expect "ftyp" followed by the "heic" brand.
                    DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
                    peekInput.advancePeekPosition(4, false);
                    buffer.reset(4);
                    peekInput.peekFully(buffer.data, 0, 4, false);
                    if (buffer.readUnsignedInt() != 1718909296L) {
                        break;
                    } else {
                        buffer.reset(4);
                        peekInput.peekFully(buffer.data, 0, 4, false);
                        if (buffer.readUnsignedInt() != 1751476579L) {
                            break;
                        } else {
                            found = true;
                            return found;
                        }
                    }
                }
            default:
                {
                    // Expect "RIFF", skip the chunk size, then expect "WEBP".
                    buffer.reset(4);
                    DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
                    peekInput.peekFully(buffer.data, 0, 4, false);
                    // The four size bytes are skipped only after the first tag matches, so a file
                    // without it costs a single four-byte peek.
                    if (buffer.readUnsignedInt() != 1380533830L) {
                        break;
                    } else {
                        peekInput.advancePeekPosition(4, false);
                        buffer.reset(4);
                        peekInput.peekFully(buffer.data, 0, 4, false);
                        if (buffer.readUnsignedInt() != 1464156752L) {
                            break;
                        } else {
                            found = true;
                            return found;
                        }
                    }
                }
        }

        // Reached through any break, which leaves the whole switch, so a failed check never falls
        // into another kind's test.
        found = false;
        return found;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        byte kind = this.kind;
        SingleSampleExtractor extractor = this.extractor;
        int result;
        switch (kind) {
            case 0:
                // The delegate's result code is returned unchanged to the caller.
                result = extractor.read(input, seekPosition);
                break;
            case 1:
                result = extractor.read(input, seekPosition);
                break;
            default:
                result = extractor.read(input, seekPosition);
        }

        return result;
    }

    @Override
    public final void release() {
    }
}
