/*
 * Writes fixed-size audio blocks from an extractor input to a track output in chunks of about a
 * tenth of a second. The constructor checks the block size and builds the output format. init
 * registers a seek map and sets that format, and reset restarts the timestamp base. writeSamples
 * is called repeatedly: it buffers bytes and commits whole blocks, timed from the number of blocks
 * already written.
 */
package app.core;

import java.math.RoundingMode;

public final class PacedBlockWriter implements BlockSink {
    public long position;
    public int bufferedBytes;
    public long writtenBlocks;
    public final TrackExtractor extractor;
    public final TrackOutput output;
    public final BlockFormat format;
    public final int bufferLimit;
    public final Format mediaFormat;

    public PacedBlockWriter(TrackExtractor trackExtractor, TrackOutput trackOutput, BlockFormat blockFormat, String str, int encoding) throws BaseException {
        this.extractor = trackExtractor;
        this.output = trackOutput;
        this.format = blockFormat;
        int channels = blockFormat.channels;
        int sampleRate = blockFormat.sampleRate;
        // For example, 16-bit stereo gives (16 * 2) / 8 = 4 bytes per block, which the declared
        // block size must equal.
        int expectedBlockSize = (blockFormat.bitsPerSample * channels) / 8;
        int blockSize = blockFormat.blockSize;
        if (blockSize == expectedBlockSize) {
            int bytesPerSecond = sampleRate * expectedBlockSize;
            // At 44100 Hz with 4-byte blocks this is 176400 bytes per second, or 1411200 bits,
            // used as both the average and the peak bitrate.
            int bitrate = bytesPerSecond * 8;
            // Buffer about a tenth of a second, but at least one whole block.
            int limit = Math.max(expectedBlockSize, bytesPerSecond / 10);
            // With the figures above the limit is max(4, 17640) = 17640 bytes, which also caps
            // each sample's input size.
            this.bufferLimit = limit;
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = MimeTypeHelper.toMimeType(str);
            formatBuilder.averageBitrate = bitrate;
            formatBuilder.peakBitrate = bitrate;
            formatBuilder.maxInputSize = limit;
            formatBuilder.channelCount = channels;
            formatBuilder.sampleRate = sampleRate;
            formatBuilder.encoding = encoding;
            this.mediaFormat = new Format(formatBuilder);
            return;
        }
        // Any mismatch between the declared and the computed block size aborts construction with a
        // BaseException naming both values.
        throw BaseException.create(null, "Expected block size: " + expectedBlockSize + "; got: " + blockSize);
    }

    @Override
    public final void reset(long startTimeUs) {
        this.position = startTimeUs;
        this.bufferedBytes = 0;
        this.writtenBlocks = 0L;
    }

    @Override
    public final void init(int dataStart, long dataEnd) {
        this.extractor.seekMap(new BlockSeekMap(this.format, 1, dataStart, dataEnd));
        this.output.setFormat(this.mediaFormat);
    }

    @Override
    public final boolean writeSamples(ExtractorInput extractorInput, long j) {
        // Reads until the buffer limit is reached or j bytes are consumed; a read of -1 ends
        // input, and setting j to 0 makes the method report completion.
        while (j > 0 && this.bufferedBytes < this.bufferLimit) {
            int toRead = (int) Math.min(this.bufferLimit - this.bufferedBytes, j);
            int read = this.output.readSampleData(extractorInput, toRead, true);
            if (read == -1) {
                j = 0;
            } else {
                this.bufferedBytes += read;
                j -= read;
            }
        }
        BlockFormat blockFormat = this.format;
        int blockSize = blockFormat.blockSize;
        int blocks = this.bufferedBytes / blockSize;
        if (blocks > 0) {
            // Only whole blocks are committed; the remainder stays buffered.
            long timeUs = this.position + TimeUnits.scale(this.writtenBlocks, 1000000L, blockFormat.sampleRate, RoundingMode.FLOOR);
            int size = blocks * blockSize;
            int remaining = this.bufferedBytes - size;
            this.output.commitSample(timeUs, 1, size, remaining, null);
            this.writtenBlocks += blocks;
            this.bufferedBytes = remaining;
        }
        // True once all requested bytes are read or input has ended; a partial block may still be
        // held in the buffer.
        return j <= 0;
    }
}
