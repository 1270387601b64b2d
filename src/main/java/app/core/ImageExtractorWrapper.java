/*
 * Wraps one media3 extractor for a still-image format chosen by a kind byte and forwards the
 * Extractor calls to it. The constructor builds the delegate once: kind 1 gets a
 * SingleSampleExtractor for image/png, kind 2 a JpegExtractor, and kind 0 or any other value a
 * SingleSampleExtractor for image/bmp. sniff, init, read and seek each switch on kind, casting to
 * SingleSampleExtractor for kinds 0 and 1 and calling through the interface otherwise, so every
 * kind reaches the same delegate. Callers follow the Extractor order: sniff, then init, then
 * repeated read with optional seek, and release last.
 */
package app.core;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.jpeg.JpegExtractor;

import java.io.IOException;

public final class ImageExtractorWrapper implements Extractor {
    /**
     * Fixed at construction; besides choosing the delegate, it decides whether release reaches the
     * delegate.
     */
    public final byte kind;
    public final Extractor delegate;

    public ImageExtractorWrapper(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new SingleSampleExtractor(35152, 2, "image/png");
                break;
            case 2:
                this.delegate = new JpegExtractor();
                break;
            default:
                // Kind 0 lands here, as does any value other than 1 or 2, so the bmp extractor is
                // the fallback.
                this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
                break;
        }
    }

    private final void resetFirst() {
    }

    private final void resetSecond() {
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder timestampHolder) throws IOException {
        byte b = this.kind;
        Extractor extractor = this.delegate;
        switch (b) {
            case 0:
                // Kinds 0 and 1 both hold a SingleSampleExtractor, so this cast holds. Kinds above
                // 2 also hold one but reach it through the interface call below.
                return ((SingleSampleExtractor) extractor).read(extractorInput, timestampHolder);
            case 1:
                return ((SingleSampleExtractor) extractor).read(extractorInput, timestampHolder);
            default:
                return extractor.read(extractorInput, timestampHolder);
        }
    }

    @Override
    public final void init(ExtractorOutput trackExtractor) {
        byte b = this.kind;
        Extractor extractor = this.delegate;
        switch (b) {
            case 0:
                ((SingleSampleExtractor) extractor).init(trackExtractor);
                return;
            case 1:
                ((SingleSampleExtractor) extractor).init(trackExtractor);
                return;
            default:
                extractor.init(trackExtractor);
                return;
        }
    }

    @Override
    public final void seek(long j, long j2) {
        byte b = this.kind;
        Extractor extractor = this.delegate;
        switch (b) {
            case 0:
                ((SingleSampleExtractor) extractor).seek(j, j2);
                return;
            case 1:
                ((SingleSampleExtractor) extractor).seek(j, j2);
                return;
            default:
                extractor.seek(j, j2);
                return;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        byte b = this.kind;
        Extractor extractor = this.delegate;
        switch (b) {
            case 0:
                return ((SingleSampleExtractor) extractor).sniff(extractorInput);
            case 1:
                return ((SingleSampleExtractor) extractor).sniff(extractorInput);
            default:
                return extractor.sniff(extractorInput);
        }
    }

    @Override
    public final void release() {
        // Kinds 0 and 1 return without calling delegate.release(); kind 2 and every other value
        // forward the call.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                this.delegate.release();
                break;
        }
    }
}
