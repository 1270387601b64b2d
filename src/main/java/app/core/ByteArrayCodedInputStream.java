/*
 * Decodes protocol-buffer wire data from a slice of a caller's byte array, moving bufferPos
 * forward toward bufferSize. Parsers call readTag for each field key, then a typed reader or
 * skipField; readMessage and readGroup recurse into a builder's mergeFrom with the same stream.
 * Nested messages are bounded by pushLimit and popLimit, which pull bufferSize down to the limit
 * and hold the rest in bufferSizeAfterLimit, so every bounds check against bufferSize also honors
 * the limit. Errors surface as InvalidProtoException, rethrown unchecked through rethrow.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrayCodedInputStream extends CodedInputBase {
    /**
     * Held by reference from the constructor; the stream reads from it and never writes to it.
     */
    public final byte[] buffer;
    /**
     * Absolute limit in bytes counted from startPos, the same measure getTotalBytesRead uses;
     * Integer.MAX_VALUE means no limit is pushed.
     */
    public int currentLimit;
    /**
     * Last value returned by readTag, 0 at end of input; checkLastTagWas compares against it to
     * confirm where a group or message ended.
     */
    public int lastTag;
    /**
     * Exclusive end index into buffer; while a limit is pushed it is lowered to that limit, so no
     * reader can cross it.
     */
    public int bufferSize = 0;
    /**
     * Bytes between the pushed limit and the real end of the slice, added back by
     * recomputeBufferSizeAfterLimit.
     */
    public int bufferSizeAfterLimit = 0;
    public int bufferPos = 0;
    /**
     * Offset where the slice starts; the position count and all limits are measured from here.
     */
    public final int startPos;

    /**
     * Covers buffer[off, off + len) and starts with no limit pushed.
     */
    public ByteArrayCodedInputStream(byte[] buffer, int off, int len, boolean unused) {
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        this.bufferSize = off + len;
        this.bufferPos = off;
        this.startPos = off;
    }

    @Override
    public final int readSInt32() {
        // The varint is read raw and then zigzag-decoded, so small negatives stay short on the
        // wire, e.g. raw 3 decodes to -2.
        return CodedInputBase.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() {
        return CodedInputBase.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final String readString() {
        try {
            // Length prefix first; the bytes are decoded only when all of them lie before
            // bufferSize, e.g. length 5 with 3 bytes left falls through to truncatedMessage.
            int max = readRawVarint32();
            if (max > 0) {
                int i = this.bufferSize;
                int i2 = this.bufferPos;
                if (max <= i - i2) {
                    // The String constructor replaces malformed sequences instead of failing.
                    String str = new String(this.buffer, i2, max, InternalUtil.UTF_8);
                    this.bufferPos += max;
                    return str;
                }
            }
            if (max == 0) {
                return "";
            }
            if (max < 0) {
                throw InvalidProtoException.negativeSize();
            }
            throw InvalidProtoException.truncatedMessage();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String readStringRequireUtf8() {
        try {
            int max = readRawVarint32();
            if (max > 0) {
                int i = this.bufferSize;
                int i2 = this.bufferPos;
                if (max <= i - i2) {
                    // Decoding goes through Utf8Util.processor rather than the String constructor,
                    // so handling of malformed bytes is up to that processor.
                    String l = Utf8Util.processor.decodeUtf8(this.buffer, i2, max);
                    this.bufferPos += max;
                    return l;
                }
            }
            if (max == 0) {
                return "";
            }
            if (max <= 0) {
                throw InvalidProtoException.negativeSize();
            }
            throw InvalidProtoException.truncatedMessage();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int readTag() {
        try {
            // End of input, or of a pushed limit since bufferSize is lowered to it, yields tag 0;
            // readMessage relies on this to stop its nested mergeFrom.
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            int w = readRawVarint32();
            this.lastTag = w;
            // A tag is field number << 3 | wire type and field number 0 is invalid, e.g. 0x08 is
            // field 1 as a varint while 0x05 is rejected.
            if (w >>> 3 != 0) {
                return w;
            }
            throw InvalidProtoException.invalidTag();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int readUInt32() {
        return readRawVarint32();
    }

    @Override
    public final long readUInt64() {
        return readRawVarint64();
    }

    @Override
    public final boolean skipField(int wireType) throws InvalidProtoException {
        int i;
        // The parameter is a whole tag: its low three bits pick the wire type, and the group case
        // also uses its field number.
        int i2 = wireType & 7;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            if (i2 != 5) {
                                throw InvalidProtoException.invalidWireType();
                            }
                            // Wire type 5 is a fixed 32-bit value, skipped without decoding.
                            skipRawBytes(4);
                            return true;
                        }
                        // Wire type 4 is an end-group tag; returning false tells the enclosing
                        // group loop to stop.
                        return false;
                    }
                    // Start group: skip nested fields until a zero tag or an end-group tag, then
                    // require that tag to carry the same field number, e.g. start tag 0x1B (field
                    // 3) expects 0x1C.
                    do {
                        i = readTag();
                        if (i == 0) {
                            break;
                        }
                    } while (skipField(i));
                    checkLastTagWas(((wireType >>> 3) << 3) | 4);
                    return true;
                }
                // Length-delimited: skip as many bytes as the varint length says.
                skipRawBytes(readRawVarint32());
                return true;
            }
            // Wire type 1 is a fixed 64-bit value, skipped without decoding.
            skipRawBytes(8);
            return true;
        }
        // Varint: skip bytes until one has its high bit clear (nonnegative as a Java byte), at
        // most ten; with ten or more bytes left no per-byte end check is needed.
        int i3 = this.bufferSize - this.bufferPos;
        byte[] bArr = this.buffer;
        if (i3 >= 10) {
            for (int i4 = 0; i4 < 10; i4++) {
                int i5 = this.bufferPos;
                this.bufferPos = i5 + 1;
                if (bArr[i5] >= 0) {
                    return true;
                }
            }
            throw InvalidProtoException.malformedVarint();
        }
        // Fewer than ten bytes left, so the end is checked before each byte.
        for (int i6 = 0; i6 < 10; i6++) {
            int i7 = this.bufferPos;
            if (i7 == this.bufferSize) {
                throw InvalidProtoException.truncatedMessage();
            }
            this.bufferPos = i7 + 1;
            if (bArr[i7] >= 0) {
                return true;
            }
        }
        throw InvalidProtoException.malformedVarint();
    }

    @Override
    public final int getBytesUntilLimit() {
        int i = this.currentLimit;
        // Returns -1 when no limit is pushed, so callers can tell an unbounded stream from one
        // with zero bytes left.
        if (i == Integer.MAX_VALUE) {
            return -1;
        }
        return i - getTotalBytesRead();
    }

    @Override
    public final int getTotalBytesRead() {
        return this.bufferPos - this.startPos;
    }

    @Override
    public final boolean isAtEnd() {
        return this.bufferPos == this.bufferSize;
    }

    @Override
    public final void popLimit(int limit) {
        // Takes back a value returned by pushLimit; recomputing bufferSize makes the bytes hidden
        // by the inner limit readable again.
        this.currentLimit = limit;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public final int pushLimit(int byteLimit) {
        try {
            // Turns a length relative to the current position into an absolute limit, e.g. after 5
            // bytes read pushLimit(3) sets 8 and returns the old limit, which the caller must
            // later pass to popLimit.
            if (byteLimit < 0) {
                throw InvalidProtoException.negativeSize();
            }
            int totalBytesRead = getTotalBytesRead() + byteLimit;
            // The sum overflowed int.
            if (totalBytesRead < 0) {
                throw InvalidProtoException.parseFailure();
            }
            int i = this.currentLimit;
            // A nested limit may not reach past the enclosing one.
            if (totalBytesRead > i) {
                throw InvalidProtoException.truncatedMessage();
            }
            this.currentLimit = totalBytesRead;
            recomputeBufferSizeAfterLimit();
            return i;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean readBool() {
        // Any nonzero varint, even one wider than 32 bits, reads as true.
        return readRawVarint64() != 0L;
    }

    @Override
    public final LiteralByteSeq readBytes() {
        byte[] bArr;
        try {
            // Zero length gives ByteSeq.EMPTY; a positive length must fit before bufferSize, or
            // truncatedMessage is thrown.
            int w = readRawVarint32();
            byte[] bArr2 = this.buffer;
            if (w > 0) {
                int i = this.bufferSize;
                int i2 = this.bufferPos;
                if (w <= i - i2) {
                    LiteralByteSeq j = ByteSeq.copyFrom(bArr2, i2, w);
                    this.bufferPos += w;
                    return j;
                }
            }
            if (w == 0) {
                return ByteSeq.EMPTY;
            }
            if (w > 0) {
                int i3 = this.bufferSize;
                int i4 = this.bufferPos;
                if (w <= i3 - i4) {
                    int i5 = w + i4;
                    this.bufferPos = i5;
                    bArr = Arrays.copyOfRange(bArr2, i4, i5);
                    return new LiteralByteSeq(bArr);
                }
            }
            if (w > 0) {
                throw InvalidProtoException.truncatedMessage();
            }
            if (w != 0) {
                throw InvalidProtoException.negativeSize();
            }
            bArr = InternalUtil.EMPTY_BYTE_ARRAY;
            return new LiteralByteSeq(bArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final int readEnum() {
        return readRawVarint32();
    }

    @Override
    public final int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final void readGroup(int fieldNumber, LiteBuilder builder, ExtensionLookup extensionRegistry) {
        // Groups end with an end-group tag instead of a length, so no limit is pushed; after
        // merging, the last tag must be the end tag for fieldNumber, e.g. field 2 expects 0x14.
        checkRecursionLimit();
        recursionDepth++;
        ProtoMessageBase base = (ProtoMessageBase) builder;
        base.mergeFrom(this, extensionRegistry);
        checkLastTagWas((fieldNumber << 3) | 4);
        recursionDepth--;
    }

    @Override
    public final int readInt32() {
        return readRawVarint32();
    }

    @Override
    public final long readInt64() {
        return readRawVarint64();
    }

    @Override
    public final void readMessage(LiteBuilder builder, ExtensionLookup extensionRegistry) {
        try {
            // Order matters: read the length, check depth, then bound the nested parse with
            // pushLimit so mergeFrom sees tag 0 exactly at the message end.
            int length = readRawVarint32();
            checkRecursionLimit();
            int oldLimit = pushLimit(length);
            recursionDepth++;
            ProtoMessageBase base = (ProtoMessageBase) builder;
            base.mergeFrom(this, extensionRegistry);
            // The nested parse must have stopped at the limit (tag 0), not at a stray end-group
            // tag.
            checkLastTagWas(0);
            recursionDepth--;
            // Bytes still left inside the limit mean mergeFrom stopped early.
            if (getBytesUntilLimit() != 0) {
                throw InvalidProtoException.truncatedMessage();
            }
            popLimit(oldLimit);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final int readRawLittleEndian32() {
        try {
            int i = this.bufferPos;
            if (this.bufferSize - i < 4) {
                throw InvalidProtoException.truncatedMessage();
            }
            this.bufferPos = i + 4;
            byte[] bArr = this.buffer;
            // Least significant byte first, each masked with 255 to stop sign extension, e.g.
            // bytes 01 02 03 04 give 0x04030201.
            return (bArr[i + 3] & 255) << 24 | ((bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final long readRawLittleEndian64() {
        try {
            int i = this.bufferPos;
            if (this.bufferSize - i < 8) {
                throw InvalidProtoException.truncatedMessage();
            }
            this.bufferPos = i + 8;
            byte[] bArr = this.buffer;
            // The same little-endian assembly over eight bytes, using long masks so shifts past 31
            // keep their bits.
            return (bArr[i + 7] & 255L) << 56 | (bArr[i] & 255L) | ((bArr[i + 1] & 255L) << 8) | ((bArr[i + 2] & 255L) << 16) | ((bArr[i + 3] & 255L) << 24) | ((bArr[i + 4] & 255L) << 32) | ((bArr[i + 5] & 255L) << 40) | ((bArr[i + 6] & 255L) << 48);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Fast path decodes in place when at least ten bytes remain; otherwise falls back to the byte-by-byte loop.
    @Override
    public final int readRawVarint32() {
        // A single byte with its high bit clear is the whole value, e.g. 0x05 returns 5.
        int i = this.bufferPos;
        int i2 = this.bufferSize;
        if (i2 != i) {
            int i3 = i + 1;
            byte[] bArr = this.buffer;
            byte b = bArr[i];
            if (b >= 0) {
                this.bufferPos = i3;
                return b;
            }
            // Ten bytes are available from the start, so no index in the unrolled path can pass
            // bufferSize.
            if (i2 - i3 >= 9) {
                int i4 = i + 2;
                // Bytes are XORed in as signed values, and each XOR with a constant cancels the
                // sign-extended continuation bits; e.g. AC 02 gives (2 << 7) ^ (byte)0xAC =
                // 0xFFFFFEAC, negative, and ^ 0xFFFFFF80 yields 300.
                int i5 = bArr[i3] << 7 ^ b;
                int result;
                if (i5 < 0) {
                    result = i5 ^ 0xffffff80;
                } else {
                    int i6 = i + 3;
                    int i7 = bArr[i4] << 14 ^ i5;
                    if (i7 < 0) {
                        i4 = i + 4;
                        int i8 = i7 ^ bArr[i6] << 21;
                        if (i8 >= 0) {
                            i6 = i + 5;
                            byte b1 = bArr[i4];
                            result = i8 ^ b1 << 28 ^ 0xfe03f80;
                            // Bits past the fifth byte do not fit in an int; the remaining bytes
                            // are only checked for a clear high bit and then skipped.
                            if (b1 < 0) {
                                i4 = i + 6;
                                if (bArr[i6] < 0) {
                                    i6 = i + 7;
                                    if (bArr[i4] >= 0) {
                                        i4 = i6;
                                    } else {
                                        i4 = i + 8;
                                        if (bArr[i6] < 0) {
                                            i6 = i + 9;
                                            if (bArr[i4] >= 0) {
                                                i4 = i6;
                                            } else {
                                                if (bArr[i6] < 0) {
                                                    // A tenth byte that still continues goes to the slow
                                                    // path, which rereads from the unchanged bufferPos
                                                    // and reports the malformed varint.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                                i4 = i + 10;
                                            }
                                        }
                                    }
                                }
                            } else {
                                i4 = i6;
                            }
                        } else {
                            result = 0xffe03f80 ^ i8;
                        }
                    } else {
                        result = i7 ^ 0x3f80;
                        i4 = i6;
                    }
                }
                this.bufferPos = i4;
                return result;
            }
        }
        // Empty input or fewer than ten bytes: the slow path does the bounds checks, and its long
        // result is narrowed to int.
        return (int) readRawVarint64SlowPath();
    }

    // Fast path decodes in place when at least ten bytes remain; otherwise falls back to the byte-by-byte loop.
    public final long readRawVarint64() {
        int i = this.bufferPos;
        int i2 = this.bufferSize;
        if (i2 != i) {
            int i3 = i + 1;
            byte[] bArr = this.buffer;
            byte b = bArr[i];
            // Decodes like readRawVarint32, but past the fourth byte the value is kept in a long
            // so all ten bytes contribute bits.
            if (b >= 0) {
                this.bufferPos = i3;
                return b;
            }
            if (i2 - i3 >= 9) {
                int i4 = i + 2;
                int i5 = bArr[i3] << 7 ^ b;
                long j;
                if (i5 < 0) {
                    j = i5 ^ 0xffffff80;
                } else {
                    int i6 = i + 3;
                    int i7 = bArr[i4] << 14 ^ i5;
                    if (i7 >= 0) {
                        j = i7 ^ 0x3f80;
                        i4 = i6;
                    } else {
                        int i8 = i + 4;
                        int i9 = i7 ^ bArr[i6] << 21;
                        if (i9 >= 0) {
                            i4 = i + 5;
                            long j2 = i9 ^ (long) bArr[i8] << 28;
                            if (j2 < 0L) {
                                i8 = i + 6;
                                long j3 = j2 ^ (long) bArr[i4] << 35;
                                if (j3 < 0L) {
                                    j = -34093383808L ^ j3;
                                    i4 = i8;
                                } else {
                                    i4 = i + 7;
                                    j2 = j3 ^ (long) bArr[i8] << 42;
                                    if (j2 >= 0L) {
                                        j = 4363953127296L ^ j2;
                                    } else {
                                        i8 = i + 8;
                                        j3 = j2 ^ (long) bArr[i4] << 49;
                                        if (j3 >= 0L) {
                                            i4 = i + 9;
                                            j = j3 ^ (long) bArr[i8] << 56 ^ 0xfe03f80fe03f80L;
                                            // A ninth byte with its high bit set leaves j
                                            // negative; the tenth byte must then end the varint,
                                            // or the slow path takes over.
                                            if (j < 0L) {
                                                if (bArr[i4] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                                i4 = i + 10;
                                            }
                                        } else {
                                            j = -558586000294016L ^ j3;
                                            i4 = i8;
                                        }
                                    }
                                }
                            } else {
                                j = 266354560L ^ j2;
                            }
                        } else {
                            j = 0xffe03f80 ^ i9;
                            i4 = i8;
                        }
                    }
                }
                this.bufferPos = i4;
                return j;
            }
        }
        return readRawVarint64SlowPath();
    }

    /**
     * Seven payload bits per byte, lowest group first, at most ten bytes (shifts 0 through 63);
     * e.g. AC 02 gives 0x2C | 2 << 7 = 300. Reaching bufferSize is truncation, and ten continuing
     * bytes are malformed.
     */
    public final long readRawVarint64SlowPath() {
        try {
            long j = 0;
            for (int i = 0; i < 64; i += 7) {
                int i2 = this.bufferPos;
                if (i2 == this.bufferSize) {
                    throw InvalidProtoException.truncatedMessage();
                }
                this.bufferPos = i2 + 1;
                byte b = this.buffer[i2];
                j |= (long) (b & 0x7f) << i;
                if ((b & 0x80) == 0) {
                    return j;
                }
            }
            throw InvalidProtoException.malformedVarint();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int readSFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() {
        return readRawLittleEndian64();
    }

    /**
     * First restores bufferSize to the real end by adding back the hidden bytes, then hides
     * whatever lies past currentLimit again; e.g. startPos 0, end 20 and limit 8 leave bufferSize
     * 8 and bufferSizeAfterLimit 12, and a later popLimit to MAX_VALUE brings back 20.
     */
    public final void recomputeBufferSizeAfterLimit() {
        int i = this.bufferSize + this.bufferSizeAfterLimit;
        this.bufferSize = i;
        int i2 = i - this.startPos;
        int i3 = this.currentLimit;
        if (i2 > i3) {
            int i4 = i2 - i3;
            this.bufferSizeAfterLimit = i4;
            this.bufferSize = i - i4;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    public final void skipRawBytes(int size) throws InvalidProtoException {
        // Moves bufferPos without reading; a negative size or one past bufferSize (and so past any
        // limit) fails before bufferPos changes.
        if (size >= 0) {
            int i = this.bufferSize;
            int i2 = this.bufferPos;
            if (size <= i - i2) {
                this.bufferPos = i2 + size;
                return;
            }
        }
        if (size < 0) {
            throw InvalidProtoException.negativeSize();
        }
        throw InvalidProtoException.truncatedMessage();
    }

    @Override
    public final void checkLastTagWas(int i) {
        try {
            // readGroup, readMessage and skipField use this to confirm that a nested parse ended
            // on the expected tag.
            if (this.lastTag != i) {
                throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails, so thrown propagates as it is; the RuntimeException return
        // type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
