/*
 * Reads a bit width and a sample count from a descriptor stream, then returns samples from that
 * same stream one per call as 8-bit, 16-bit or packed 4-bit values.
 */
package app.core;

public final class SampleReader implements SampleSource {
    public final ByteArrayHolder dataStream;
    public final int sampleCount;
    public final int bitsPerSample;
    public int nibbleCounter;
    public short cachedNibbleByte;

    public SampleReader(TypedGroupEntry typedGroupEntry) {
        this.dataStream = typedGroupEntry.descriptor;
        // Moves the entry's own holder to offset 12; only the low 8 bits of the first int give the
        // width, so 260 yields 4.
        this.dataStream.setPosition(12);
        this.bitsPerSample = this.dataStream.readInt() & 255;
        this.sampleCount = this.dataStream.readInt();
    }

    @Override
    public final int getFixedSampleSize() {
        return -1;
    }

    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public final int readSample() {
        ByteArrayHolder byteArrayHolder = this.dataStream;
        int i = this.bitsPerSample;
        // Any width other than 8 or 16 takes the nibble path.
        if (i == 8) {
            return byteArrayHolder.readUnsignedByte();
        }
        if (i != 16) {
            // 4-bit samples: two per byte, high nibble first.
            boolean lowNibble = this.nibbleCounter % 2 != 0;
            this.nibbleCounter++;
            // For the byte 0xA7, the first call returns 10 and the second returns 7 from the
            // cached byte without reading.
            if (lowNibble) {
                return this.cachedNibbleByte & 15;
            }
            short packed = (short) byteArrayHolder.readUnsignedByte();
            this.cachedNibbleByte = packed;
            return (packed & 240) >> 4;
        }
        return byteArrayHolder.readUnsignedShort();
    }
}
