/*
 * Keeps the parsing state for one H.264 stream: an output sink, two SparseArray tables, current
 * and previous slice headers, a NAL byte buffer with a bit reader over it, and flags and
 * timestamps. updateKeyframeFlag reads previousSlice and nalType, so both must describe the unit
 * being examined before it is called.
 */
package app.core;

import android.util.SparseArray;

import app.core.o75;

public final class AvcNalUnitState {
    public final o75 sink;
        public final boolean allowSei;
        public final boolean parseSei;
        public final SparseArray prefixes;
        public final SparseArray pesTables;
        public SliceHeader currentSlice;
        public SliceHeader previousSlice;
        public byte[] nalBuffer;
        public final NalBitReader bitReader;
        public boolean isIdr;
        public boolean hasPendingAud;
        public boolean seenEos;
        public boolean hasKeyframe;
        public int nalType;
        public int prefixBytes;
        public long timeUs;
        public long accumulatedDuration;
        public long prevDuration;
        public long lastPts;

    public AvcNalUnitState(o75 sink, boolean allowSei, boolean parseSei) {
            this.sink = sink;
                this.allowSei = allowSei;
                this.parseSei = parseSei;
                this.prefixes = new SparseArray();
                this.pesTables = new SparseArray();
                this.currentSlice = new SliceHeader();
                this.previousSlice = new SliceHeader();
                this.nalBuffer = new byte[128];
                this.bitReader = new NalBitReader(this.nalBuffer, 0, 0);
                this.isIdr = false;
                this.hasPendingAud = false;
                // A fresh previous slice reports no slice type, so the allowSei path of
                // updateKeyframeFlag treats it as not intra until a header fills it.
                this.previousSlice.hasSliceType = false;
                this.previousSlice.populated = false;
    }

    /**
     * NAL type 5 (IDR slice) always sets hasKeyframe, while type 1 (non-IDR slice) sets it only
     * when fetchCount holds. Example: allowSei true, previous slice type 7 and nalType 1 set it,
     * but slice type 0 does not. With allowSei false, seenEos alone decides for type 1.
     */
    public final void updateKeyframeFlag() {
            boolean fetchCount;
            if (this.allowSei) {
                    SliceHeader slice = this.previousSlice;
                    int code = 0;
                    if (slice.hasSliceType) {
                            // slice types 2 and 7 are intra-coded slices
                            int headerSize = slice.sliceType;
                            if (headerSize == 7 || headerSize == 2) {
                                    code = 1;
                            }
                    }
                    fetchCount = code != 0;
            } else {
                    fetchCount = this.seenEos;
            }
            // OR-assignment: once set, this method never clears the flag.
            this.hasKeyframe |= this.nalType == 5 || (fetchCount && this.nalType == 1);
    }
}
