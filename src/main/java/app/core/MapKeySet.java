/*
 * Exposes the keys of an ObjectMap as a mutable set whose changes write straight through to the
 * map. Bulk add and remove report success by comparing the map's modCount before and after, and
 * retainAll walks the map's control words directly, removing each occupied key that the given
 * collection does not contain.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends SetView implements MutableSetMarker {
    public final ObjectMap map;

    public MapKeySet(ObjectMap objectMap) {
        super(objectMap);
        this.map = objectMap;
    }

    @Override
    public final boolean add(Object obj) {
        return this.map.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ObjectMap objectMap = this.map;
        int i = objectMap.modCount;
        for (Object obj : collection) {
            objectMap.addUnchecked(obj);
        }
        return i != objectMap.modCount;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.map.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ObjectMap objectMap = this.map;
        int i = objectMap.modCount;
        for (Object obj : collection) {
            objectMap.removeUnchecked(obj);
        }
        return i != objectMap.modCount;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ObjectMap objectMap = this.map;
        Object[] keys = objectMap.keys;
        int countBefore = objectMap.modCount;
        long[] control = objectMap.control;
        // Example: with 4 control words lastGroup is 2, so groups 0 to 2 are visited.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // Groups whose slots are all empty or deleted are skipped.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Evaluates to 8 for every group before the last and 7 for the last: at group
                    // == lastGroup, ~0 is -1 and -1 >>> 31 is 1.
                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 0x80 marks an occupied slot.
                        if ((255 & word) < 128) {
                            // Each control word covers eight slots, so group 2, slot 3 maps to key
                            // index 19.
                            int index = (group << 3) + slot;
                            if (!CollectionUtils.contains((Iterable) collection, keys[index])) {
                                objectMap.removeAt(index);
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group scans fewer than eight slots, so this exits the loop
                    // right after it.
                    if (slots != 8) {
                        break;
                    }
                }
                // Also ends the loop when the last group was skipped as empty.
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return countBefore != objectMap.modCount;
    }
}
