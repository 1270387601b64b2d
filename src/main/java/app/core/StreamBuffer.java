/*
 * Packs several unrelated helpers into one class. The constructor sets the kind byte, and the
 * shared data and size fields change meaning with it. Kind 6 lazily lists media codecs, kind 4 is
 * a fixed-capacity object pool, kind 3 is a cursor-based parser over a string, kind 1 is a
 * growable list of longs, and kind 5 reads length-prefixed integers. e, h, j and writeLong append
 * text to a char array. Each method casts data to the type its role expects, so calling it on
 * another kind fails.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.f33;
import app.core.k72;
import app.core.m82;
import app.core.pp5;
import app.core.pw;

public final class StreamBuffer implements CodecSource, f33 {

    public final byte kind;
    public Object data;
    /**
     * Holds the codec-list kind, pool occupancy, parser cursor, element or character count, or the
     * bytes readVarint has consumed, depending on the role.
     */
    public int size;

    /**
     * The source buffer is only null-checked. size holds the MediaCodecList kind, and the codec
     * array is built on first use.
     */
    public StreamBuffer(SourceBuffer sourceBuffer, int size) {
        this.kind = (byte) 6;
        Objects2.requireNonNull(sourceBuffer);
        this.data = null;
        this.size = size;
    }

    /**
     * Creates an empty pool of i slots. A size of zero or less reports an error and does not
     * return normally.
     */
    public StreamBuffer(int i) {
        this.kind = (byte) 4;
        if (i > 0) {
            this.data = new Object[i];
        } else {
            ErrorReporter2.error("The max pool size must be > 0");
            throw null;
        }
    }

    /**
     * size serves as the index of the next character to read, starting at 0.
     */
    public StreamBuffer(String str) {
        this.kind = (byte) 3;
        this.data = str;
    }

    public StreamBuffer(boolean z, boolean z2) {
        this.kind = (byte) 2;
        this.size = (z || z2) ? 1 : 0;
    }

    public StreamBuffer(byte b) {
        this.kind = b;
        // Kind 1 starts a long list with room for 32 values, and kind 5 gets an 8-byte scratch
        // buffer for readVarint. Any other kind leaves data null.
        switch (b) {
            case 1:
                this.data = new long[32];
                return;
            case 5:
                this.data = new ByteArrayHolder(8);
                return;
            default:
                return;
        }
    }

    @Override // app.core.CodecSource
    public MediaCodecInfo getCodecInfoAt(int i) {
        // Loads the codec list once and reuses it. getCodecCount shares the same cache, so
        // whichever of the two runs first builds it.
        MediaCodecInfo[] mediaCodecInfoArr = (MediaCodecInfo[]) this.data;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.size).getCodecInfos();
            this.data = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr[i];
    }

    /**
     * Takes the most recently released object and clears its slot so the pool no longer references
     * it. Returns null when the pool is empty.
     */
    public Object pop() {
        Object[] objArr = (Object[]) this.data;
        int i = this.size;
        if (i > 0) {
            int i2 = i - 1;
            Object obj = objArr[i2];
            obj.getClass();
            objArr[i2] = null;
            this.size--;
            return obj;
        }
        return null;
    }

    @Override // app.core.CodecSource
    public boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override // app.core.CodecSource
    public boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override // z.f33
    public void e(char c) {
        ensureCapacity(this.size, 1);
        char[] cArr = (char[]) this.data;
        int i = this.size;
        this.size = i + 1;
        cArr[i] = c;
    }

    public void appendLong(long v) {
        int i = this.size;
        long[] lArr = (long[]) this.data;
        // A full array doubles, so from 32 it grows to 64, then 128.
        if (i == lArr.length) {
            lArr = Arrays.copyOf(lArr, i * 2);
            this.data = lArr;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        lArr[i2] = v;
    }

    @Override // app.core.CodecSource
    public int getCodecCount() {
        MediaCodecInfo[] mediaCodecInfoArr = (MediaCodecInfo[]) this.data;
        if (mediaCodecInfoArr == null) {
            mediaCodecInfoArr = new MediaCodecList(this.size).getCodecInfos();
            this.data = mediaCodecInfoArr;
        }
        return mediaCodecInfoArr.length;
    }

    @Override // z.f33
    public void h(String str) {
        // Reserves room for the text and its two quotes, writes the opening quote and copies the
        // text in one block, then scans it. If no character needs escaping, only the closing quote
        // is added.
        int needed = str.length() + 2;
        ensureCapacity(this.size, needed);
        char[] cArr = (char[]) this.data;
        int quotePos = this.size;
        int begin = quotePos + 1;
        cArr[quotePos] = '\"';
        int length = str.length();
        str.getChars(0, length, cArr, begin);
        int end = length + begin;
        for (int pos = begin; pos < end; pos++) {
            char c = cArr[pos];
            byte[] escapeCodes = JsonEscapes.escapeCodes;
            if (c < escapeCodes.length && escapeCodes[c] != 0) {
                // Slow path: write the rest of the string again, escaping where needed.
                int strLength = str.length();
                for (int index = pos - begin; index < strLength; index++) {
                    ensureCapacity(pos, 2);
                    char charAt = str.charAt(index);
                    byte[] codes = JsonEscapes.escapeCodes;
                    int next;
                    if (charAt < codes.length) {
                        byte code = codes[charAt];
                        if (code != 0) {
                            // Code 1 means the character is replaced by its whole string from the
                            // replacements table.
                            if (code == 1) {
                                String replacement = JsonEscapes.replacements[charAt];
                                ensureCapacity(pos, replacement.length());
                                char[] cArr2 = (char[]) this.data;
                                replacement.getChars(0, replacement.length(), cArr2, pos);
                                pos = this.size = replacement.length() + pos;
                                continue;
                            }
                            // Any other nonzero code is itself the character written after a
                            // backslash.
                            char[] cArr2 = (char[]) this.data;
                            cArr2[pos] = '\\';
                            cArr2[pos + 1] = (char) code;
                            pos += 2;
                            this.size = pos;
                            continue;
                        }
                        char[] cArr2 = (char[]) this.data;
                        next = pos + 1;
                        cArr2[pos] = charAt;
                    } else {
                        char[] cArr2 = (char[]) this.data;
                        next = pos + 1;
                        cArr2[pos] = charAt;
                    }
                    pos = next;
                }
                ensureCapacity(pos, 1);
                ((char[]) this.data)[pos] = '\"';
                this.size = pos + 1;
                return;
            }
        }
        // On this path size ends just past the closing quote: abc on an empty buffer becomes "abc"
        // with size 5.
        cArr[end] = '\"';
        this.size = end + 1;
    }

    @Override // app.core.CodecSource
    public boolean secureDecodersExplicit() {
        return true;
    }

    @Override // z.f33
    public void j(String str) {
        int length = str.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.size, length);
        char[] cArr = (char[]) this.data;
        int i = this.size;
        str.getChars(0, str.length(), cArr, i);
        this.size += length;
    }

    public void require(boolean z) {
        if (z) {
            return;
        }
        fail();
        throw null;
    }

    public char nextChar() {
        char charCurrentChar = currentChar();
        this.size++;
        return charCurrentChar;
    }

    /**
     * Reads decimal digits from the cursor and leaves the cursor on the first non-digit. For input
     * 12..3 at position 0 it returns 12 and sets size to 2.
     */
    public int readInt() {
        String str = (String) this.data;
        require(Character.isDigit(currentChar()));
        int i = this.size;
        int iCharAt = 0;
        while (i < str.length() && Character.isDigit(str.charAt(i))) {
            iCharAt = (iCharAt * 10) + (str.charAt(i) - '0');
            i++;
        }
        this.size = i;
        return iCharAt;
    }

    /**
     * Advances the cursor while m82.B accepts the current character, stopping at the end of input.
     */
    public void skipWhitespace() {
        String str = (String) this.data;
        while (true) {
            int i = this.size;
            if (i >= str.length() || !m82.B(str.charAt(this.size))) {
                return;
            } else {
                this.size++;
            }
        }
    }

    /**
     * Grows the array when position i plus i2 more characters would reach its length, to the
     * larger of i + i2 and 2 * i. With length 16 and i 16, needing 1 gives 32 and needing 40 gives
     * 56.
     */
    public void ensureCapacity(int i, int i2) {
        int i3 = i2 + i;
        char[] cArr = (char[]) this.data;
        if (cArr.length <= i3) {
            if (i3 >= i * 2) {
                i = i3;
            } else {
                i *= 2;
            }
            this.data = Arrays.copyOf(cArr, i);
        }
    }

    /**
     * Checks bounds against size rather than the array length, so slots added by growth are not
     * readable.
     */
    public long getLong(int i) {
        if (i >= 0 && i < this.size) {
            return ((long[]) this.data)[i];
        }
        Indexes.checkIndex(PathShapesKt.buildStringWithInt(i, "Invalid index ", ", size is "), this.size);
        return 0L;
    }

    /**
     * Parses one term, then keeps joining terms with AndCondition while the next character is a,
     * which must be followed by n and d. Joins nest to the left: t1 and t2 and t3 becomes
     * And(And(t1, t2), t3).
     */
    public pp5 parseAndList() {
        pp5 resultKtParseTerm = parseTerm();
        while (true) {
            skipWhitespace();
            Character chPeekChar = peekChar();
            if (chPeekChar == null) {
                return resultKtParseTerm;
            }
            if (chPeekChar.charValue() != 'a') {
                return resultKtParseTerm;
            }
            nextChar();
            char cNextChar = nextChar();
            require(cNextChar == 'n');
            char cNextChar2 = nextChar();
            require(cNextChar2 == 'd');
            resultKtParseTerm = new AndCondition(resultKtParseTerm, parseTerm());
        }
    }

    /**
     * A lone integer gives a range from itself to itself, and two integers joined by exactly two
     * dots give a range between them. The dots must follow the first number directly, because
     * nothing is skipped before the check.
     */
    public k72 parseRange() {
        skipWhitespace();
        int intValue = readInt();
        Character chPeekChar = peekChar();
        if (chPeekChar == null || chPeekChar.charValue() != '.') {
            return new k72(intValue, intValue, 1);
        }
        nextChar();
        char cNextChar = nextChar();
        require(cNextChar == '.');
        return new k72(intValue, readInt(), 1);
    }

    /**
     * Parses a letter, an optional % modulus, = or !=, and a range list. Letters map to codes n 1,
     * i 2, v 3, w 4, f 5, t 6, and c and e both to 7; any other letter fails. For example
     * n%10=1..3,5 gives code 1, modulus 10, no negation, and ranges 1..3 and 5..5.
     */
    public IntegerRangeCondition parseTerm() {
        skipWhitespace();
        char c = nextChar();
        boolean z = true;
        int i;
        if (c != 'c') {
            if (c == 'i') {
                i = 2;
            } else if (c == 'n') {
                i = 1;
            } else if (c == 't') {
                i = 6;
            } else if (c != 'e') {
                if (c != 'f') {
                    if (c != 'v') {
                        if (c != 'w') {
                            fail();
                            throw null;
                        }
                        i = 4;
                    } else {
                        i = 3;
                    }
                } else {
                    i = 5;
                }
            } else {
                i = 7;
            }
        } else {
            i = 7;
        }
        skipWhitespace();
        Integer modulus;
        if (currentChar() == '%') {
            nextChar();
            skipWhitespace();
            modulus = readInt();
        } else {
            modulus = null;
        }
        skipWhitespace();
        char operator = currentChar();
        if (operator != '!') {
            if (operator != '=') {
                fail();
                throw null;
            }
            nextChar();
            z = false;
        } else {
            nextChar();
            require(nextChar() == '=');
        }
        ArrayList arrayListMutableListOf = AppConfigHolder.mutableListOf(new k72[]{parseRange()});
        // Each comma adds one more range. The list ends at the first character that is not a
        // comma, or at the end of input.
        while (true) {
            Character chPeekChar = peekChar();
            if (chPeekChar == null || chPeekChar.charValue() != ',') {
                return new IntegerRangeCondition(i, modulus, z, (k72[]) arrayListMutableListOf.toArray(new k72[0]));
            }
            nextChar();
            arrayListMutableListOf.add(parseRange());
        }
    }

    public char currentChar() {
        Character chPeekChar = peekChar();
        if (chPeekChar != null) {
            return chPeekChar.charValue();
        }
        fail();
        throw null;
    }

    @Override
    public String toString() {
        // Kind 0 prints the filled part of the char buffer, and every other kind uses
        // Object.toString.
        switch (kind) {
            case 0:
                return new String((char[]) this.data, 0, this.size);
            default:
                return super.toString();
        }
    }

    public Character peekChar() {
        String str = (String) this.data;
        int i = this.size;
        if (i >= 0 && i < str.length()) {
            return Character.valueOf(str.charAt(this.size));
        }
        return null;
    }

    /**
     * Throws pw with a 1-based position and the whole input. The catch rethrows it unchanged
     * through sneakyThrow, so fail never returns and the throw null after its calls is never
     * reached.
     */
    public void fail() {
        try {
            String str = (String) this.data;
            String str2 = "Invalid syntax at position " + (this.size + 1) + ": " + str;
            throw new pw(str2, 0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The first byte gives the length: the number of zero bits before its highest set bit is the
     * number of extra bytes. That marker bit is cleared and the rest become the high bits. For
     * 0x40 0x05, the marker is bit 6, one byte follows, and the result is 5. A zero first byte
     * returns Long.MIN_VALUE; otherwise size grows by the bytes read.
     */
    public long readVarint(ByteReader byteReader) {
        ByteArrayHolder byteArrayHolder = (ByteArrayHolder) this.data;
        byteReader.readFully(byteArrayHolder.data, 0, 1, false);
        byte b = byteArrayHolder.data[0];
        if (b == 0) {
            return Long.MIN_VALUE;
        }
        int i = 128;
        int i2 = b & 255;
        int i3 = 0;
        while ((i2 & i) == 0) {
            i >>= 1;
            i3++;
        }
        long i4 = i2 & (~i);
        byteReader.readFully(byteArrayHolder.data, 1, i3, false);
        for (int i5 = 0; i5 < i3; i5++) {
            i4 = (i4 << 8) + (byteArrayHolder.data[i5 + 1] & 255);
        }
        this.size = i3 + 1 + this.size;
        return i4;
    }

    @Override // z.f33
    public void writeLong(long v) {
        j(String.valueOf(v));
    }

    /**
     * Identity comparison catches a double release, which only logs a warning. When every slot is
     * full, the object is dropped without notice.
     */
    public void release(Object obj) {
        Object[] objArr = (Object[]) this.data;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == obj) {
                ErrorReporter2.warn("Already in the pool!");
                return;
            }
        }
        int i3 = this.size;
        if (i3 < objArr.length) {
            objArr[i3] = obj;
            this.size = i3 + 1;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
