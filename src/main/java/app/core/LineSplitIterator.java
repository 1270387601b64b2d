/*
 * LineSplitIterator splits a character sequence into lines lazily. A line ends at "\r\n", '\n' or
 * '\r', and the break is not part of the returned line. hasNext finds the next break and caches
 * where the line ends; next returns that line and moves start past the break. Because the last
 * piece after the final break is always returned, "" gives one empty line and "a\n" gives "a" and
 * then "".
 */
package app.core;

import java.util.Iterator;

public final class LineSplitIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final CharSequence input;
    public int end;
    /**
     * 0 means the next line is not found yet, 1 means it is found and waiting for next, and 2
     * means iteration is finished.
     */
    public byte state;
    public int start;
    /**
     * Holds the length of the last break found. It is -1 once a line has run to the end of input,
     * and the next hasNext then stops.
     */
    public int searchIndex;

    public LineSplitIterator(CharSequence charSequence) {
        this.input = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            return b == 1;
        }
        int previous = this.searchIndex;
        // Length of the line break found: 2 for "\r\n", 1 for '\n' or '\r', -1 when none is left.
        int delimiterLength = 2;
        if (previous < 0) {
            this.state = (byte) 2;
            return false;
        }
        CharSequence charSequence = this.input;
        int lineEnd = charSequence.length();
        int position = this.start;
        int limit = charSequence.length();
        while (true) {
            if (position >= limit) {
                delimiterLength = -1;
                break;
            }
            char charAt = charSequence.charAt(position);
            if (charAt != '\n' && charAt != '\r') {
                position++;
                continue;
            }
            int next;
            // A '\r' counts as a two-character break only when '\n' follows it. A lone '\r' at the
            // end, or '\r' followed by anything else, is a one-character break.
            if (charAt != '\r' || (next = position + 1) >= charSequence.length() || charSequence.charAt(next) != '\n') {
                delimiterLength = 1;
            }
            lineEnd = position;
            break;
        }
        this.state = (byte) 1;
        this.searchIndex = delimiterLength;
        this.end = lineEnd;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            ErrorReporter2.noSuchElement();
            return null;
        }
        this.state = (byte) 0;
        int lineEnd = this.end;
        int lineStart = this.start;
        // For "a\r\nb", the first line "a" ends at 1 and start moves to 3. The second line "b"
        // ends at 4 with a break length of -1, so start becomes 3 and the following hasNext
        // returns false.
        this.start = lineEnd + this.searchIndex;
        return this.input.subSequence(lineStart, lineEnd).toString();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
