/*
 * Reads Ogg page headers from an ExtractorInput and seeks to page starts. readPageHeader only
 * peeks, filling the header fields and laceValues from the 27 fixed bytes and the segment table
 * after them. skipToPageHeader moves the read position until the capture pattern is next. Both
 * methods reuse the scratch buffer, so its bytes belong to the latest call.
 */
package app.core;

import java.io.EOFException;

import androidx.media3.common.ParserException;

public final class OggPageReader {
    public short revision;
    public long granule;
    public short segmentCount;
    public int headerLength;
    public int payloadLength;
    public final int[] laceValues = new int[255];
    public final ByteArrayHolder scratch = new ByteArrayHolder(255);

    /**
     * Returns true only when the header and segment table were fully peeked and both checks pass.
     * With quiet, short input or an unsupported revision gives false; without it, they throw.
     * Zeroing first leaves every field zero on a pattern or revision failure.
     */
    public final boolean readPageHeader(ExtractorInput extractorInput, boolean quiet) throws ParserException {
        try {
            int i = 0;
            this.revision = 0;
            this.granule = 0;
            this.segmentCount = 0;
            this.headerLength = 0;
            this.payloadLength = 0;
            ByteArrayHolder scratch = this.scratch;
            scratch.reset(27);
            byte[] bArr = scratch.data;
            boolean peeked;
            try {
                // Lets the checked EOFException be caught; the input's methods declare none.
                if (false) {
                    throw (EOFException) null;
                }
                peeked = extractorInput.peekFully(bArr, 0, 27, quiet);
            } catch (EOFException e) {
                if (!quiet) {
                    throw e;
                }
                peeked = false;
            }
            // 1332176723 is the "OggS" capture pattern.
            if (!peeked || scratch.readUnsignedInt() != 1332176723L) {
                return false;
            }
            // A nonzero byte after the pattern is rejected; the byte that follows it is the one
            // stored in revision.
            if (scratch.readUnsignedByte() != 0) {
                if (!quiet) {
                    throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
                }
                return false;
            }
            this.revision = (short) scratch.readUnsignedByte();
            this.granule = scratch.readLittleEndianLong();
            // Three 32-bit fields are read and discarded only to reach the segment count byte.
            scratch.readLittleEndianUnsignedInt();
            scratch.readLittleEndianUnsignedInt();
            scratch.readLittleEndianUnsignedInt();
            int count = scratch.readUnsignedByte();
            this.segmentCount = (short) count;
            // The fixed 27 bytes plus one lace byte per segment; e.g. 3 segments give 30.
            this.headerLength = count + 27;
            scratch.reset(count);
            byte[] bArr2 = scratch.data;
            boolean peekedSegments;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                peekedSegments = extractorInput.peekFully(bArr2, 0, this.segmentCount, quiet);
            } catch (EOFException e2) {
                if (!quiet) {
                    throw e2;
                }
                peekedSegments = false;
            }
            if (!peekedSegments) {
                return false;
            }
            // payloadLength is the sum of the laces; e.g. laces 255, 255 and 10 give 520. i starts
            // at 0 from its declaration.
            for (; i < this.segmentCount; i++) {
                int lace = scratch.readUnsignedByte();
                this.laceValues[i] = lace;
                this.payloadLength += lace;
            }
            return true;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged; sneakyThrow never returns, so this
            // throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires nothing peeked past the read position, and a limit of -1 means no limit. Returns
     * true at the pattern, or, finding none, consumes bytes to limit or end of input and returns
     * false.
     */
    public final boolean skipToPageHeader(ExtractorInput extractorInput, long limit) {
        CoroutineLauncher.checkArgument(extractorInput.getPosition() == extractorInput.getPeekPosition());
        ByteArrayHolder scratch = this.scratch;
        scratch.reset(4);
        // The scan needs four bytes before limit: with limit 100, position 95 is checked (95 + 4 =
        // 99 < 100) but 96 ends the scan.
        while (limit == -1 || extractorInput.getPosition() + 4 < limit) {
            boolean peeked = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                peeked = extractorInput.peekFully(scratch.data, 0, 4, true);
            } catch (EOFException e) {
            }
            if (!peeked) {
                break;
            }
            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == 1332176723L) {
                extractorInput.resetPeekPosition();
                return true;
            }
            extractorInput.skipFully(1);
        }
        while (true) {
            if (limit != -1 && extractorInput.getPosition() >= limit) {
                break;
            } else if (extractorInput.skipByte() == -1) {
                break;
            }
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
