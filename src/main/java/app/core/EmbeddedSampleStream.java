/*
 * Lets a decoder read one track of a SampleQueue2, chosen by track, through the Stream calls.
 * readData and skipData return nothing while the queue suppresses reads, and otherwise call
 * prepareRead. They then inspect the track's position and sample metadata under the track's lock,
 * and copy bytes or advance readPosition after releasing it. When nothing is read or skipped,
 * onNothingRead tells the queue.
 */
package app.core;

public final class EmbeddedSampleStream implements Stream {
    public final SampleQueue2 queue;
    public final int track;

    public EmbeddedSampleStream(SampleQueue2 queue, int track) {
        this.queue = queue;
        this.track = track;
    }

    @Override
    public final void maybeThrowError() {
        try {
            SampleQueue2 sampleQueue2 = this.queue;
            int track = this.track;
            SampleQueueTrack sampleQueueTrack = sampleQueue2.tracks[track];
            Adapter adapter = sampleQueueTrack.adapter;
            boolean failed = true;
            // Only an adapter whose getTrackType returns 1 has its error thrown; with no adapter
            // or another type, the queue's own check runs.
            if (adapter == null || adapter.getTrackType() != 1) {
                failed = false;
            }
            if (failed) {
                PlaybackException error = sampleQueueTrack.adapter.getError();
                throw error;
            }
            sampleQueue2.maybeThrowError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isReady() {
        SampleQueue2 sampleQueue2 = this.queue;
        return !sampleQueue2.isReadSuppressed() && sampleQueue2.tracks[this.track].isReady(sampleQueue2.loadingFinished);
    }

    // Returns -5 when a format was read, -4 when a buffer was read and -3 when nothing was read.
    @Override
    public final int readData(DecoderState decoderState, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        boolean loadingFinished;
        SampleQueue2 sampleQueue2 = this.queue;
        int track = this.track;
        if (sampleQueue2.isReadSuppressed()) {
            return -3;
        }
        sampleQueue2.prepareRead(track);
        SampleQueueTrack sampleQueueTrack = sampleQueue2.tracks[track];
        if (sampleQueue2.loadingFinished) {
            loadingFinished = true;
        } else {
            loadingFinished = false;
        }
        boolean formatRequired = false;
        // readFlags bits: 2 delivers the format even if downstream already has it, 1 peeks without
        // advancing readPosition or the data reader, and 4 advances without copying sample bytes.
        if ((readFlags & 2) != 0) {
            formatRequired = true;
        }
        TaggedValue metadata = sampleQueueTrack.extras;
        int result;
        synchronized (sampleQueueTrack) {
            result = -5;
            decoderInputBuffer.waitingForKeys = false;
            // sharedFormats is keyed by absolute sample index, hence the absoluteFirstIndex
            // offset; the per-sample arrays are indexed through bufferIndex instead.
            int readPosition = sampleQueueTrack.readPosition;
            if (readPosition != sampleQueueTrack.length) {
                Format format = ((TrackRecord) sampleQueueTrack.sharedFormats.get(readPosition + sampleQueueTrack.absoluteFirstIndex)).format;
                // A new or required format comes before the sample: result stays -5 and the sample
                // waits for the next call.
                if (formatRequired || format != sampleQueueTrack.downstreamFormat) {
                    sampleQueueTrack.onFormatRead(format, decoderState);
                } else {
                    int index = sampleQueueTrack.bufferIndex(readPosition);
                    if (sampleQueueTrack.canReadSample(index)) {
                        decoderInputBuffer.flags = sampleQueueTrack.flags[index];
                        // 0x20000000 marks the last queued sample once no more can follow, because
                        // loading finished or the last sample was queued.
                        if (sampleQueueTrack.readPosition == sampleQueueTrack.length - 1 && (loadingFinished || sampleQueueTrack.lastSampleQueued)) {
                            decoderInputBuffer.flags |= 0x20000000;
                        }
                        decoderInputBuffer.timeUs = sampleQueueTrack.timesUs[index];
                        metadata.code = sampleQueueTrack.sizes[index];
                        metadata.timestamp = sampleQueueTrack.offsets[index];
                        metadata.payload = sampleQueueTrack.cryptoDatas[index];
                        result = -4;
                    } else {
                        decoderInputBuffer.waitingForKeys = true;
                        result = -3;
                    }
                }
            } else if (loadingFinished || sampleQueueTrack.lastSampleQueued) {
                // With input ended and no samples left, the buffer carries only flag 4 and timeUs
                // Long.MIN_VALUE; the copy step below skips it because of that flag.
                decoderInputBuffer.flags = 4;
                decoderInputBuffer.timeUs = Long.MIN_VALUE;
                result = -4;
            } else {
                Format format2 = sampleQueueTrack.upstreamFormat;
                if (format2 == null || (!formatRequired && format2 == sampleQueueTrack.downstreamFormat)) {
                    result = -3;
                } else {
                    sampleQueueTrack.onFormatRead(format2, decoderState);
                }
            }
        }
        // Example: readFlags 1 copies the bytes but keeps readNode and readPosition, so the next
        // call returns the same sample; readFlags 4 advances readPosition without copying.
        if (result == -4 && !decoderInputBuffer.hasFlag(4)) {
            boolean peek = (readFlags & 1) != 0;
            if ((readFlags & 4) == 0) {
                SampleDataReader dataReader = sampleQueueTrack.dataReader;
                DataNode readNode = dataReader.readNode;
                if (peek) {
                    SampleDataReader.readSample(readNode, decoderInputBuffer, metadata, dataReader.scratch);
                } else {
                    dataReader.readNode = SampleDataReader.readSample(readNode, decoderInputBuffer, metadata, dataReader.scratch);
                }
            }
            if (!peek) {
                sampleQueueTrack.readPosition++;
            }
        }
        if (result == -3) {
            sampleQueue2.onNothingRead(track);
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        SampleQueue2 sampleQueue2 = this.queue;
        int track = this.track;
        if (sampleQueue2.isReadSuppressed()) {
            return 0;
        }
        sampleQueue2.prepareRead(track);
        SampleQueueTrack sampleQueueTrack = sampleQueue2.tracks[track];
        boolean loadingFinished = sampleQueue2.loadingFinished;
        int skipCount;
        synchronized (sampleQueueTrack) {
            int index = sampleQueueTrack.bufferIndex(sampleQueueTrack.readPosition);
            int readPosition = sampleQueueTrack.readPosition;
            int length = sampleQueueTrack.length;
            // Testing readPosition == length first keeps timesUs from being read when nothing is
            // queued; a target before the next sample's time skips nothing.
            if (readPosition == length || positionUs < sampleQueueTrack.timesUs[index]) {
                skipCount = 0;
            } else if (positionUs > sampleQueueTrack.largestTimeUs && loadingFinished) {
                skipCount = length - readPosition;
            } else {
                skipCount = sampleQueueTrack.countSamplesBefore(index, length - readPosition, positionUs, true);
                // -1 from countSamplesBefore means no sample qualifies, so nothing is skipped.
                if (skipCount == -1) {
                    skipCount = 0;
                }
            }
        }
        synchronized (sampleQueueTrack) {
            // The lock was released after counting, so checkState fails if readPosition has moved
            // so far that the skip would pass length.
            Checks.checkState(skipCount >= 0 && sampleQueueTrack.readPosition + skipCount <= sampleQueueTrack.length);
            sampleQueueTrack.readPosition += skipCount;
        }
        if (skipCount == 0) {
            sampleQueue2.onNothingRead(track);
        }
        return skipCount;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged, checked ones included, and
        // nothing is ever returned; callers write throw sneakyThrow(...) to end the path.
        throw (T) thrown;
    }
}
