/*
 * Decorates an Extractor, forwarding read, sniff, release and getUnderlyingImplementation
 * unchanged. init puts a ParsingExtractorOutput, built from the given output and
 * timestampAdjuster, between the inner extractor and that output, and keeps it in pipeller. seek
 * uses it to reset the per-track parsers before forwarding, so init must come first for the reset
 * to happen.
 */
package app.core;

import android.util.SparseArray;

import java.io.IOException;

public final class SeekAwareExtractor implements Extractor {
    public ParsingExtractorOutput pipeller;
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
    public final int read(ExtractorInput input, TimestampHolder holder) throws IOException {
        return this.extractor.read(input, holder);
    }

    @Override
    public final void init(TrackExtractor output) {
        ParsingExtractorOutput wrapped = this.pipeller = new ParsingExtractorOutput(output, this.timestampAdjuster);
        this.extractor.init(wrapped);
    }

    @Override
    public final void seek(long position, long timeUs) {
        ParsingExtractorOutput output = this.pipeller;
        // Before init, pipeller is null and seek only forwards.
        if (output != null) {
            // Reset every track's parser so no stale state survives the seek
            SparseArray trackOutputs = (SparseArray) output.trackOutputs;
            for (int i = 0; i < trackOutputs.size(); i++) {
                TrackSampleParser parser = ((ParsingTrackOutput) trackOutputs.valueAt(i)).parser;
                // Track outputs whose parser is null are skipped.
                if (parser != null) {
                    parser.reset();
                }
            }
        }

        // The inner seek runs only after all parsers are reset.
        this.extractor.seek(position, timeUs);
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        return this.extractor.sniff(input);
    }

    @Override
    public final void release() {
        this.extractor.release();
    }
}
