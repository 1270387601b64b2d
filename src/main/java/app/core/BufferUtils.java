/*
 * Helpers that work directly on okio's linked segments: comparing bytes across segment boundaries,
 * reading one UTF-8 line up to a known newline offset, and matching the start of a buffer against
 * the trie in an Options set. Buffer segments form a circular list that starts at head. The
 * matching walks that list byte by byte and treats a wrap back to head as the end of the data.
 */
package app.core;

import kotlin.text.Charsets;
import okio.Buffer;
import okio.Options;
import okio.Segment;

public abstract class BufferUtils {
    /**
     * Lowercase hex digit bytes, indexed by nibble value, so 10 gives 'a' and 15 gives 'f'.
     */
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

    /**
     * Compares bytes[1] through bytes[byteCount - 1] with the data starting at pos. It follows
     * segment.next whenever pos reaches a segment's limit. bytes[0] is never compared, and a
     * byteCount of 0 or 1 returns true.
     */
    public static final boolean rangeEquals(Segment segment, int pos, byte[] bytes, int byteCount) {
        int limit = segment.limit;
        byte[] data = segment.data;
        for (int index = 1; index < byteCount; index++) {
            if (pos == limit) {
                segment = segment.next;
                data = segment.data;
                pos = segment.pos;
                limit = segment.limit;
            }
            if (data[pos] != bytes[index]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * newline is the offset of the '\n' byte. The bytes before it are returned and the terminator
     * is consumed. For "ab\r\n" with newline 3, the byte at 2 is '\r', so "ab" is read and 2 bytes
     * are skipped. For "ab\n" with newline 2, "ab" is read and 1 byte is skipped.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) throws java.io.EOFException {
        // At offset 0 there is no byte before the newline, so the result is an empty line and only
        // the '\n' is skipped.
        if (newline > 0) {
            long beforeNewline = newline - 1;
            // a '\r' before the '\n' is dropped as well
            if (buffer.getByte(beforeNewline) == 13) {
                String line = buffer.readString(beforeNewline, Charsets.UTF_8);
                buffer.skip(2L);
                return line;
            }
        }
        String line = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return line;
    }

    /**
     * Walks the trie of {@code options} over the buffered bytes. Returns the index of the matched option,
     * -1 when nothing matches, or -2 when the buffer ends inside a match and {@code selectTruncated} is set.
     */
    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Segment head = buffer.head;
        // A null head means the buffer is empty. That case is handled at the end and gives -1, or
        // -2 when selectTruncated is set.
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            // Each trie node starts with two ints: a node kind/size and the option index completed
            // at that node, or -1.
            int[] trie = options.getTrie$okio();
            Segment segment = head;
            // This is the longest option matched so far, and it is returned when a longer match
            // fails.
            int prefixIndex = -1;
            int triePos = 0;
            navigate:
            while (true) {
                int scanOrSelect = trie[triePos];
                int possiblePrefixIndex = trie[triePos + 1];
                triePos += 2;
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // A null segment means the data ended exactly at a node boundary. This exit comes
                // after that node's prefix index has been recorded.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // scan node: a run of bytes that must all match
                    int trieLimit = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (value != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == trieLimit;
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // Wrapping to head means the buffer is used up. In the middle of a
                            // scan this is a truncated match. After the last scan byte it clears
                            // segment, so the next node only records its prefix.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // select node: one of several possible next bytes
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    // A select node lists n candidate bytes and then n next steps. For example, n
                    // 2 with triePos 2 puts bytes at trie[2..3] and steps at trie[4..5], so a
                    // match at 3 uses trie[5].
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        // None of the candidate bytes matched, so the best prefix found so far is
                        // the answer.
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }
                        if (value == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is a final option index. A negative step is the negated
                // position of the next node, so -7 continues at trie[7].
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // Reached only when the data ran out before the trie path finished.
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
