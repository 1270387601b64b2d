/*
 * Computes UTF-8 byte lengths for Strings and packs the bytes of an incomplete multi-byte sequence
 * into one int, with -1 when a byte falls outside the accepted range. PROCESSOR picks one of two
 * Utf8ProcessorImpl variants once, at class load, from UnsafeSupport and PlatformCheck.
 */
package app.core;

public abstract class Utf8Codec {
    public static final ResultKt PROCESSOR =
            (UnsafeSupport.hasArrayAccess && UnsafeSupport.hasMemoryAccess && !PlatformCheck.isNativeMemoryAvailable())
                    ? new Utf8ProcessorImpl((byte) 1)
                    : new Utf8ProcessorImpl((byte) 0);

    /**
     * Starts from one byte per char and adds one more for U+0080 to U+07FF, two for higher chars,
     * and two for a surrogate pair as a whole, skipping its low half; "aé€" gives 3 + 1 + 2 = 6.
     */
    public static int encodedLength(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        int utf8Length = length;
        while (true) {
            if (i >= length) {
                break;
            }
            char ch = str.charAt(i);
            if (ch < 2048) {
                // Adds one byte for chars from U+0080 upwards
                utf8Length += (127 - ch) >>> 31;
                i++;
            } else {
                int fullLength = str.length();
                while (i < fullLength) {
                    char next = str.charAt(i);
                    if (next < 2048) {
                        utf8Length += (127 - next) >>> 31;
                    } else {
                        utf8Length += 2;
                        if ('\ud800' <= next && next <= '\udfff') {
                            // A lone surrogate reads as a code point below 65536 and is rejected
                            // with its index.
                            if (Character.codePointAt(str, i) < 65536) {
                                throw new UnpairedSurrogateException(i, fullLength);
                            }
                            i++;
                        }
                    }
                    i++;
                }
            }
        }
        // A sum below the char count means the int wrapped; the message adds 2^32 to show the true
        // length.
        if (utf8Length < length) {
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: "
                            + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }

    public static int twoByteSequence(int b1, int b2) {
        if (b1 > -12 || b2 > -65) {
            return -1;
        }
        return b1 ^ (b2 << 8);
    }

    public static int threeByteSequence(int b1, int b2, int b3) {
        if (b1 > -12 || b2 > -65 || b3 > -65) {
            return -1;
        }
        return (b2 << 8) ^ b1 ^ (b3 << 16);
    }

    /**
     * Takes bytes[idx - 1] as the lead byte and joins the 0 to 2 bytes left before limit; any
     * other count is an AssertionError.
     */
    public static int partialUtf8Tail(byte[] bytes, int idx, int limit) {
        byte b = bytes[idx - 1];
        switch (limit - idx) {
            case 0:
                return (b > -12) ? -1 : b;
            case 1:
                return twoByteSequence(b, bytes[idx]);
            case 2:
                return threeByteSequence(b, bytes[idx], bytes[idx + 1]);
            default:
                throw new AssertionError();
        }
    }
}
