/*
 * Set view over the keys of an IndexedMap. Lookups, removals and clear go straight to the map,
 * while add and addAll always throw UnsupportedOperationException. Several methods cast the map to
 * MapBase to use index-based elementAt, indexOf and removeAt, so the backing map must be a
 * MapBase. Size and element order come from the map's indexed storage.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet2 implements Set {
    public final IndexedMap map;

    public MapKeySet2(IndexedMap indexedMap) {
        this.map = indexedMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllElements(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        IndexedMap indexedMap = this.map;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        // Two sets are equal when their sizes match and the map holds every element of the other
        // set. A NullPointerException or ClassCastException from the containment check counts as
        // not equal.
        try {
            return indexedMap.size == set.size() && indexedMap.containsAllElements(set);
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Sums the element hash codes and counts null as 0, as the Set contract requires, so an
        // equal set of another class hashes the same; for example, elements hashing 3 and 4 give
        // 7.
        MapBase mapBase = (MapBase) this.map;
        int i = mapBase.size - 1;
        int i2 = 0;
        while (i >= 0) {
            Object elementAt = mapBase.elementAt(i);
            i2 += elementAt == null ? 0 : elementAt.hashCode();
            i--;
        }
        return i2;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        MapBase mapBase = (MapBase) this.map;
        // A negative index means the key is absent, so the method returns false without changing
        // the map.
        int indexOf = mapBase.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        mapBase.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllElements(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        MapBase mapBase = (MapBase) this.map;
        int i = mapBase.size;
        // Walks from the end so that removeAt shifting later entries cannot skip any; with size 3,
        // it checks indices 2, 1 and 0.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(mapBase.elementAt(i2))) {
                mapBase.removeAt(i2);
            }
        }
        // Reports a change by comparing the size before and after the pass.
        return i != mapBase.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        MapBase mapBase = (MapBase) this.map;
        int i = mapBase.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = mapBase.elementAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        MapBase mapBase = (MapBase) this.map;
        int i = mapBase.size;
        // When the given array is too small, a new array of the same runtime component type and
        // exact size is made.
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = mapBase.elementAt(i2);
        }
        // When there is spare room, the slot after the last element is set to null; for example, 2
        // keys in a length-5 array set index 2 to null.
        if (array.length > i) {
            array[i] = null;
        }
        return array;
    }
}
