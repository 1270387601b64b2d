/*
 * Groups parallel per-index arrays of TrackGroupArray elements, offsets and three-level int cells
 * with a fallback TrackGroupArray, storing the given array references as they are.
 */
package app.core;

import androidx.media3.exoplayer.source.TrackGroupArray;

public final class IndexedLookupTable {
    public final int[] indices;
    public final TrackGroupArray[] elements;
    public final int[][][] cells;
    public final int[] offsets;
    public final TrackGroupArray fallback;
    public final int size;

    public IndexedLookupTable(int[] indices, TrackGroupArray[] elements, int[] offsets, int[][][] cells, TrackGroupArray fallback) {
        this.indices = indices;
        this.elements = elements;
        this.cells = cells;
        this.offsets = offsets;
        this.fallback = fallback;
        // size mirrors indices.length, so a null indices array throws NullPointerException here.
        this.size = indices.length;
    }
}
