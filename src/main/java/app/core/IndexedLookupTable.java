/*
 * Immutable holder for parallel lookup arrays, their offsets and a fallback TrackGroupSet. It
 * stores the references it is given and adds nothing except a cached length.
 */
package app.core;

public final class IndexedLookupTable {
    public final int[] indices;
    public final TrackGroupSet[] elements;
    public final int[][][] cells;
    public final int[] offsets;
    public final TrackGroupSet fallback;
    public final int size;

    public IndexedLookupTable(int[] indices, TrackGroupSet[] elements, int[] offsets, int[][][] cells, TrackGroupSet fallback) {
        this.indices = indices;
        this.elements = elements;
        this.cells = cells;
        this.offsets = offsets;
        this.fallback = fallback;
        // size is taken from indices alone, so a null indices array throws NullPointerException
        // here.
        this.size = indices.length;
    }
}
