/*
 * Assembles whole Ogg packets from pages read off an ExtractorInput, using an OggPageReader for
 * page headers and lacing values and a growable byte buffer for packet data. readPage works
 * segment by segment: it calls readLaceLength to size each run of laces, copies those bytes into
 * the buffer, and reads a new page header once the current page's segments are used up.
 * segmentIndex and lacingOffset carry the position between calls, so one instance must read a
 * single stream in order.
 */
package app.core;

import java.io.EOFException;

import androidx.media3.common.ParserException;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class OggPageReader2 {
    public final Object primary;
    public final Object secondary;
    /**
     * A value of -1 means the next readPage pass must first find and read a page header.
     */
    public int segmentIndex;
    public boolean packetContinues;
    public int lacingOffset;

    public OggPageReader2(BitMatrix bitMatrix, ResultPoint[] points, boolean continues, int segmentIndex, int lacingOffset) {
        this.primary = bitMatrix;
        this.secondary = points;
        this.packetContinues = continues;
        this.segmentIndex = segmentIndex;
        this.lacingOffset = lacingOffset;
    }

    public OggPageReader2() {
        this.primary = new OggPageReader();
        // 65025 bytes holds 255 segments of 255 bytes; ensureCapacity grows the buffer when a
        // packet spans pages.
        this.secondary = new ByteArrayHolder(new byte[65025], 0);
        this.segmentIndex = -1;
    }

    /** Sums lacing values from the given segment until one below 255 ends the packet or the page runs out. */
    public final int readLaceLength(int start) {
        // lacingOffset ends as the count of segments consumed, which callers add to their segment
        // index. For example, laces 255, 255, 10 from start 0 give 520 with lacingOffset 3.
        this.lacingOffset = 0;
        int total = 0;
        int lace;
        do {
            int offset = this.lacingOffset;
            int index = start + offset;
            OggPageReader oggPageReader = (OggPageReader) this.primary;
            // Running off the page returns the partial sum; a last lace of 255 then means the
            // packet goes on into the next page.
            if (index >= oggPageReader.segmentCount) {
                return total;
            }
            int[] laceValues = oggPageReader.laceValues;
            this.lacingOffset = offset + 1;
            lace = laceValues[index];
            total += lace;
        } while (lace == 255);
        return total;
    }

    public final boolean readPage(ExtractorInput extractorInput) throws ParserException {
        OggPageReader oggPageReader = (OggPageReader) this.primary;
        ByteArrayHolder byteArrayHolder = (ByteArrayHolder) this.secondary;
        CoroutineLauncher.checkArgument(extractorInput != null);
        // The previous call delivered a complete packet, so the buffer is emptied before the next
        // one is assembled.
        if (this.packetContinues) {
            this.packetContinues = false;
            byteArrayHolder.reset(0);
        }
        while (!this.packetContinues) {
            int segment = this.segmentIndex;
            if (segment < 0) {
                if (!oggPageReader.skipToPageHeader(extractorInput, -1L) || !oggPageReader.readPageHeader(extractorInput, true)) {
                    return false;
                }
                int bytesToSkip = oggPageReader.headerLength;
                // When the low revision bit is set and nothing is buffered, the page opens with
                // the tail of a packet whose start was never read. Its laces are skipped along
                // with the header, and reading begins after them.
                if (!((oggPageReader.revision & 1) == 1) || byteArrayHolder.limit != 0) {
                    segment = 0;
                } else {
                    bytesToSkip += readLaceLength(0);
                    segment = this.lacingOffset + 0;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    extractorInput.skipFully(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.segmentIndex = segment;
            }
            // Each pass consumes laces up to a packet end or the page end; nextSegment is where
            // the following pass starts.
            int laceLength = readLaceLength(segment);
            int nextSegment = this.segmentIndex + this.lacingOffset;
            if (laceLength > 0) {
                byteArrayHolder.ensureCapacity(byteArrayHolder.limit + laceLength);
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    extractorInput.readFully(byteArrayHolder.data, byteArrayHolder.limit, laceLength);
                } catch (EOFException e) {
                    return false;
                }
                byteArrayHolder.setLimit(byteArrayHolder.limit + laceLength);
                // A last consumed lace below 255 completes the packet and ends the loop; 255 means
                // the data continues in later segments or pages.
                this.packetContinues = oggPageReader.laceValues[nextSegment - 1] != 255;
            }
            // With every segment used, -1 forces a fresh page header on the next pass.
            if (nextSegment == oggPageReader.segmentCount) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
        return true;
    }
}
