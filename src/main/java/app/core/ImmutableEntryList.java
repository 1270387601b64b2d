/*
 * Presents the entries of a PackedImmutableMap as a read-only list. Entry i is built on each get
 * from slots 2i and 2i+1 of the map's alternating key and value array.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends AbstractImmutableList {

    public final PackedImmutableMap map;

    public ImmutableEntryList(PackedImmutableMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        PackedImmutableMap map = this.map;
        // The index is checked against entryCount before the array is read; for example, index 3
        // reads slots 6 and 7.
        ActivityDelegate.checkElementIndex(index, map.entryCount);
        Object obj = map.alternatingKeysAndValues[index * 2];
        Objects.requireNonNull(obj);
        Object obj2 = map.alternatingKeysAndValues[(index * 2) + 1];
        Objects.requireNonNull(obj2);
        // A new entry object is created on every call, so repeated gets return equal but distinct
        // entries.
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
