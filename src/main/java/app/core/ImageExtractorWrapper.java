package app.core;

import java.io.IOException;

/**
 * Picks a delegate by kind and forwards every call to it. Kind 1 gets the PNG format extractor, 2
 * the generic one, and 0 or any other value the BMP one.
 */
public final class ImageExtractorWrapper implements hl1 {
    public final byte kind;
    public final hl1 delegate;

    public ImageExtractorWrapper(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new ImageFormatExtractor(35152, 2, "image/png");
                break;
            case 2:
                this.delegate = new GenericImageExtractor();
                break;
            default:
                this.delegate = new ImageFormatExtractor(16973, 2, "image/bmp");
                break;
        }
    }

    private final void resetFirst() {
    }

    private final void resetSecond() {
    }

    @Override
    public final int e(il1 extractorInput, TimestampHolder timestampHolder) throws IOException {
        byte b = this.kind;
        hl1 extractor = this.delegate;
        // Casting to ImageFormatExtractor for kinds 0 and 1 reaches the same override that the
        // interface call in the default branch would.
        switch (b) {
            case 0:
                return ((ImageFormatExtractor) extractor).e(extractorInput, timestampHolder);
            case 1:
                return ((ImageFormatExtractor) extractor).e(extractorInput, timestampHolder);
            default:
                return extractor.e(extractorInput, timestampHolder);
        }
    }

    @Override
    public final void f(TrackExtractor trackExtractor) {
        byte b = this.kind;
        hl1 extractor = this.delegate;
        switch (b) {
            case 0:
                ((ImageFormatExtractor) extractor).f(trackExtractor);
                return;
            case 1:
                ((ImageFormatExtractor) extractor).f(trackExtractor);
                return;
            default:
                extractor.f(trackExtractor);
                return;
        }
    }

    @Override
    public final void g(long j, long j2) {
        byte b = this.kind;
        hl1 extractor = this.delegate;
        switch (b) {
            case 0:
                ((ImageFormatExtractor) extractor).g(j, j2);
                return;
            case 1:
                ((ImageFormatExtractor) extractor).g(j, j2);
                return;
            default:
                extractor.g(j, j2);
                return;
        }
    }

    @Override
    public final boolean i(il1 extractorInput) {
        byte b = this.kind;
        hl1 extractor = this.delegate;
        switch (b) {
            case 0:
                return ((ImageFormatExtractor) extractor).i(extractorInput);
            case 1:
                return ((ImageFormatExtractor) extractor).i(extractorInput);
            default:
                return extractor.i(extractorInput);
        }
    }

    @Override
    public final void release() {
        // Only kinds other than 0 and 1 forward release. The format extractors built for kinds 0
        // and 1 are never released from here, while a BMP delegate under kind 3 or above is.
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
