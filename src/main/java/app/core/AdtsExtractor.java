/*
 * Feeds a raw stream of sync-word framed frames to an ElementaryReader. sniff confirms the format
 * by peeking past leading ID3 tags and then finding four frames back to back. init has the reader
 * create its tracks and declares the stream unseekable, and read then pushes the input into the
 * reader in chunks of up to 16384 bytes. The initialized flag links read and seek: it makes the
 * reader's timestamp restart at zero on the first read after construction or after each seek.
 */
package app.core;

public final class AdtsExtractor implements Extractor {
    /**
     * Reused for every chunk; its capacity matches the 16384 bytes that read asks for.
     */
    public final ByteArrayHolder buffer;
    public boolean initialized;
    public final ElementaryReader reader;

    public AdtsExtractor() {
        ElementaryReader elementaryReader = new ElementaryReader(null, 0, (byte) 1);
        this.reader = elementaryReader;
        this.buffer = new ByteArrayHolder(16384);
    }

    @Override
    public final int read(ExtractorInput extractorInput, TimestampHolder timestampHolder) {
        ByteArrayHolder byteArrayHolder = this.buffer;
        int bytesRead = extractorInput.read(byteArrayHolder.data, 0, 16384);
        // Only end of input returns -1; any other count, even a short one, is parsed and 0 is
        // returned so the caller keeps reading.
        if (bytesRead == -1) {
            return -1;
        }
        // Position and limit are reset so the reader sees only the bytes of this read, not
        // leftovers from a longer earlier chunk.
        byteArrayHolder.setPosition(0);
        byteArrayHolder.setLimit(bytesRead);
        boolean wasInitialized = this.initialized;
        ElementaryReader elementaryReader = this.reader;
        if (!wasInitialized) {
            elementaryReader.timeUs = 0L;
            this.initialized = true;
        }
        elementaryReader.consume(byteArrayHolder);
        return 0;
    }

    @Override
    public final void init(TrackExtractor trackExtractor) {
        ElementaryReader elementaryReader = this.reader;
        IdGenerator idGenerator = new IdGenerator(0, 1);
        elementaryReader.createTracks(trackExtractor, idGenerator);
        trackExtractor.release();
        trackExtractor.setSeekMap(new UnseekableMap(-9223372036854775807L));
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing the flag makes the next read reset the reader's timestamp to zero; the position
        // and time arguments are not used.
        this.initialized = false;
        this.reader.seek();
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        ByteArrayHolder scratch = new ByteArrayHolder(10);
        int startPosition = 0;
        ByteReader byteReader;
        // Skips any leading "ID3" tags (0x494433).
        while (true) {
            byteReader = (ByteReader) extractorInput;
            byteReader.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            // Each tag adds its 10-byte header plus its size, so one tag of size 100 moves the
            // start to 110.
            startPosition += tagLength + 10;
            byteReader.advancePeekPosition(tagLength, false);
        }
        // Peeking a header that was not ID3 already moved the peek position, so it is rewound and
        // then set to just past the tags.
        byteReader.peekPosition = 0;
        byteReader.advancePeekPosition(startPosition, false);
        int validFrames = 0;
        int position = startPosition;
        while (true) {
            byte[] data = scratch.data;
            // Peeking these 7 bytes advances the peek position, which is why the skip to the next
            // frame is frameSize - 7.
            byteReader.peekFully(data, 0, 7, false);
            scratch.setPosition(0);
            int syncWord = scratch.readUnsignedShort();
            // Sync words 0xAC40 and 0xAC41; the latter carries a two byte CRC.
            if (syncWord != 44096 && syncWord != 44097) {
                byteReader.peekPosition = 0;
                // On a mismatch the candidate start moves one byte past the previous candidate,
                // not past the last matched frame, and the matched count restarts; the search
                // gives up 8192 bytes past the tags.
                position++;
                if (position - startPosition >= 8192) {
                    return false;
                }
                byteReader.advancePeekPosition(position, false);
                validFrames = 0;
                continue;
            }
            validFrames++;
            if (validFrames >= 4) {
                return true;
            }
            byte[] header = scratch.data;
            int frameSize;
            if (header.length < 7) {
                frameSize = -1;
            } else {
                int headerSize = 7;
                // Bytes 2 and 3 give the size; 65535 there means the 24-bit size in bytes 4 to 6
                // applies and the header is 7 bytes, otherwise 4. Example: bytes 0x01 0x00 with
                // sync 0xAC40 give 256 + 4 = 260, so the peek moves 253 further.
                int payloadSize = ((header[2] & 255) << 8) | (header[3] & 255);
                if (payloadSize == 65535) {
                    payloadSize = ((header[4] & 255) << 16) | ((header[5] & 255) << 8) | (header[6] & 255);
                } else {
                    headerSize = 4;
                }
                if (syncWord == 44097) {
                    headerSize += 2;
                }
                frameSize = payloadSize + headerSize;
            }
            if (frameSize == -1) {
                return false;
            }
            byteReader.advancePeekPosition(frameSize - 7, false);
        }
    }

    @Override
    public final void release() {
    }
}
