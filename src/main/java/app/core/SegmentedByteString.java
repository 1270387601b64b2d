/*
 * Presents bytes spread over several arrays as one okio ByteString without joining them. segment()
 * binary-searches the cumulative ends in directory, and each reader subtracts the segment's start
 * offset and adds its in-array start. Reads, comparisons, hashing and Buffer writes walk the
 * segments in place, while base64, hex, lowercase, toString and internalArray first flatten
 * everything through toByteArray. Equality and hashing follow the same byte-for-byte rules as a
 * flat ByteString.
 */
package app.core;

import okio.Buffer;
import okio.ByteString;
import okio.Segment;

public final class SegmentedByteString extends ByteString {
    /**
     * Backing arrays; only a slice of each, located through directory, belongs to this string, and
     * nothing in this class writes to them.
     */
    public final transient byte[][] segments;
    // First half: cumulative end offsets of the segments; second half: start position inside each segment.
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The superclass gets an empty array, so the overrides below supply the real bytes from
        // segments.
        super(ByteString.EMPTY.getData$okio());
        this.segments = segments;
        this.directory = directory;
    }

    /**
     * The index of the segment that holds byte pos: the first whose cumulative end offset is
     * greater than pos. From the example directory, pos 2 is in segment 0 and pos 3 in segment 1.
     */
    public final int segment(int pos) {
        // Searches only the first segments.length entries, the cumulative ends, for pos + 1. With
        // ends [3, 7], pos 6 finds 7 at index 1, the last byte of segment 1; pos 4 misses 5, and
        // ~index gives insertion point 1.
        int index = java.util.Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return index >= 0 ? index : ~index;
    }

    @Override
    public final String base64() {
        // Flattens all segments into one new array and delegates to ByteString, costing one full copy per
        // call.
        return new ByteString(toByteArray()).base64();
    }

    @Override
    public final int getSize$okio() {
        int lastIndex = segments.length - 1;
        // The last cumulative end is the total length; this needs at least one segment, since
        // lastIndex would otherwise be -1.
        return directory[lastIndex];
    }

    @Override
    public final String hex() {
        byte[] bytes = toByteArray();
        char[] chars = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            int next = index + 1;
            char[] digits = "0123456789abcdef".toCharArray();
            // Masking after the shift keeps a negative byte in 0..15: 0xA5 is -91, -91 >> 4 is -6,
            // and -6 & 0xf is 10, giving 'a', then the low nibble gives '5'.
            chars[index] = digits[b >> 4 & 0xf];
            index += 2;
            chars[next] = digits[b & 0xf];
        }
        return new String(chars);
    }

    @Override
    public final byte[] internalArray$okio() {
        return toByteArray();
    }

    @Override
    public final byte internalGet$okio(int pos) {
        byte[][] segments = this.segments;
        int lastIndex = segments.length - 1;
        int[] directory = this.directory;
        // Throws IndexOutOfBoundsException unless 0 <= pos < size.
        java.util.Objects.checkFromIndexSize(pos, 1, directory[lastIndex]);
        int segment = segment(pos);
        // Converts pos to an index in the segment's array: with ends [3, 7] and starts [10, 0],
        // pos 4 lies in segment 1 as its byte 1 and reads index 1; pos 1 reads index 11 of segment
        // 0.
        int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
        int segmentPos = directory[segments.length + segment];
        return segments[segment][pos - segmentOffset + segmentPos];
    }

    @Override
    public final boolean equals(Object o) {
        // Any ByteString with the same size and bytes is equal, whether flat or segmented.
        if (o != this) {
            if (o instanceof ByteString) {
                ByteString other = (ByteString) o;
                if (other.size() == size() && g(other, size())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Written as offset <= size() - byteCount so that offset + byteCount cannot overflow.
        // Out-of-range input returns false and does not throw.
        if (offset >= 0 && offset <= size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int endIndex = byteCount + offset;
            int segment = segment(offset);
            while (offset < endIndex) {
                int[] directory = this.directory;
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = directory[segment - 1];
                }
                int segmentSize = directory[segment] - segmentOffset;
                byte[][] segments = this.segments;
                int segmentPos = directory[segments.length + segment];
                // count stops at whichever comes first, the range end or this segment's end: with
                // ends [3, 7], offset 2 and byteCount 3 compare 1 byte from segment 0, then 2 from
                // segment 1.
                int count = Math.min(endIndex, segmentSize + segmentOffset) - offset;
                int start = offset - segmentOffset + segmentPos;
                byte[] data = segments[segment];
                for (int j = 0; j < count; j++) {
                    if (data[j + start] != other[j + otherOffset]) {
                        return false;
                    }
                }
                otherOffset += count;
                offset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false when byteCount exceeds this size; offset and otherOffset start at 0 and
     * advance together, so bytes are compared at matching positions.
     */
    public final boolean g(ByteString other, int byteCount) {
        // Compares this string's first byteCount bytes with other from position 0. Each segment's
        // run goes through other.rangeEquals, so other may be segmented too.
        if (size() - byteCount >= 0) {
            int segment = segment(0);
            int offset = 0;
            int otherOffset = 0;
            while (offset < byteCount) {
                int[] directory = this.directory;
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = directory[segment - 1];
                }
                int segmentSize = directory[segment] - segmentOffset;
                byte[][] segments = this.segments;
                int segmentPos = directory[segments.length + segment];
                int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
                if (!other.rangeEquals(otherOffset, segments[segment], offset - segmentOffset + segmentPos, count)) {
                    return false;
                }
                otherOffset += count;
                offset += count;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final ByteString toAsciiLowercase() {
        return new ByteString(toByteArray()).toAsciiLowercase();
    }

    @Override
    public final int hashCode() {
        int cached = getHashCode$okio();
        // Zero means not yet computed, so a string whose real hash is 0 is recomputed on each
        // call.
        if (cached != 0) {
            return cached;
        }
        byte[][] segments = this.segments;
        int segmentCount = segments.length;
        int segment = 0;
        int result = 1;
        int segmentOffset = 0;
        // Applies result * 31 + byte over all bytes in order from 1, the Arrays.hashCode formula
        // over the flattened bytes, so it matches a flat ByteString with equal bytes.
        while (segment < segmentCount) {
            int[] directory = this.directory;
            int pos = directory[segmentCount + segment];
            int nextSegmentOffset = directory[segment];
            byte[] data = segments[segment];
            int limit = nextSegmentOffset - segmentOffset + pos;
            for (; pos < limit; pos++) {
                result = result * 31 + data[pos];
            }
            segment++;
            segmentOffset = nextSegmentOffset;
        }
        setHashCode$okio(result);
        return result;
    }

    @Override
    public final byte[] toByteArray() {
        // Each segment contributes its cumulative end minus the previous end bytes, read from its
        // in-array start and placed end to end; each call allocates a full new array.
        byte[] result = new byte[size()];
        byte[][] segments = this.segments;
        int segmentCount = segments.length;
        int segment = 0;
        int segmentOffset = 0;
        int resultPos = 0;
        while (segment < segmentCount) {
            int[] directory = this.directory;
            int segmentPos = directory[segmentCount + segment];
            int nextSegmentOffset = directory[segment];
            byte[] data = segments[segment];
            int byteCount = nextSegmentOffset - segmentOffset;
            ArrayUtils.copyBytes(data, resultPos, result, segmentPos, segmentPos + byteCount);
            resultPos += byteCount;
            segment++;
            segmentOffset = nextSegmentOffset;
        }
        return result;
    }

    /**
     * Appends the first byteCount bytes to buffer without copying: each slice becomes an okio
     * Segment over the same array, marked shared and not owned, so the buffer will not write into
     * it. byteCount must be at most size(), or the loop runs past the last segment.
     */
    public final void k(int byteCount, Buffer buffer) {
        int segment = segment(0);
        int offset = 0;
        while (offset < byteCount) {
            int[] directory = this.directory;
            int segmentOffset;
            if (segment == 0) {
                segmentOffset = 0;
            } else {
                segmentOffset = directory[segment - 1];
            }
            int segmentSize = directory[segment] - segmentOffset;
            byte[][] segments = this.segments;
            int segmentPos = directory[segments.length + segment];
            int count = Math.min(byteCount, segmentSize + segmentOffset) - offset;
            int start = offset - segmentOffset + segmentPos;
            byte[] data = segments[segment];
            Segment newSegment = new Segment(data, start, start + count, true, false);
            Segment head = buffer.head;
            // An empty buffer gets the segment as a one-element circular list linked to itself;
            // otherwise it is pushed after the tail, head.prev.
            if (head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            } else {
                Segment tail = head.prev;
                tail.push(newSegment);
            }
            offset += count;
            segment++;
        }
        buffer.setSize$okio(buffer.size() + (long) byteCount);
    }

    @Override
    public final String toString() {
        return new ByteString(toByteArray()).toString();
    }
}
