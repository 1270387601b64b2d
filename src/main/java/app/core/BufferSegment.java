/*
 * Wraps a byte array with a read index pos and an end index refCount, so bytes in [pos, refCount)
 * are readable and the rest of the array is writable. Segments form a doubly linked chain through
 * _next and hashNext. sharedCopy makes more segments over the same array and counts them in an
 * AtomicCounter. writeTo moves bytes into a target built by the no-argument constructor, first
 * compacting it if the write would pass the end of its array.
 */
package app.core;

public final class BufferSegment {
    public BufferSegment _next;
    public BufferSegment hashNext;
    public final byte[] data;
    public boolean isSharedGlobal;
    public AtomicCounter owner;
    public int pos;
    public int refCount;

    public BufferSegment(byte[] bArr, int i, int i2, AtomicCounter atomicCounter) {
        this.data = bArr;
        this.pos = i;
        this.refCount = i2;
        this.owner = atomicCounter;
        this.isSharedGlobal = false;
    }

    public BufferSegment() {
        this.data = new byte[8192];
        this.isSharedGlobal = true;
        this.owner = null;
    }

    /**
     * Example: pos 10 and refCount 30 give 20 readable bytes; with the 8192-byte array, 8162 are
     * writable.
     */
    public final int getReadableBytes() {
        return this.refCount - this.pos;
    }

    public final int getWritableBytes() {
        return this.data.length - this.refCount;
    }

    /**
     * The index is relative to pos and is not checked against refCount; only the array bounds
     * throw.
     */
    public final byte getByte(int i) {
        return this.data[this.pos + i];
    }

    /**
     * Joins this segment's neighbours to each other, clears both of its links and returns the
     * segment that followed it through hashNext, or null.
     */
    public final BufferSegment pop() {
        BufferSegment bufferSegment = this.hashNext;
        BufferSegment bufferSegment2 = this._next;
        if (bufferSegment2 != null) {
            bufferSegment2.hashNext = this.hashNext;
        }
        BufferSegment bufferSegment3 = this.hashNext;
        if (bufferSegment3 != null) {
            bufferSegment3._next = this._next;
        }
        this.hashNext = null;
        this._next = null;
        return bufferSegment;
    }

    /**
     * Inserts the given segment right after this one; its previous links are overwritten.
     */
    public final void push(BufferSegment bufferSegment) {
        bufferSegment._next = this;
        bufferSegment.hashNext = this.hashNext;
        BufferSegment bufferSegment2 = this.hashNext;
        if (bufferSegment2 != null) {
            bufferSegment2._next = bufferSegment;
        }
        this.hashNext = bufferSegment;
    }

    /**
     * The counter is created on the first share and incremented on each one. The copy comes from
     * the four-argument constructor, so its isSharedGlobal is false and it is refused as a writeTo
     * target.
     */
    public final BufferSegment sharedCopy() {
        AtomicCounter atomicCounter = this.owner;
        if (atomicCounter == null) {
            atomicCounter = new AtomicCounter();
            this.owner = atomicCounter;
        }
        int i = this.pos;
        int i2 = this.refCount;
        AtomicCounter.VALUE_UPDATER.incrementAndGet(atomicCounter);
        return new BufferSegment(this.data, i, i2, atomicCounter);
    }

    public final void writeTo(BufferSegment bufferSegment, int i) {
        if (bufferSegment.isSharedGlobal) {
            // Example: target refCount 8000, pos 500, i 300. 8300 exceeds 8192 and the compacted
            // size 7800 fits, so refCount becomes 7500 and pos 0, and after the copy refCount is
            // 7800.
            int i2 = bufferSegment.refCount;
            if (i2 + i > 8192) {
                AtomicCounter atomicCounter = bufferSegment.owner;
                if (atomicCounter != null && atomicCounter.a > 0) {
                    throw new IllegalArgumentException();
                }
                int i3 = bufferSegment.refCount;
                int i4 = bufferSegment.pos;
                if (((i3 + i) - i4) - 0 > 8192) {
                    throw new IllegalArgumentException();
                }
                byte[] bArr = bufferSegment.data;
                ArrayUtils.moveBytes(bArr, i4, bArr, i3, 2);
                int i5 = bufferSegment.refCount - bufferSegment.pos;
                bufferSegment.refCount = i5;
                bufferSegment.pos = 0;
                i2 = i5;
            }
            int start = this.pos;
            ArrayUtils.copyBytes(this.data, i2, bufferSegment.data, start, start + i);
            bufferSegment.refCount += i;
            this.pos += i;
            return;
        }
        ErrorReporter2.report("only owner can write");
    }
}
