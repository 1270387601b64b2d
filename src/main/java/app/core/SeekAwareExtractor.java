/*
 * Wraps another Extractor and passes reading, sniffing and release straight through, changing only
 * two steps. init hands the inner extractor a SubtitleTranscodingExtractorOutput built around the
 * given output and the stored CompositeFactory. seek resets that wrapper's subtitle parsers before
 * delegating, so init must run before seek for the reset to happen.
 */
package app.core;

import android.util.SparseArray;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.text.SubtitleTranscodingExtractorOutput;

import java.io.IOException;

public final class SeekAwareExtractor implements Extractor {
    public SubtitleTranscodingExtractorOutput pipeller;
    public final Extractor extractor;
    public final CompositeFactory timestampAdjuster;

    public SeekAwareExtractor(Extractor extractor, CompositeFactory timestampAdjuster) {
        this.extractor = extractor;
        this.timestampAdjuster = timestampAdjuster;
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this.extractor;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder holder) throws IOException {
        return this.extractor.read(input, holder);
    }

    @Override
    public final void init(ExtractorOutput output) {
        // The wrapper is kept in a field because seek needs it later; the inner extractor is
        // initialised with the wrapper, not the raw output.
        SubtitleTranscodingExtractorOutput wrapped = this.pipeller = new SubtitleTranscodingExtractorOutput(output, this.timestampAdjuster);
        this.extractor.init(wrapped);
    }

    @Override
    public final void seek(long position, long timeUs) {
        SubtitleTranscodingExtractorOutput output = this.pipeller;
        // Before init the field is null, so a seek then only reaches the inner extractor.
        if (output != null) {
            // Reset every track's parser so no stale state survives the seek
            output.resetSubtitleParsers();
        }

        // Parsers are reset first so the inner extractor's seek starts from cleared subtitle
        // state.
        this.extractor.seek(position, timeUs);
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        return this.extractor.sniff(input);
    }

    @Override
    public final void release() {
        this.extractor.release();
    }
}
